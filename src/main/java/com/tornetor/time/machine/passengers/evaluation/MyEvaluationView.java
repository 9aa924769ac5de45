/*
 * Shows a driver's reviews as a paged list with pull-to-refresh. The constructor reads driverId
 * from the host intent and requests page 1. Pulling down reloads page 1 in REFRESH mode, and
 * reaching the end asks for the next page in LOADMORE mode. Responses come back through the
 * presenter into getMsgListSuccess or getMsgListFailed, which replace or extend mList and then
 * call notifyAdaptert to toggle the empty view, stop the spinners and redraw. mPage, TOTALNUMBER
 * and mCurLoadStatus carry the paging state between these calls, and the adapter reads mList
 * directly.
 */
package com.tornetor.time.machine.passengers.evaluation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmDriverEvalutionBean;
import com.tornetor.time.machine.passengers.myscores.SwipeRefreshView;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyEvaluationView extends MyEvaluationContract.View implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {

    InvoiceAdapter mAdapter;
    ArrayList<TmDriverEvalutionBean.Row> mList = new ArrayList<>();
    @BindView(R.id.lv_invoice)
    ListView mListView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    /**
     * Highest page number that may be requested. It starts at 1 and rises only when a full page
     * comes back.
     */
    private int TOTALNUMBER = 1;
    protected int mPage = 1;
    /**
     * Page size used only to judge whether another page may exist; it is not sent with the
     * request.
     */
    private final int PAGE_COUNTER = 10;
    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    /**
     * Kind of request in flight. It decides whether rows replace or append and which spinner is
     * stopped.
     */
    protected int mCurLoadStatus = IDLE;
    private MyEvaluationPresenter mPresenter;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    private SwipeRefreshView mSwipe;
    protected String driverId;

    public MyEvaluationView(Context context, View view, MyEvaluationPresenter presenter) {
        mContext = context;
        // The bound fields are read right after setView, so setView has to come first.
        setView(view);
        mTvMessage.setText(context.getString(R.string.msglist_null));
        mPresenter = presenter;
        mSwipe = (SwipeRefreshView) view.findViewById(R.id.lv_order_refresh);
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
        // driverId stays null when the context is another activity or there is no intent, and null
        // is then put into the request map.
        if (context instanceof MyEvaluationListActivity) {
            Intent intent = ((MyEvaluationListActivity) context).getIntent();
            if (intent != null) {
                driverId = intent.getStringExtra("driverId");
            }
        }
        // The first request runs with status IDLE, so its rows replace the list just as a refresh
        // would.
        getInvoiceList(mPage);
    }

    @Override
    public void getMsgListSuccess(TmDriverEvalutionBean mTmMsgListBean) {
        // A null bean or null rows leaves mList and TOTALNUMBER untouched, but notifyAdaptert
        // still runs to stop the spinners.
        if (null != mTmMsgListBean && null != mTmMsgListBean.getRows() ) {
            if (null == mList) {
                mList = new ArrayList<>();
            }
            // On a refresh or the first load, the returned rows become the list itself and earlier
            // pages are dropped.
            if (mCurLoadStatus != LOADMORE) {
                mList = mTmMsgListBean.getRows();
                mSwipe.setRefreshing(false);
            } else {
                mSwipe.setLoading(false);
                mList.addAll(mTmMsgListBean.getRows());
            }
            mCurLoadStatus = IDLE;
            // With 10 rows on page 2, TOTALNUMBER becomes 3 and another load is allowed. With 7
            // rows it stays 2, and the next onLoadMore stops.
            TOTALNUMBER = mTmMsgListBean.getRows().size() >= PAGE_COUNTER ? mPage + 1 : mPage;
        }
        notifyAdaptert();
    }

    @Override
    public void getMsgListFailed() {
        // onLoadMore has already advanced mPage, so a failed load steps it back and the same page
        // is asked for next time.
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
    public void onClick(View view) {

    }

    @Override
    public void onLoadMore() {
        // With mPage 2 and TOTALNUMBER 2, mPage becomes 3, which exceeds the bound, so it is set
        // back to 2 and no request is sent.
        mPage += 1;
        if (mPage > TOTALNUMBER) {
            mPage = TOTALNUMBER;
            mSwipe.setLoading(false);
            return;
        }
        mCurLoadStatus = LOADMORE;
        mSwipe.setLoading(true);
        getInvoiceList(mPage);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response replace mList, and TOTALNUMBER is recomputed
        // from that response.
        mPage = 1;
        mCurLoadStatus = REFRESH;
        getInvoiceList(mPage);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
    }

    public void notifyAdaptert() {
        // A null or empty list hides the swipe container and shows the empty view with the message
        // set in the constructor.
        if (null == mList || mList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mSwipe.setVisibility(View.VISIBLE);
        }

        // Stops whichever spinner the current request started, then returns to IDLE.
        if (mCurLoadStatus != LOADMORE) {
            mSwipe.setRefreshing(false);
        } else {
            mSwipe.setLoading(false);
        }
        mCurLoadStatus = IDLE;
        // Creates the adapter if this runs before initViews has set one.
        if (mAdapter == null) {
            mAdapter = new InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void getInvoiceList(int page) {
        Map<String, String> map = new HashMap<>();
        // pageNo is sent as a decimal string, and driverId may be null.
        map.put("pageNo", "" + page);
        map.put("driverId", driverId);
        mPresenter.getMsgList(map);
    }

    /**
     * Holds a row's widgets. imageViews is rebuilt on each bind in star order 1 to 5.
     */
    protected class ViewHolder {
        public TextView tv_arrive_time;
        public TextView tv_tips;
        public TextView tv_notes;
        public ImageView iv_start1;
        public ImageView iv_start2;
        public ImageView iv_start3;
        public ImageView iv_start4;
        public ImageView iv_start5;
        public ArrayList<ImageView> imageViews = new ArrayList<>();
    }

    /**
     * The adapter reads the mList field on every call, so a list replaced in getMsgListSuccess
     * shows on the next notifyDataSetChanged.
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
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder viewHolder = null;
            // New rows are inflated without a parent and keep their holder under tag_first, and
            // recycled rows reuse that holder.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_evaluation_item, null);
                viewHolder.tv_arrive_time = (TextView) convertView.findViewById(R.id.tv_arrive_time);
                viewHolder.tv_tips = (TextView) convertView.findViewById(R.id.tv_tips);
                viewHolder.tv_notes = (TextView) convertView.findViewById(R.id.tv_notes);
                viewHolder.iv_start1 = (ImageView) convertView.findViewById(R.id.iv_start1);
                viewHolder.iv_start2 = (ImageView) convertView.findViewById(R.id.iv_start2);
                viewHolder.iv_start3 = (ImageView) convertView.findViewById(R.id.iv_start3);
                viewHolder.iv_start4 = (ImageView) convertView.findViewById(R.id.iv_start4);
                viewHolder.iv_start5 = (ImageView) convertView.findViewById(R.id.iv_start5);
                convertView.setTag(R.id.tag_first, viewHolder);
            }

            viewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
            final TmDriverEvalutionBean.Row row = mList.get(position);

            viewHolder.tv_arrive_time.setText(row.getTime());
            viewHolder.tv_tips.setText(row.getPickUpOrDropOffText());
            viewHolder.tv_notes.setText(row.getContent());
            // Clearing first keeps exactly five stars in the list when a recycled holder is bound
            // again.
            viewHolder.imageViews.clear();
            viewHolder.imageViews.add(viewHolder.iv_start1);
            viewHolder.imageViews.add(viewHolder.iv_start2);
            viewHolder.imageViews.add(viewHolder.iv_start3);
            viewHolder.imageViews.add(viewHolder.iv_start4);
            viewHolder.imageViews.add(viewHolder.iv_start5);
            try {
                // A score of 3 fills stars 1–3 and empties 4–5. A score above five leaves the stars
                // unchanged, and one that does not parse empties all five.
                int start = Integer.parseInt(row.getScore());
                if (start <= viewHolder.imageViews.size()) {
                    for (int i = 0; i < viewHolder.imageViews.size(); i++) {
                        if (i < start) {
                            viewHolder.imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_pre);
                        } else {
                            viewHolder.imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_nor);
                        }
                    }

                }

            } catch (Exception e) {
                for (int i = 0; i < viewHolder.imageViews.size(); i++) {
                    viewHolder.imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_nor);
                }
            }


            return convertView;
        }

    }

}
