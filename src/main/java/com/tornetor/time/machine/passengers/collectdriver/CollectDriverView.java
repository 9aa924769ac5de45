/*
 * Shows the paged list of favourite drivers, with pull-to-refresh, load-more at the bottom and an
 * empty panel. Refresh and load-more set mPage and mCurLoadStatus, then getList asks the presenter
 * for that page. The presenter later calls getMsgListSuccess or getMsgListFailed, which use
 * mCurLoadStatus to decide whether to replace or append rows and which spinner to stop.
 * notifyAdaptert is the common end of both paths: it resets the status to IDLE, redraws the list
 * and switches between the list and the empty panel. Tapping a row opens the evaluation screen for
 * that row's driver.
 */
package com.tornetor.time.machine.passengers.collectdriver;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmFavoriteBean;
import com.tornetor.time.machine.passengers.homeevaluation.TmHomeEvaluationActivity;
import com.tornetor.time.machine.passengers.mine.MinFragment;
import com.tornetor.time.machine.passengers.myscores.SwipeRefreshView;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectDriverView extends CollectDriverContract.View implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    /**
     * Found by id in the constructor rather than through an annotation.
     */
    private SwipeRefreshView mSwipe;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.lv_invoice)
    ListView mListView;

    /**
     * Backing rows for the adapter: replaced on refresh and on the first load, appended on
     * load-more.
     */
    ArrayList<TmFavoriteBean.Row> mList = new ArrayList<>();
    /**
     * Number of the page last requested, counting from 1.
     */
    protected int mPage =  1;
    private final int PAGE_COUNTER = 10;

    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    /**
     * Marks which kind of request is in flight; it is read when that request's result arrives.
     */
    protected int mCurLoadStatus = IDLE;
    InvoiceAdapter mAdapter;
    private CollectDriverPresenter mPresenter;

    public CollectDriverView(Context context, View view,CollectDriverPresenter presenter) {
        mContext = context;
        // setView comes first because the lines after it use the bound fields.
        setView(view);
        mTvMessage.setText(context.getString(R.string.msglist_null));
        mPresenter = presenter;
        mSwipe = view.findViewById(R.id.lv_order_refresh);
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
    }

    /**
     * Fetches only when there are no rows, so returning to this screen with data already shown
     * makes no new request.
     */
    public void onResume() {
        if(mList == null || mList.size()<1){
            getList(mPage,PAGE_COUNTER);
        }
    }

    @Override
    public void getMsgListSuccess(TmFavoriteBean tmMessage) {
        // A null bean or null rows leaves the list untouched, but notifyAdaptert below still stops
        // the spinner and resets the status.
        if (tmMessage != null && tmMessage.getRows() != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            if (mCurLoadStatus != LOADMORE) {
                // The list now refers to the response's own rows, so any earlier pages are
                // dropped.
                mList = tmMessage.getRows();
                mSwipe.setRefreshing(false);

            } else {
                mSwipe.setLoading(false);
                // For example, 10 rows shown plus a second page of 10 gives 20 rows.
                mList.addAll(tmMessage.getRows());
            }
            mCurLoadStatus = IDLE;

        }
        notifyAdaptert();
    }



    @Override
    public void getMsgListFailed() {
        // Keeps the existing rows; it rolls back a failed load-more page, stops spinners and updates
        // the empty view.
        if (mCurLoadStatus == LOADMORE && mPage > 1) {
            // For example, if a request for page 3 fails, mPage drops back to 2, so the next
            // load-more asks for page 3 again.
            mPage--;
        }
        notifyAdaptert();
    }

    @Override
    public void initViews() {
        // Installed from the presenter's subscribe, before any rows arrive.
        mAdapter = new InvoiceAdapter();
        mListView.setAdapter(mAdapter);


    }

    @Override
    public void onLoadMore() {
        mCurLoadStatus = LOADMORE;
        // The page number is raised before the request, so from page 1 this sends pageNo "2".
        mPage++;
        mSwipe.setLoading(true);
        getList(mPage,PAGE_COUNTER);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1; its result then replaces the whole list in
        // getMsgListSuccess.
        mPage =  1;
        mCurLoadStatus = REFRESH;
        getList(mPage,PAGE_COUNTER);
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mList directly, and the screen is started for a result with request
        // code 771.
        if(mList != null && mList.size() > 0 && mContext instanceof CollectDriverActivity) {
            Intent intent = new Intent(mContext, TmHomeEvaluationActivity.class);
            intent.putExtra("driverId",mList.get(position).getDriverId());
            IntentUtil.startActivityForResult((CollectDriverActivity) mContext, intent, 771);

        }
    }
    /**
     * Stops the refreshing spinner or the loading footer, depending on the current status, then
     * resets the status to IDLE. It creates the adapter if initViews has not run yet, redraws the
     * list, and hides the list behind the empty panel when there are no rows.
     */
    public void notifyAdaptert() {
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
        if (mList == null || mList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mSwipe.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The page is sent as the decimal string under "pageNo".
     */
    public void getList(int page,int pageSize) {
        Map<String, String> mapList = new HashMap<>();

        mapList.put("pageNo",page+"");
        mPresenter.getMsgList(mapList);

    }
    @OnClick(R.id.bt_go_choose)
    public void clickGoChoose() {


    }


    protected class ViewHolder {
        public TextView tv_number;
        public TextView tv_appraise;
        public TextView tv_name;
        public TextView tv_star;
        public ImageView im_driver_icon;
    }

    /**
     * Reads mList on every call, so replacing or extending that field shows up on the next
     * notifyDataSetChanged.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Row views are inflated only when there is none to reuse; recycled rows keep the
            // holder stored under tag_first.
            if (convertView == null) {
                ViewHolder holder = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_collect_driver_item, null);

                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_number = convertView.findViewById(R.id.tv_number);
                holder.tv_appraise = convertView.findViewById(R.id.tv_appraise);
                holder.tv_star = convertView.findViewById(R.id.tv_star);
                holder.im_driver_icon = convertView.findViewById(R.id.im_driver_icon);
                convertView.setTag(R.id.tag_first, holder);

            }
            ViewHolder tag = (ViewHolder) convertView.getTag(R.id.tag_first);
            TmFavoriteBean.Row item = mList.get(position);
            tag.tv_name.setText(item.getName());
            // Counts and score are shown as numbers followed by a Chinese unit suffix.
            tag.tv_number.setText(item.getOrderCount()+"单");
            tag.tv_appraise.setText(item.getReviewCount()+"评价");
            tag.tv_star.setText(item.getReviewScore()+"星");

            // The avatar is cropped to a circle, with user_default shown while it loads.
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .transform(new MinFragment.GlideCircleTransform(mContext))
                    .placeholder(R.mipmap.user_default)
                    .into(tag.im_driver_icon);
            return convertView;
        }
    }
}
