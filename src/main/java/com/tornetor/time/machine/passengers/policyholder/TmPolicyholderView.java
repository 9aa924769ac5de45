/*
 * Shows a paged, pull-to-refresh list of insured persons with a checkbox per row and saves the
 * checked rows as policy holders. A fetch goes from getList to the presenter and then the
 * repository, and the reply comes back through getMsgListSuccess or getMsgListFailed, which fill
 * mList and redraw through notifyAdaptert. mCurLoadStatus, set by onRefresh or onLoadMore, decides
 * whether a reply replaces mList or extends it. Checked rows are kept in mSelectList.
 * savePolicyHolder stores them under the "PolicyHolder" key, and each later reply reads that key
 * back to re-check the matching rows.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.myscores.SwipeRefreshView;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TmPolicyholderView extends TmPolicyholderContract.View implements SwipeRefreshView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_invoice)
    ListView mListView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    InvoiceAdapter mAdapter;

    /**
     * Rows backing the adapter; getMsgListSuccess may swap in the list object returned by the
     * reply instead of copying its rows.
     */
    ArrayList<TmtravelInsuredPersonBean.Row> mList = new ArrayList<>();
    /**
     * Rows currently checked; this is what savePolicyHolder stores.
     */
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList = new ArrayList<>();
    /**
     * Page last requested, starting at 1; onLoadMore raises it before fetching and a failed
     * load-more lowers it again.
     */
    protected int mPage = 1;
    private final int PAGE_COUNTER = 10;

    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    /**
     * Kind of fetch in flight; notifyAdaptert and a successful reply both reset it to IDLE.
     */
    protected int mCurLoadStatus = IDLE;
    private TmPolicyholderPresenter mPresenter;
    /**
     * Raw "personNumber" extra; when it is empty or absent, the right-hand title text and every
     * row checkbox are hidden.
     */
    String personNumber;
    /**
     * Largest number of holders savePolicyHolder accepts, parsed from personNumber.
     */
    private int PERSON_NUMBER;
    int selectPersonNumber=0;

    public TmPolicyholderView(Context context, android.view.View view, TmPolicyholderPresenter presenter,
                              Intent intent) {
        mContext = context;
        setView(view);
        mTvMessage.setText("常用投保人");
        mPresenter = presenter;
        mListView.setOnItemClickListener(this);
        if (intent != null) {
            // If personNumber is missing or not a number, parseInt throws and PERSON_NUMBER falls
            // back to 1. The SelectPerson extra is then never read, so selectPersonNumber stays 0.
            // For example "3" gives 3, while "abc" gives 1.
            try {
                personNumber = intent.getStringExtra("personNumber");
                PERSON_NUMBER = Integer.parseInt(personNumber);
                selectPersonNumber = intent.getIntExtra("SelectPerson",0);
            } catch (Exception e) {
                e.printStackTrace();
                PERSON_NUMBER = 1;
            }
        }
        if (TextUtils.isEmpty(personNumber)) {
            mTvRight.setVisibility(android.view.View.GONE);
        } else {
            mTvRight.setVisibility(android.view.View.VISIBLE);
        }

    }

    /**
     * Both lists are emptied and the current page is fetched again, for example after the add or
     * edit screen closes. The selection is rebuilt from the saved holders when the rows arrive.
     */
    public void onResume() {
        if (mList != null) {
            mList.clear();
        }
        if (mSelectList != null) {
            mSelectList.clear();
        }
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void requestToken() {

    }

    @Override
    public void requestLogin() {

    }

    @Override
    public void getMsgListSuccess(TmtravelInsuredPersonBean bean) {
        // A null bean or null rows leaves mList and the load status untouched, but the saved
        // selection is still matched and the list redrawn.
        if (bean != null && bean.getRows() != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            // A refresh replaces mList with the returned rows, while load-more appends them.
            if (mCurLoadStatus != LOADMORE) {
                mList = bean.getRows();
            } else {
                mList.addAll(bean.getRows());
            }
            mCurLoadStatus = IDLE;
        }
        // Mark rows whose name matches a previously saved policy holder as selected
        TmtravelInsuredPersonBean bean_1 = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        if (bean_1 != null && bean_1.getRows() != null) {
            for (int i = 0; i < mList.size(); i++) {
                TmtravelInsuredPersonBean.Row bean_1_1 = mList.get(i);
                for (int j = 0; j < bean_1.getRows().size(); j++) {
                    TmtravelInsuredPersonBean.Row bean_2 = bean_1.getRows().get(j);
                    // Rows are matched by name alone, ignoring case, so "AB" and "ab" are both
                    // marked by one saved holder. The contains check keeps a row from being added
                    // to mSelectList twice.
                    if (bean_2 != null && bean_1_1 != null && !TextUtils.isEmpty(bean_1_1.getName()) && bean_1_1.getName()
                            .equalsIgnoreCase(bean_2.getName())) {
                        mList.get(i).setIsSelected("true");
                        if (!mSelectList.contains(bean_1_1)) {
                            mSelectList.add(bean_1_1);
                        }
                    }
                }
            }
        }
        notifyAdaptert();
    }

    @Override
    public void getMsgListFailed() {
        // Undoing the page bump lets the next onLoadMore retry the same page. If the request for
        // page 3 fails, mPage goes back to 2 and the next load-more asks for 3 again.
        if (mCurLoadStatus == LOADMORE) {
            mPage--;
        }
        notifyAdaptert();
    }

    @Override
    public void initViews() {
        mAdapter = new InvoiceAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public boolean savePolicyHolder() {
        // A selection larger than PERSON_NUMBER is refused with a dialog and nothing is stored,
        // while an equal count passes. With PERSON_NUMBER 2, three checked rows return false and
        // two return true.
        if(mSelectList!=null&&mSelectList.size()>PERSON_NUMBER){
            DialogUtil.commonDialogUnCancleable("投保人数量不能超过乘车的最大人数 : " + PERSON_NUMBER,
                    mContext);
            return false;
        }

        // The selection is wrapped in a bean of the same type that getMsgListSuccess reads back
        // under the same key.
        TmtravelInsuredPersonBean bean = new TmtravelInsuredPersonBean();
        bean.setRows(mSelectList);
        SharedUtil.setObj("PolicyHolder", bean);
        return true;

    }


    @Override
    public void onClick(android.view.View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {

    }

    @Override
    public void onLoadMore() {
        // The status is set before the fetch so that the reply appends its rows instead of
        // replacing mList.
        mCurLoadStatus = LOADMORE;
        mPage++;
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, and the REFRESH status makes the reply replace mList.
        mPage = 1;
        mCurLoadStatus = REFRESH;
        getList(mPage, PAGE_COUNTER);
    }


    public void notifyAdaptert() {
        // The empty placeholder shows exactly when there are no rows to list.
        if (mList == null || mList.isEmpty()) {
            mEmptyView.setVisibility(android.view.View.VISIBLE);
        } else {
            mEmptyView.setVisibility(android.view.View.GONE);
        }
        int curType = mCurLoadStatus;
        // Clearing the status here means a status set by onRefresh or onLoadMore lasts for one
        // reply only.
        mCurLoadStatus = IDLE;
        // The adapter is created here if a reply arrives before initViews has run.
        if (mAdapter == null) {
            mAdapter = new InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Draws the rows of mList. It reads the outer field on every call, so after getMsgListSuccess
     * reassigns mList, notifyDataSetChanged is the only update the adapter needs.
     */
    class InvoiceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so a row's id changes whenever the rows shift.
            return position;
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row view is inflated only when none is recycled, and its child views are cached in
            // a ViewHolder stored under the tag_first key for later positions.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_policy_holder_item, null);
                viewHolder.tv_1 = convertView.findViewById(R.id.tv_1);
                viewHolder.tv_2 = convertView.findViewById(R.id.tv_2);
                viewHolder.cb_1 = convertView.findViewById(R.id.cb_1);
                viewHolder.iv_1 = convertView.findViewById(R.id.iv_1);
                convertView.setTag(R.id.tag_first, viewHolder);
            }
            viewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
            TmtravelInsuredPersonBean.Row bean = mList.get(position);
            viewHolder.tv_1.setText(bean.getName());
            viewHolder.tv_2.setText("护照编号:" + bean.getIdCode());

            if (TextUtils.isEmpty(personNumber)) {
                viewHolder.cb_1.setVisibility(android.view.View.GONE);
            } else {
                viewHolder.cb_1.setVisibility(android.view.View.VISIBLE);
            }
            viewHolder.cb_1.setTag(bean);
            // A recycled checkbox starts unchecked, without telling the row it showed before.
            viewHolder.cb_1.setOnCheckedChangeListener(null);
            viewHolder.cb_1.setChecked(false);

            // The listener is replaced before setChecked runs, so checking a selected row adds it
            // to mSelectList; the row keeps its state in isSelected.
            viewHolder.cb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isSelected is kept as the string "true" or "false", which is what the
                    // marking step and the check below compare against.
                    bean.setIsSelected(String.valueOf(isChecked));
                    if (!isChecked) {
                        mSelectList.remove(bean);
                    } else if (!mSelectList.contains(bean)) {
                        mSelectList.add(bean);
                    }
                    Log.e("####", "  i  =     " + mSelectList.size());
                }
            });
            if (!TextUtils.isEmpty(bean.getIsSelected()) && bean.getIsSelected().equalsIgnoreCase("true")) {
                viewHolder.cb_1.setChecked(true);
            }
            viewHolder.iv_1.setTag(bean);
            // Tapping the row's image opens the edit screen with this row's id, name, gender, ID
            // code and birth date.
            viewHolder.iv_1.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("insuredPersonId", bean.getInsuredPersonId());
                    bundle.putString("name", bean.getName());
                    bundle.putString("gender", bean.getGender());
                    bundle.putString("idCode", bean.getIdCode());
                    bundle.putString("birthDate", bean.getBirthDate());
                    IntentUtil.startActivity(mContext, TmEditPolocyholderActivity.class, bundle);
                }
            });
            return convertView;
        }
    }

    protected class ViewHolder {
        public TextView tv_1;
        public TextView tv_2;
        public ImageView iv_1;
        public CheckBox cb_1;
    }

    /**
     * The page number is sent as a string under pageNo, so page 2 becomes "2".
     */
    public void getList(int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        mPresenter.getMsgList(map);
    }

    /**
     * Runs when tv_add is clicked, through the listener set in the view binding class.
     */
    @OnClick(R.id.tv_add)
    public void tv_add(android.view.View view) {
        IntentUtil.startActivity(mContext, TmAddPolocyholderActivity.class);
    }

    public String getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(String personNumber) {
        this.personNumber = personNumber;
    }
}
