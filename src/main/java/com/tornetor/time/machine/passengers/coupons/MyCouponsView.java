/*
 * Drives the coupon list screen: it requests pages of coupons through the presenter, merges each
 * returned page into mList, shows either the list or an empty placeholder, and redeems a typed
 * coupon code. mPage, TOTALNUMBER, mCurLoadStatus and EX_CHANGE are shared by the load, refresh
 * and callback methods. A load sets the status, the callback uses it to choose between replacing
 * and appending, and notifyAdaptert resets it to idle. When the screen is opened with FROM_PAGE
 * set to CONFIRM_PAGE, tapping an unused coupon returns it to the caller.
 */
package com.tornetor.time.machine.passengers.coupons;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmCouponBean;
import com.tornetor.time.machine.passengers.config.Constant;
import com.tornetor.time.machine.passengers.myscores.SwipeRefreshView;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCouponsView extends MyCouponsContract.View implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {


    @BindView(R.id.lv_invoice)
    ListView mListView;
    /**
     * The rows the adapter shows. A refresh or first load replaces them, load more appends to
     * them, and after an exchange the list can be null.
     */
    ArrayList<TmCouponBean.Row> mList = new ArrayList<>();
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;


    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.et_search)
    EditText et_search;


    InvoiceAdapter mAdapter;
    private MyCouponsPresenter mPresenter;
    private SwipeRefreshView mSwipe;
    /**
     * Set after a successful exchange, so the next list result discards the old rows instead of
     * merging with them.
     */
    boolean EX_CHANGE = false;
    protected int mPage = 1;
    private final int PAGE_COUNTER = 10;
    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    /**
     * Holds IDLE, LOADMORE or REFRESH; tells the list callbacks which indicator to stop and
     * whether to append.
     */
    protected int mCurLoadStatus = IDLE;
    private MyCouponsListActivity mActivity;
    private String FROM_PAGE = "";

    /**
     * mTvMessage is used right after setView, so setView must come first; the swipe view is looked
     * up by hand because it has no bound field.
     */
    public MyCouponsView(MyCouponsListActivity context, View view, MyCouponsPresenter presenter, String FROM_PAGE) {
        mContext = context;
        mActivity = context;
        setView(view);
        mTvMessage.setText(context.getString(R.string.sorelist_null));
        this.FROM_PAGE = FROM_PAGE;
        mPresenter = presenter;
        mSwipe = (SwipeRefreshView) view.findViewById(R.id.lv_order_refresh);
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);

    }

    public void onResume() {
        // Loads only while nothing is shown, so returning to the screen does not refetch a list
        // that is already there.
        if (mList == null || mList.size() < 1) {
            getList(mPage, PAGE_COUNTER);
        }
    }

    /**
     * The page count reported by the server; it is 1 until the first result arrives.
     */
    private int TOTALNUMBER = 1;

    public void getCounponListSuccess(TmCouponBean bean) {
        try {
            // A pageCount of "3" sets TOTALNUMBER to 3. An empty or missing value keeps the old
            // count, and a value that cannot be parsed resets it to 1.
            if (bean != null && !TextUtils.isEmpty(bean.getPageCount())) {
                TOTALNUMBER = Integer.parseInt(bean.getPageCount());
            }
        } catch (Exception e) {
            TOTALNUMBER = 1;
            e.printStackTrace();
        }

        if (EX_CHANGE && mList != null) {
            // After an exchange the old rows are dropped; if this result has no rows, mList stays
            // null and the empty view appears.
            mList.removeAll(mList);
            mList = null;

        }
        if (bean != null && bean.getRows() != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            if (mCurLoadStatus != LOADMORE) {
                mList = bean.getRows();
                mSwipe.setRefreshing(false);

            } else {
                mSwipe.setLoading(false);
                mList.addAll(bean.getRows());
            }
            mCurLoadStatus = IDLE;
        }

        notifyAdaptert();
    }

    public void getCounponListFailed() {
        if (mCurLoadStatus == LOADMORE) {
            // Rolls back the page that onLoadMore advanced. For example, a failed page 3 puts
            // mPage back to 2, so the next load more asks for page 3 again.
            mPage--;
        }
        notifyAdaptert();
    }

    public void couponExchangeSuccess(String message) {
        AppToast.showToast("兑换成功");
        EX_CHANGE = true;
        // Reloads from page 1; because EX_CHANGE is set, the next list result starts from an empty
        // list.
        mPage = 1;
        getList(mPage, PAGE_COUNTER);
    }

    public void couponExchangeFailed(String codemsgs) {
        AppToast.showToast(codemsgs);

    }

    @Override
    public void initViews() {
        mAdapter = new InvoiceAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        // With TOTALNUMBER 3 and mPage 3, the increment gives 4, which is clamped back to 3; the
        // loading indicator stops and no request is sent.
        mPage++;

        if (mPage > TOTALNUMBER) {
            mPage = TOTALNUMBER;
            mSwipe.setLoading(false);
            return;
        }
        mCurLoadStatus = LOADMORE;
        mSwipe.setLoading(true);
        EX_CHANGE = false;
        getList(mPage, PAGE_COUNTER);

    }

    @Override
    public void onRefresh() {
        // A pull refresh always restarts from page 1 and replaces the rows in the callback.
        mPage = 1;
        mCurLoadStatus = REFRESH;
        EX_CHANGE = false;
        getList(mPage, PAGE_COUNTER);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selection works only when the activity was opened with FROM_PAGE equal to CONFIRM_PAGE,
        // ignoring case; otherwise taps do nothing.
        if (!TextUtils.isEmpty(FROM_PAGE) && FROM_PAGE.equalsIgnoreCase("CONFIRM_PAGE")) {
            TmCouponBean.Row row = mList.get(position);
          // Status "2" returns the coupon and closes the screen, "0" and "3" only show a toast,
          // and any other status is ignored.
          if(!TextUtils.isEmpty(row.getStatus())&&row.getStatus().equals("2")){
              setResult(row);
              mActivity.finish();

          }
          else if(!TextUtils.isEmpty(row.getStatus())&&row.getStatus().equals("0")){
              AppToast.showToast("该优惠券已过期");

          }
          else if(!TextUtils.isEmpty(row.getStatus())&&row.getStatus().equals("3")){
              AppToast.showToast("该优惠券已使用");

          }


        }


    }

    /**
     * 设置页面结果
     *
     * @param row
     */

    public void setResult(TmCouponBean.Row row) {
        Intent intent = new Intent();
        // String concatenation turns each field into text, so a null field arrives as "null"; the
        // caller receives result code 1.
        intent.putExtra("COUPON_ID", "" + row.getCoupon());
        intent.putExtra("COUPON_DES", "" + row.getDesc());

        mActivity.setResult(1, intent);
    }

    public void notifyAdaptert() {
        if (mList == null || mList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mSwipe.setVisibility(View.VISIBLE);
        }
        // Stops whichever indicator the current load started, then returns to IDLE so the next
        // gesture starts clean.
        if (mCurLoadStatus != LOADMORE) {
            mSwipe.setRefreshing(false);


        } else {
            mSwipe.setLoading(false);
        }
        mCurLoadStatus = IDLE;
        // Creates the adapter if initViews has not run yet, so results that arrive early still
        // display.
        if (mAdapter == null) {
            mAdapter = new InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * With TOTALNUMBER 0 from a pageCount of "0", page 1 is still requested, while page 2 is
     * skipped.
     */
    public void getList(int page, int COUNTER) {

        // Requests page 1 and pages within TOTALNUMBER, and only pageNo is sent.
        if (page <= TOTALNUMBER || page == 1) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("pageNo", page + "");
            mPresenter.getCounponList(map);

        }

    }

    @OnClick(R.id.bt_search)
    public void bt_search(View view) {
        // An empty field shows a dialog; otherwise the typed code and the stored access token go
        // to the exchange request.
        if (et_search == null || et_search.getText() == null || TextUtils.isEmpty(et_search.getText().toString())) {
            DialogUtil.commonDialog("优惠券信息不能为空", mContext);
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("coupon", et_search.getText().toString());
            map.put("accessToken", SharedUtil.getPreferStr(Constant.Param.Key.ACCESSTOKEN));
            mPresenter.couponExchange(map);

        }

    }


    protected class ViewHolder {
        public TextView tv_time, tv_des, tv_title;
        public ImageView im_tag;
    }

    /**
     * Reads mList on every call, so replacing the list field takes effect on the next
     * notifyDataSetChanged.
     */
    class InvoiceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                ViewHolder holder = new ViewHolder();

                view = Static.INFLATER.inflate(R.layout.tm_couponlist_item, null);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.tv_des = (TextView) view.findViewById(R.id.tv_des);
                holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                holder.im_tag = (ImageView) view.findViewById(R.id.im_tag);

                // The holder is stored under the R.id.tag_first key, and recycled rows read it
                // back below.
                view.setTag(R.id.tag_first, holder);
            }
            ViewHolder holder = (ViewHolder) view.getTag(R.id.tag_first);
            TmCouponBean.Row row = mList.get(i);
            holder.tv_time.setText(row.getDeadline());
            holder.tv_des.setText(row.getDesc());
            holder.tv_title.setText(row.getTitle());
            if (TextUtils.isEmpty(row.getStatus())) {
                // 优惠券状态：0：已过期  2：未使用  3：已使用
                holder.im_tag.setVisibility(View.GONE);

            } else if (!TextUtils.isEmpty(row.getStatus()) && row.getStatus().equals("0")) {
                // Every branch sets the icon's visibility, since a recycled row may still show an
                // earlier coupon's icon; "0" uses tag_03, "2" uses tag_01 and "3" uses tag_02.
                holder.im_tag.setBackgroundResource(R.mipmap.tag_03);
                holder.im_tag.setVisibility(View.VISIBLE);

            } else if (!TextUtils.isEmpty(row.getStatus()) && row.getStatus().equals("2")) {

                holder.im_tag.setBackgroundResource(R.mipmap.tag_01);
                holder.im_tag.setVisibility(View.VISIBLE);

            } else if (!TextUtils.isEmpty(row.getStatus()) && row.getStatus().equals("3")) {
                holder.im_tag.setBackgroundResource(R.mipmap.tag_02);
                holder.im_tag.setVisibility(View.VISIBLE);
            } else {
                holder.im_tag.setVisibility(View.GONE);
            }

            return view;
        }
    }


}
