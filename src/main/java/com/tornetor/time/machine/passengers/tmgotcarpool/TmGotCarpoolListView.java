/*
 * Shows a paged list of carpool orders, asking the presenter for one page at a time and drawing
 * each row as a list item. onResume starts loading when nothing is shown, onRefresh restarts at
 * page 1 and onLoadMore moves to the next page; each path sets mCurLoadStatus first, so the
 * presenter's answer knows whether to replace or extend mList. getMsgListSuccess and
 * getMsgListFailed both end in notifyAdaptert, which switches between the empty view and the list,
 * stops the matching swipe indicator and resets the status to IDLE. TOTALNUMBER, taken from each
 * answer's page count, caps which pages getList will request.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmGotCarpoolListBean;
import com.tornetor.time.machine.passengers.myscores.SwipeRefreshView;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Pageable list of carpool orders with pull-to-refresh and load-more.
 */
public class TmGotCarpoolListView extends TmGotCarpoolListContract.View implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_invoice)
    ListView mListView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_message)
    TextView mTvMessage;

    /**
     * Rows now shown and read by the adapter by position: a refresh or first load replaces the
     * list and a load-more appends to it.
     */
    ArrayList<TmGotCarpoolListBean.Row> mList=new ArrayList<>();

    /**
     * 1-based page last requested; onLoadMore raises it before requesting and getMsgListFailed
     * lowers it again after a failed load-more.
     */
    protected int mPage = 1;
    private final int PAGE_COUNTER = 10;
    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    /**
     * Which request is in flight (IDLE, LOADMORE or REFRESH); it decides whether an answer
     * replaces or extends mList and which swipe indicator is stopped.
     */
    protected int mCurLoadStatus = IDLE;
    /**
     * Highest page getList will request: the page count of the last answer, at least 1.
     */
    private int TOTALNUMBER = 1;

    private SwipeRefreshView mSwipe;
    private TmGotCarpoolListPresenter mPresenter;
    ListAdapter mAdapter;

    /**
     * Registers this object as the swipe view's refresh and load-more listener and as the list's
     * item-click listener; the adapter is attached later by initViews or by the first
     * notifyAdaptert call.
     */
    public TmGotCarpoolListView(Context context, View view, TmGotCarpoolListPresenter presenter) {
        this.mContext = context;
        setView(view);

        mTvMessage.setText(mContext.getString(R.string.msglist_null));
        this.mPresenter = presenter;
        mSwipe = view.findViewById(R.id.lv_order_refresh);
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
    }

    public void onResume() {
        // Loads only when no rows are shown, so returning to the screen keeps the rows already
        // loaded; the status stays IDLE here, so the answer replaces mList.
        if (mList == null || mList.size() < 1) {
            getList(mPage, PAGE_COUNTER);
        }
    }


    /**
     * Example: with status LOADMORE, 10 rows shown and an answer of 10 rows with page count "3",
     * TOTALNUMBER becomes 3 and mList grows to 20; with any other status the answer's rows replace
     * mList.
     */
    @Override
    public void getMsgListSuccess(TmGotCarpoolListBean mBean) {
        // A null bean or null rows skips the update but still reaches notifyAdaptert, which stops
        // the indicators and resets the status.
        if (mBean != null && mBean.getRows() != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            // Math.max keeps the cap at 1 when the answer reports 0 pages, so page 1 can still be
            // requested; a non-numeric page count makes parseInt throw NumberFormatException.
            TOTALNUMBER = Math.max(1, Integer.parseInt(mBean.getPageCount()));
            if (mCurLoadStatus != LOADMORE) {
                // The answer's own list becomes mList, so rows from later load-mores are added to
                // that list.
                mList = mBean.getRows();
                mSwipe.setRefreshing(false);
            } else {
                mSwipe.setLoading(false);
                mList.addAll(mBean.getRows());
            }
            mCurLoadStatus = IDLE;
        }
        notifyAdaptert();
    }

    @Override
    public void getMsgListFailed() {
        // Undoes onLoadMore's increment so the next load-more asks for the same page again; a
        // failed request for page 3 leaves mPage at 2.
        if (mCurLoadStatus == LOADMORE) {
            mPage--;
        }
        notifyAdaptert();
    }

    @Override
    public void initViews() {
        mAdapter = new ListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        // Example: with TOTALNUMBER 3 and mPage 3, mPage becomes 4, is clamped back to 3 and the
        // loading indicator stops with no request; with mPage 2 it requests page 3.
        mPage++;
        if (mPage > TOTALNUMBER) {
            mPage = TOTALNUMBER;
            mSwipe.setLoading(false);
            return;
        }
        // Set before the request so the answer is appended rather than replacing the list.
        mCurLoadStatus = LOADMORE;
        mSwipe.setLoading(true);
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void onRefresh() {
        // Page 1 always passes getList's check, because TOTALNUMBER is never below 1.
        mPage = 1;
        mCurLoadStatus = REFRESH;
        getList(mPage, PAGE_COUNTER);
    }

    /**
     * Runs after every answer, success or failure, to settle the screen.
     */
    public void notifyAdaptert() {
        // A null or empty list hides the swipe container and shows mEmptyView instead.
        if (mList == null || mList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mSwipe.setVisibility(View.VISIBLE);
        }

        // Stops the indicator that matches the request in flight; after a successful answer the
        // status is already IDLE here, so the refresh indicator is the one stopped.
        if (mCurLoadStatus != LOADMORE) {
            mSwipe.setRefreshing(false);
        } else {
            mSwipe.setLoading(false);
        }
        mCurLoadStatus = IDLE;
        // Creates the adapter if initViews has not run yet.
        if (mAdapter == null) {
            mAdapter = new ListAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the page number is sent, under the key pageNo; a page above TOTALNUMBER sends no
     * request at all.
     */
    public void getList(int page, int rows) {
        if (page <= TOTALNUMBER) {
            Map<String, String> inputs = new HashMap<>();
            inputs.put("pageNo", "" + page);
            mPresenter.getMsgList(inputs);
        } else {
            page = TOTALNUMBER;
        }
    }

    @OnClick(R.id.bt_go_choose)
    public void clickGoChoose() {

    }

    /**
     * Reads mList on every call, so notifyDataSetChanged shows whichever list mList points to at
     * that moment.
     */
    class ListAdapter extends BaseAdapter {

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

        /**
         * A new row view stores its ViewHolder under R.id.tag_first, so a recycled convertView is
         * filled without repeating the findViewById lookups.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {

            if (convertView == null) {
                ViewHolder vh = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_gotcarpooling_item, null);
                vh.ttv_1 = (TextView) convertView.findViewById(R.id.ttv_1);
                vh.ttv_2 = (TextView) convertView.findViewById(R.id.ttv_2);
                vh.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
                vh.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
                vh.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
                vh.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
                vh.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);
                vh.tv_6 = (TextView) convertView.findViewById(R.id.tv_6);
                vh.tv_7 = (TextView) convertView.findViewById(R.id.tv_7);
                vh.ll_2 = (LinearLayout) convertView.findViewById(R.id.ll_2);
                vh.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
                vh.iv_message = (ImageView) convertView.findViewById(R.id.iv_message);
                convertView.setTag(R.id.tag_first, vh);
            }
            // Read back by the same tag key it was stored under.
            ViewHolder vh = (ViewHolder) convertView.getTag(R.id.tag_first);
            TmGotCarpoolListBean.Row bean = mList.get(position);
            if (bean != null) {
                // "1" labels the row as a pickup and "2" as a drop-off. Any other value clears the
                // label text.
                vh.ttv_1.setText("");
                if (bean.getPickUpOrDropOff() != null && !TextUtils.isEmpty(bean.getPickUpOrDropOff())) {//-- 接送机上下车 1接,2送
                    if (bean.getPickUpOrDropOff().equalsIgnoreCase("1")) {
                        vh.ttv_1.setText("接机");
                    } else if (bean.getPickUpOrDropOff().equalsIgnoreCase("2")) {
                        vh.ttv_1.setText("送机");
                    }
                }
            }

            vh.tv_1.setText(bean.travelTimeDesc);

            // Only pickup rows show the flight line, built from flightNo, a space, depCity, a
            // hyphen and arrCity.
            if (!TextUtils.isEmpty(bean.pickUpOrDropOff) && bean.pickUpOrDropOff.equalsIgnoreCase("1")) { //--航班号 预约接机时候出现
                vh.tv_2.setText(bean.flightNo + " " + bean.depCity + "-" + bean.arrCity);
                vh.ll_2.setVisibility(View.VISIBLE);
            } else {
                // Hidden in every other case, so a recycled view that last showed a pickup row
                // does not keep its flight line.
                vh.ll_2.setVisibility(View.GONE);
            }

            vh.tv_3.setText(bean.startingPlace);
            vh.tv_4.setText(bean.endingPlace);
            // The raw carKm value is shown with a "KM" suffix.
            vh.tv_5.setText(bean.carKm + "KM");

            // A new listener is set on every bind and replaces the one from the view's previous
            // row, so the captured bean and position match the row now shown.
            vh.tv_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("####", "##onItemClick##" + mList.get(position).getOrderNumber());
                    Bundle bundle = new Bundle();

                    // Concatenating with "" turns a null field into the text "null" rather than
                    // leaving the extra null.
                    bundle.putString("pickUpOrDropOff", bean.getPickUpOrDropOff() + "");

                    bundle.putString("ORDER_NUMBER", bean.getOrderNumber() + "");
                    bundle.putString("airport", bean.airport + "");
                    // Opens TmAddGotCarpoolActivity with the row's pickup/drop-off code, order
                    // number and airport in the bundle.
                    IntentUtil.startActivity(mContext, TmAddGotCarpoolActivity.class, bundle);
                }
            });
            return convertView;
        }
    }

    /**
     * Child views of one row, looked up once for each inflated view.
     */
    protected class ViewHolder {
        public TextView ttv_1;
        public TextView ttv_2;
        public TextView tv_1;
        public LinearLayout ll_2;
        public TextView tv_2;
        public TextView tv_3;
        public TextView tv_4;
        public TextView tv_5;
        public TextView tv_6;
        public TextView tv_7;
        public ImageView iv_head;
        public ImageView iv_message;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {
    }


}
