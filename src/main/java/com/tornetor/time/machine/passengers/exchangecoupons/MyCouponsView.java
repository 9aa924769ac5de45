/*
 * Shows the user's coupon list, with an optional score row at the top, reloads it on swipe and
 * redeems a typed coupon code. Loads start in getList, go through the presenter and come back to
 * getCounponListSuccess or getCounponListFailed. Both callbacks end in notifyAdaptert, which
 * switches the empty view, stops the refresh or load indicator and redraws. mList, mScore, mPage,
 * mCurLoadStatus and EX_CHANGE are shared between these callbacks and the adapter. When the screen
 * is opened from the confirm page, tapping a row returns the chosen coupon or score use to the
 * calling screen.
 */
package com.tornetor.time.machine.passengers.exchangecoupons;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmTravelCouponBean;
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
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.et_search)
    EditText et_search;
    InvoiceAdapter mAdapter;
    /**
     * Backing list for InvoiceAdapter; when a score is present, its first entry is a placeholder
     * Row titled typeScoreName rather than a real coupon.
     */
    ArrayList<TmTravelCouponBean.Row> mList = new ArrayList<>();
    protected int mPage = 1;
    private final int PAGE_COUNTER = 10;
    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    /**
     * Records which gesture started the pending request so the matching indicator is stopped:
     * LOADMORE stops the loading footer, and any other status stops the pull-to-refresh spinner.
     */
    protected int mCurLoadStatus = IDLE;
    private MyCouponsPresenter mPresenter;
    private SwipeRefreshView mSwipe;

    private String FROM_PAGE = "";
    /**
     * Upper bound for page numbers in getList and onLoadMore; every successful load resets it to
     * 1.
     */
    private int TOTALNUMBER = 1;
    private MyExchangeCouponsListActivity mActivity;
    public String typeScoreName = "Score";
    /**
     * Score data from the latest successful load; the placeholder row is treated as a score row
     * only while this is non-null.
     */
    TmTravelCouponBean.Score mScore = null;
    /**
     * Set after a successful redemption so the next list result discards the old list object;
     * refresh and load-more clear it again.
     */
    boolean EX_CHANGE = false;

    public MyCouponsView(MyExchangeCouponsListActivity context, View view, MyCouponsPresenter mPresenter, String FROM_PAGE) {
        mContext = context;
        mActivity = context;
        setView(view);
        mTvMessage.setText(context.getString(R.string.sorelist_null));
        this.FROM_PAGE = FROM_PAGE;
        this.mPresenter = mPresenter;

        // The swipe container delivers both the pull-to-refresh and the load-more callbacks to
        // this class.
        mSwipe = (SwipeRefreshView) view.findViewById(R.id.lv_order_refresh);
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
    }

    public void onResume() {
        // Only an empty list triggers a fetch, so coming back to the screen keeps the rows already
        // shown instead of reloading.
        if (mList == null || mList.size() < 1) {
            getList(mPage, PAGE_COUNTER);
        }
    }

    @Override
    public void getCounponListSuccess(TmTravelCouponBean bean) {
        TOTALNUMBER = 1;
        if (EX_CHANGE) {
            if (mList != null) {
                mList.removeAll(mList);
            }
            // After a redemption the old list object is emptied and replaced rather than reused;
            // either way the code below starts from an empty list.
            mList = null;
        }
        if (mList != null) {
            // Every result replaces the list contents, so a later page does not append to the rows
            // already shown.
            mList.clear();
        }
        if (null == mList) {
            mList = new ArrayList<>();
        }
        if (bean != null && bean.getScore() != null) {
            mScore = bean.getScore();
            // The placeholder carries only a title; the adapter and the click handler recognise it
            // by that title together with a non-null mScore.
            TmTravelCouponBean.Row test = new TmTravelCouponBean.Row();
            test.setTitle(typeScoreName);
            mList.add(test);
        }
        Log.e("####", " bean.getScore() " + (bean != null ? bean.getScore() : null) + "  " + mList.size());
        if (bean != null && bean.getRows() != null) {
            // When rows arrive, whichever indicator the current request started is stopped here;
            // notifyAdaptert repeats this for results without rows.
            if (mCurLoadStatus != LOADMORE) {
                mList.addAll(bean.getRows());
                mSwipe.setRefreshing(false);
            } else {
                mSwipe.setLoading(false);
                mList.addAll(bean.getRows());
            }
            mCurLoadStatus = IDLE;
        }
        Log.e("####", "2222 bean.getScore() " + (bean != null ? bean.getScore() : null) + "  " + mList.size() + "    bean.getRows() " + (bean != null && bean.getRows() != null ? bean.getRows().size() : 0));
        notifyAdaptert();
    }

    @Override
    public void getCounponListFailed() {
        notifyAdaptert();
    }

    @Override
    public void couponExchangeSuccess(String bean) {
        AppToast.showToast("兑换成功");
        // Marks the next list result as following a redemption, then reloads from page 1.
        EX_CHANGE = true;
        mPage = 1;
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void couponExchangeFailed(String msg) {
        AppToast.showToast(msg);
    }

    @Override
    public void initViews() {
        mAdapter = new InvoiceAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        // With TOTALNUMBER at 1, a pull-up takes mPage from 1 to 2, which exceeds it, so the page
        // is set back to 1, the footer is hidden and no request is sent.
        mPage++;
        if (mPage > TOTALNUMBER) {
            mPage = TOTALNUMBER;
            mSwipe.setLoading(false);
            return;
        } else {
            mCurLoadStatus = LOADMORE;
            mSwipe.setLoading(true);
            EX_CHANGE = false;
            getList(mPage, PAGE_COUNTER);
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // The REFRESH status makes the result stop the pull spinner rather than the load footer.
        mCurLoadStatus = REFRESH;
        EX_CHANGE = false;
        getList(mPage, PAGE_COUNTER);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows are selectable only when FROM_PAGE is CONFIRM_PAGE in any letter case; a null or
        // empty FROM_PAGE makes taps do nothing.
        if (!TextUtils.isEmpty(FROM_PAGE) && FROM_PAGE.equalsIgnoreCase("CONFIRM_PAGE")) {
            TmTravelCouponBean.Row test = mList.get(position);
            if (!TextUtils.isEmpty(test.getTitle()) && test.getTitle().equalsIgnoreCase(typeScoreName) && mScore != null) {
                Intent data = new Intent();
                data.putExtra("SCORES_USED_FLAG", "1");
                data.putExtra("SCORES_USED_DES", mScore.getScoreDesc());
                // Result code 2 carries the score choice, with flag "1" and the score description
                // as extras, while coupons go back with code 1 through setResult.
                mActivity.setResult(2, data);
                mActivity.finish();
            } else if (!TextUtils.isEmpty(test.getStatus()) && test.getStatus().equals("2")) {
                setResult(test);
                mActivity.finish();
            } else if (!TextUtils.isEmpty(test.getStatus()) && test.getStatus().equals("0")) {
                AppToast.showToast("该优惠券已过期");
            } else if (!TextUtils.isEmpty(test.getStatus()) && test.getStatus().equals("3")) {
                AppToast.showToast("该优惠券已使用");
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the coupon result with result code 1; the string concatenation turns a null coupon or
     * description into the text "null" rather than failing.
     */
    public void setResult(TmTravelCouponBean.Row test) {
        Intent data = new Intent();
        data.putExtra("COUPON_ID", "" + test.getCoupon());
        data.putExtra("COUPON_DES", "" + test.getDesc());
        mActivity.setResult(1, data);
    }

    public void notifyAdaptert() {
        // A null or empty list hides the swipe container and shows the empty message instead.
        if (null == mList || mList.isEmpty()) {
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
        // Reset so that a result arriving without a new gesture is handled like a refresh.
        mCurLoadStatus = IDLE;
        // Creates the adapter here if initViews has not run yet, so a result that arrives first
        // still has somewhere to draw.
        if (mAdapter == null) {
            mAdapter = new MyCouponsView.InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void getList(final int page, int pagesize) {
        // Pages beyond TOTALNUMBER are skipped without a request, so no callback and no indicator
        // reset follows.
        if (page <= TOTALNUMBER) {
            Map<String, String> param = new HashMap<String, String>();
            param.put("pageNo", page + "");
            mPresenter.getCounponList(param);
        }
    }

    /**
     * Reads mList on every call, so it always reflects whichever list object the load callbacks
     * left in place.
     */
    class InvoiceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder mHolder = null;
            // Rows are recycled: a new view is inflated and its children looked up once, then the
            // holder is kept under the R.id.tag_first tag and reused.
            if (view == null) {
                mHolder = new ViewHolder();
                view = Static.INFLATER.inflate(R.layout.tm_exchange_couponlist_item, null);
                mHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                mHolder.tv_des = (TextView) view.findViewById(R.id.tv_des);
                mHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                mHolder.im_tag = (ImageView) view.findViewById(R.id.im_tag);
                mHolder.fl_coupons = (FrameLayout) view.findViewById(R.id.fl_coupons);
                mHolder.fl_scores = (FrameLayout) view.findViewById(R.id.fl_scores);
                mHolder.tv_score_name = (TextView) view.findViewById(R.id.tv_score_name);
                mHolder.tv_score = (TextView) view.findViewById(R.id.tv_score);
                mHolder.tv_scores_des = (TextView) view.findViewById(R.id.tv_scores_des);
                view.setTag(R.id.tag_first, mHolder);
            } else {
                mHolder = (ViewHolder) view.getTag(R.id.tag_first);
            }
            TmTravelCouponBean.Row test = mList.get(position);
            // Both branches set the visibility of the coupon and score frames, so a recycled row
            // never keeps the layout of the row it showed before.
            if (!TextUtils.isEmpty(test.getTitle()) && test.getTitle().equalsIgnoreCase(typeScoreName) && mScore != null) {
                mHolder.fl_coupons.setVisibility(View.GONE);
                mHolder.fl_scores.setVisibility(View.VISIBLE);
                mHolder.tv_score.setText(mScore.getScore());
                mHolder.tv_scores_des.setText(mScore.getScoreDesc());
            } else {
                mHolder.fl_coupons.setVisibility(View.VISIBLE);
                mHolder.fl_scores.setVisibility(View.GONE);
            }
            // Text fields are filled for every row, including the score placeholder, whose title
            // is typeScoreName.
            mHolder.tv_time.setText(test.getDeadline());
            mHolder.tv_des.setText(test.getDesc());
            mHolder.tv_title.setText(test.getTitle());

            // A status other than "0", "2" or "3" hides im_tag.
            if (TextUtils.isEmpty(test.getStatus())) {
                // 未知
                mHolder.im_tag.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(test.getStatus()) && test.getStatus().equals("0")) {
                // 已过期
                mHolder.im_tag.setBackgroundResource(R.mipmap.tag_03);
                mHolder.im_tag.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(test.getStatus()) && test.getStatus().equals("2")) {
                // 可用
                mHolder.im_tag.setBackgroundResource(R.mipmap.tag_01);
                mHolder.im_tag.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(test.getStatus()) && test.getStatus().equals("3")) {
                // 使用
                mHolder.im_tag.setBackgroundResource(R.mipmap.tag_02);
                mHolder.im_tag.setVisibility(View.VISIBLE);
            } else {
                mHolder.im_tag.setVisibility(View.GONE);
            }

            return view;
        }
    }

    @OnClick(R.id.bt_search)
    public void bt_search(View view) {
        // A missing or empty input shows a dialog and sends nothing.
        if (et_search == null || et_search.getText() == null || TextUtils.isEmpty(et_search.getText().toString())) {
            DialogUtil.commonDialog("优惠券信息不能为空", mContext);
        } else {
            Map<String, String> param = new HashMap<String, String>();
            param.put("coupon", et_search.getText().toString());
            // The redemption request carries the typed code and the access token read from shared
            // preferences.
            param.put("accessToken", SharedUtil.getPreferStr("accessToken"));
            mPresenter.couponExchange(param);
        }
    }

    /**
     * Holds the child views of one recycled row so getView avoids repeated lookups.
     */
    protected class ViewHolder {
        public TextView tv_time;
        public TextView tv_title;
        public TextView tv_des;
        public ImageView im_tag;
        public FrameLayout fl_coupons;
        public FrameLayout fl_scores;
        public TextView tv_score_name;
        public TextView tv_score;
        public TextView tv_scores_des;
    }
}
