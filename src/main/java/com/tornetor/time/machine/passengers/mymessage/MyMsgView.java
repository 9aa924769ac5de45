/*
 * Drives the paged message list: the constructor wires pull-to-refresh, load-more and item clicks
 * and asks for page 1. Each request sends only a pageNo through the presenter. getMsgListSuccess
 * records the page count, then replaces or appends rows depending on mCurLoadStatus.
 * notifyAdaptert then toggles the empty view, stops the active indicator and redraws. mPage,
 * mCurLoadStatus and TOTALNUMBER are shared by these callbacks: a load more moves mPage forward
 * and a failure moves it back.
 */
package com.tornetor.time.machine.passengers.mymessage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.tornetor.time.machine.passengers.myscores.SwipeRefreshView;
import com.tornetor.time.machine.passengers.tmactivity.TmMsgDesActivity;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyMsgView extends MyMsgContract.View implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener , View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.lv_invoice)
    ListView mListView;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    InvoiceAdapter mAdapter;

    ArrayList<TmMessageBean.Row> mList = new ArrayList<>();

    /**
     * Page numbers start at 1 and are sent as the pageNo value.
     */
    protected int mPage = 1;
    private final int PAGE_COUNTER = 10;
    /**
     * mCurLoadStatus holds one of these three values: LOADMORE makes a response append rows and
     * stop the load-more indicator; anything else replaces rows and stops the refresh indicator.
     */
    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    protected int mCurLoadStatus = IDLE;

    private MyMsgPresenter mPresenter;
    private SwipeRefreshView mSwipe;
    /**
     * Page count from the latest response, used as the upper bound in onLoadMore; it stays 1 until
     * a response carries a count.
     */
    private int TOTALNUMBER = 1;
    /**
     * When true, the next success response discards the held list before applying its rows.
     */
    boolean EX_CHANGE = false;


    public MyMsgView(Context context, View view, MyMsgPresenter myMsgPresenter) {

        mContext = context;
        setView(view);
        mTvMessage.setText(context.getString(R.string.msglist_null));
        this.mPresenter = myMsgPresenter;

        mSwipe = (SwipeRefreshView) view.findViewById(R.id.lv_order_refresh);
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);

        mListView.setOnItemClickListener(this);
        getList(mPage, PAGE_COUNTER);

    }

    @Override
    public void initViews() {
        mAdapter = new InvoiceAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void getMsgListSuccess(TmMessageBean bean) {
        // A pageCount of "3" sets TOTALNUMBER to 3. A null bean or empty count keeps the old
        // value, and a non-numeric count lands in the catch and resets it to 1.
        try {
            if (bean != null && !TextUtils.isEmpty(bean.getPageCount()))
                TOTALNUMBER = Integer.parseInt(bean.getPageCount());
        } catch (Exception e) {
            TOTALNUMBER = 1;
            e.printStackTrace();
        }


        if (EX_CHANGE) {
            mList.removeAll(mList);
            mList = null;
        }
        if (null != bean) {
            if (bean.getRows() != null) {
                if (mList == null)
                    mList = new ArrayList<TmMessageBean.Row>();
                // Anything but LOADMORE replaces the list with the response's own rows list; load
                // more appends, so 10 held rows plus a 10-row page 2 give 20.
                if (mCurLoadStatus != LOADMORE) {
                    mList = bean.getRows();
                    mSwipe.setRefreshing(false);
                } else {
                    mSwipe.setLoading(false);
                    mList.addAll(bean.getRows());
                }
                mCurLoadStatus = IDLE;
            }
        }
        // Runs even for a null bean or missing rows, so the indicator still stops and the empty
        // view shows when nothing is held.
        notifyAdaptert();


    }

    @Override
    public void getMsgListFailed() {
        // A failed load more steps mPage back: if page 3 fails, mPage returns to 2 and the next
        // load more asks for page 3 again.
        if (mCurLoadStatus == LOADMORE)
            mPage--;
        notifyAdaptert();
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1, and its response replaces the list.
        mPage = 1;
        mCurLoadStatus = REFRESH;
        EX_CHANGE = false;
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the bound check: with TOTALNUMBER 3 and mPage 3, mPage
        // becomes 4, is set back to 3, the indicator stops and no request is sent.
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

    @OnClick(R.id.bt_go_choose)
    public void clickGoChoose() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mList != null && mList.size() > 0) {
            // position indexes mList directly; the chosen row is stored under the key
            // "message_des" before TmMsgDesActivity is started.
            SharedUtil.setObj("message_des", mList.get(position));
            IntentUtil.startActivity(mContext, TmMsgDesActivity.class);
        }
    }

    public void notifyAdaptert() {
        if (mList == null || mList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mSwipe.setVisibility(View.VISIBLE);
        }
        if (mCurLoadStatus != LOADMORE)
            mSwipe.setRefreshing(false);
        else
            mSwipe.setLoading(false);
        mCurLoadStatus = IDLE;
        // Creates the adapter if initViews has not run yet, so a response that arrives first is
        // still shown.
        if (mAdapter == null) {
            mAdapter = new InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    protected class ViewHolder {
        public TextView tv_arrive_time, tv_tips, tv_notes;
    }

    /**
     * Reads the mList field on every call, so a list replaced in getMsgListSuccess is seen at the
     * next notifyDataSetChanged.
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
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // Row views are recycled: a new one is inflated and its holder stored under tag_first
            // only when none is supplied.
            if (view == null) {
                holder = new ViewHolder();
                view = Static.INFLATER.inflate(R.layout.tm_msglist_item, null);
                holder.tv_arrive_time = (TextView) view.findViewById(R.id.tv_arrive_time);
                holder.tv_tips = (TextView) view.findViewById(R.id.tv_tips);
                holder.tv_notes = (TextView) view.findViewById(R.id.tv_notes);
                view.setTag(R.id.tag_first, holder);
            } else {
                holder = (ViewHolder) view.getTag(R.id.tag_first);
            }
            TmMessageBean.Row bean = mList.get(i);
            holder.tv_arrive_time.setText(bean.getDate());
            holder.tv_tips.setText(bean.getTitle());
            holder.tv_notes.setText(bean.getContent());
            return view;
        }
    }

    public void getList(int page, int pageCounter) {

        Map<String, String> map = new HashMap<>();
        map.put("pageNo",""+page);
        mPresenter.getMsgList(map);
    }



}
