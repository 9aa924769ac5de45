/*
 * Shows a paged list of score entries with pull-to-refresh, load-more, and an empty panel when
 * there is nothing to show. getList sends a page request through the presenter. The reply comes
 * back through getInvoiceListSuccess or getInvoiceListFailed, which update mList, mPage,
 * TOTALNUMBER and mCurLoadStatus and then redraw through notifyAdaptert. onRefresh and onLoadMore
 * set mCurLoadStatus before each request so the callbacks know whether to replace or append.
 */
package com.tornetor.time.machine.passengers.myscores;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmScoreBean;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 积分列表
 */

public class MyInvoiceView extends MyInvoiceContract.View implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.lv_invoice)
    ListView mListView; // 积分明细列表

    InvoiceAdapter mAdapter;

    ArrayList<TmScoreBean.Row> mList = new ArrayList<>();

    private SwipeRefreshView mSwipe;

    //分页查询内容
    protected int mPage = 1;

    /**
     * Page size sent as perPage on every request.
     */
    private final int PAGE_COUNTER = 10;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;

    /**
     * 空闲
     */
    protected final int IDLE = 0;
    /**
     * 加载更多
     */
    protected final int LOADMORE = 1;
    /**
     * 刷新
     */
    protected final int REFRESH = 2;
    /**
     * 当前加载状态，默认为空闲
     */
    protected int mCurLoadStatus = IDLE;
    /**
     * Page count reported by the server; starting at 1 means load-more is refused until a reply
     * says there are more pages.
     */
    private int TOTALNUMBER = 1;

    @BindView(R.id.tv_message)
    TextView mTvMessage;


    boolean EX_CHANGE = false;

    private MyInvoicePresenter mPresenter;

    public MyInvoiceView(Context context, android.view.View view, MyInvoicePresenter presenter) {
        super();
        mContext = context;
        setView(view);
        // mTvMessage is used right after setView, so setView has to fill the bound fields before
        // this line.
        mTvMessage.setText(context.getString(R.string.sorelist_null));
        mPresenter = presenter;
        mSwipe = (SwipeRefreshView) view.findViewById(R.id.lv_order_refresh);
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        // The first page is requested here, before initViews creates the adapter; notifyAdaptert
        // creates one if it is still missing.
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void getInvoiceListSuccess(TmScoreBean tmScoreBean) {
        try {
            if (tmScoreBean != null && !TextUtils.isEmpty(tmScoreBean.getPageCount())) {
                // pageCount arrives as text: "3" gives TOTALNUMBER 3, while text that does not
                // parse, such as "abc", falls back to 1 in the catch.
                TOTALNUMBER = Integer.parseInt(tmScoreBean.getPageCount());
            }
        } catch (Exception e) {
            TOTALNUMBER = 1;
            e.printStackTrace();
        }

        if (EX_CHANGE) {
            mList.removeAll(mList);
            mList = null;
        }

        if (tmScoreBean != null && tmScoreBean.getRows() != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            // A refresh or the first load replaces the list with the reply's rows so page 1 does
            // not pile onto older entries; load-more appends instead. Each branch stops its own
            // spinner.
            if(mCurLoadStatus != LOADMORE){
                mList = tmScoreBean.getRows();
                mSwipe.setRefreshing(false);
            }else{
                mSwipe.setLoading(false);
                mList.addAll(tmScoreBean.getRows());
            }
            mCurLoadStatus = IDLE;
        }

        // Runs even when the reply has no rows, so the spinners stop and the empty panel is
        // updated.
        notifyAdaptert();
    }

    @Override
    public void getInvoiceListFailed() {
        if (mCurLoadStatus == LOADMORE) {
            // Undoes the increment from onLoadMore so the same page is asked for again: page 2
            // becomes 3, the call fails, and mPage is 2 again.
            mPage--;
        }
        notifyAdaptert();
    }

    public void initViews() {
        mAdapter = new InvoiceAdapter();

        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        mPage++;
        // Clamps at the last page without a request. With TOTALNUMBER 3 and mPage 3, the increment
        // gives 4, which is set back to 3, and the loading indicator is cleared.
        if (mPage > TOTALNUMBER) {
            mPage = TOTALNUMBER;
            mSwipe.setLoading(false);
            return;
        } else {
            mCurLoadStatus = LOADMORE;
            mSwipe.setLoading(true);
        }
        EX_CHANGE = false;
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mCurLoadStatus = REFRESH;
        EX_CHANGE = false;
        getList(mPage, PAGE_COUNTER);
    }

    public void notifyAdaptert() {
        // An empty or missing list shows the empty panel and hides the whole refresh layout.
        if (mList == null || mList.isEmpty()) {
            mEmptyView.setVisibility(android.view.View.VISIBLE);
            mSwipe.setVisibility(android.view.View.GONE);
        } else {
            mEmptyView.setVisibility(android.view.View.GONE);
            mSwipe.setVisibility(android.view.View.VISIBLE);
        }
        // Stops whichever indicator matches the current status, then returns to IDLE.
        if (mCurLoadStatus != LOADMORE) {
            mSwipe.setRefreshing(false);
        } else {
            mSwipe.setLoading(false);
        }
        mCurLoadStatus = IDLE;
        if (mAdapter == null) {
            mAdapter = new InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(android.view.View v) {

    }

    public void getList(int page, int per) {
        Map<String,String> params = new HashMap<>();
        // Both values are sent as decimal strings: page 2 with size 10 becomes "2" and "10".
        params.put("page",page+"");
        params.put("perPage",per+"");
        mPresenter.getInvoiceList(params);
    }

    class InvoiceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the field on every call, so the adapter follows mList even after it is
            // replaced by a new rows list.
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
        public android.view.View getView(final int position, android.view.View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is supplied. The holder is kept under
            // R.id.tag_first and read back for both new and recycled rows.
            if (convertView == null) {
                ViewHolder holder = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_scores_item, null);
                holder.tv_order_id = (TextView) convertView.findViewById(R.id.tv_order_id);
                holder.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
                holder.tv_score_name = (TextView) convertView.findViewById(R.id.tv_score_name);
                holder.tv_consumption_amount = (TextView) convertView.findViewById(R.id.tv_consumption_amount);
                holder.tv_arrive_time = (TextView) convertView.findViewById(R.id.tv_arrive_time);
                convertView.setTag(R.id.tag_first, holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag(R.id.tag_first);

            TmScoreBean.Row comment = mList.get(position);

            holder.tv_order_id.setText(comment.getNotes());
            holder.tv_score.setText(comment.getScore());
            holder.tv_score_name.setText(comment.getType());
            holder.tv_consumption_amount.setText(comment.getNotes());
            holder.tv_arrive_time.setText(comment.getTime());

            return convertView;
        }

    }

    @OnClick(R.id.bt_go_choose)
    public void clickGoChoose() {
    }

    /**
     * Caches one row's five text views so findViewById runs once per inflated view.
     */
    protected class ViewHolder {
        public TextView tv_order_id, tv_score, tv_score_name, tv_consumption_amount, tv_arrive_time;
    }
}
