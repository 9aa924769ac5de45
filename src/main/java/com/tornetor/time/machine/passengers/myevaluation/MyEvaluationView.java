/*
 * Drives the submit-review screen. It shows the driver's card and current rating, lets the
 * passenger pick a one-to-five star score, toggle review tags loaded page by page, type a comment,
 * and send the review. The constructor attaches the content view, reads the order number and
 * driver id from the intent, loads the cached driver info, paints both star rows and requests tag
 * page 1 through the presenter. Loaded rows land in mOriginList, which the inner adapter renders.
 * Selected tag ids are kept in tags, and score holds the passenger's choice. Submitting joins the
 * tags with commas, validates every input and posts the review through TmModle.
 */
package com.tornetor.time.machine.passengers.myevaluation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmDriverTagBean;
import com.tornetor.time.machine.passengers.bean.TmOrderListBean;
import com.tornetor.time.machine.passengers.myscores.SwipeRefreshView;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.baseview.MyGridView;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;
import com.qx.wz.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 提交评价
 */
public class MyEvaluationView extends MyEvaluationContract.View implements SwipeRefreshView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;

    @BindView(R.id.lv_invoice)
    MyGridView mListView;


    @BindView(R.id.iv_start11)
    ImageView iv_start11;
    @BindView(R.id.iv_start22)
    ImageView iv_start22;
    @BindView(R.id.iv_start33)
    ImageView iv_start33;
    @BindView(R.id.iv_start44)
    ImageView iv_start44;
    @BindView(R.id.iv_start55)
    ImageView iv_start55;

    @BindView(R.id.iv_start1)
    ImageView iv_start1;
    @BindView(R.id.iv_start2)
    ImageView iv_start2;
    @BindView(R.id.iv_start3)
    ImageView iv_start3;
    @BindView(R.id.iv_start4)
    ImageView iv_start4;
    @BindView(R.id.iv_start5)
    ImageView iv_start5;

    @BindView(R.id.im_driver_icon)
    ImageView im_driver_icon;
    @BindView(R.id.tv_chepai)
    TextView tv_chepai;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    @BindView(R.id.tv_name)
    TextView tv_name;


    private MyEvaluationPresenter mPresenter;
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    ArrayList<TmDriverTagBean.Row> mOriginList = new ArrayList<TmDriverTagBean.Row>();
    InvoiceAdapter mAdapter;
    /**
     * Upper limit for onLoadMore and set to 1 here: from page 1 a load-more makes mPage 2, which
     * is over the limit, so mPage goes back to 1 and no request is sent.
     */
    private int TOTALNUMBER = 1;
    protected int mPage = 1;
    private final int PAGE_COUNTER = 10;
    /**
     * LOADMORE makes the next successful result append rows, and any other state makes it replace
     * them.
     */
    protected final int IDLE = 0;
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;
    protected int mCurLoadStatus = IDLE;
    protected String orderNumber;
    String driverId;
    ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
    ArrayList<ImageView> imageViews1 = new ArrayList<ImageView>();
    /**
     * The passenger's chosen star count. In the constructor it briefly holds the driver's parsed
     * rating, and initialStart resets it to 0 before the user can tap.
     */
    int score = 0;
    /**
     * Comma-joined selected tag ids, cleared and rebuilt from tags on every submit.
     */
    public StringBuffer sbTagIds = new StringBuffer();

    /**
     * Ids of the currently selected tags in tap order; an id can't appear twice because tapping a
     * selected tag removes it instead of adding it.
     */
    ArrayList<String> tags = new ArrayList<String>();
    ArrayList<String> tagsList = new ArrayList<String>();
    TmOrderListBean.DriverInfo mDriverInfo;
    public MyEvaluationView(Context context, View contentView, MyEvaluationPresenter presenter, Intent intent) {
        mContext = context;
        setView(contentView);
        mTvMessage.setText(mContext.getString(R.string.msglist_null));
        mTvMessage.requestFocus();
        mPresenter = presenter;
        mListView.setOnItemClickListener(this);
        // Without an intent, orderNumber and driverId stay null, so tag requests carry a null
        // driverId and submit stops at the order-number check.
        if (intent !=null) {
            orderNumber = intent.getStringExtra("orderNumber");
            driverId = intent.getStringExtra("driverId");
        }
        // The cached driver info is dereferenced right away below, so an object must be stored
        // under driverInfo before this screen opens.
        mDriverInfo = SharedUtil.getObj("driverInfo", TmOrderListBean.DriverInfo.class);
        Glide.with(context).load(mDriverInfo.avatar).placeholder(R.mipmap.user_default)
                .into(im_driver_icon);
        tv_chexing.setText("车型："+mDriverInfo.carBrandName+mDriverInfo.carSeriesName);
        tv_chepai.setText("车牌："+mDriverInfo.carNumberPlate);
        tv_name.setText(""+mDriverInfo.name);

        // reviewScore is a string; if it fails to parse, for example null or "4.5", the displayed
        // rating falls back to five stars.
        try {
            score =  Integer.parseInt(mDriverInfo.reviewScore);
        } catch (Exception e) {
            e.printStackTrace();
            score = 5;
        }

        // Order matters: initialStart paints the driver's rating from score and then zeroes it, so
        // pressStart shows all five tappable stars unlit.
        initialStart();
        pressStart();
        // This first tag request is sent before the activity calls subscribe; notifyAdaptert
        // creates the adapter itself if a result arrives before initViews.
        getInvoiceList(mPage);
    }

    /**
     * imageViews holds the stars the passenger taps, imageViews1 shows the driver's current rating.
     */
    public void initialStart() {
        imageViews.add(iv_start11);
        imageViews.add(iv_start22);
        imageViews.add(iv_start33);
        imageViews.add(iv_start44);
        imageViews.add(iv_start55);

        imageViews1.add(iv_start1);
        imageViews1.add(iv_start2);
        imageViews1.add(iv_start3);
        imageViews1.add(iv_start4);
        imageViews1.add(iv_start5);
        // Lights the first score stars: with score 3, indices 0 to 2 get the pressed image and 3
        // to 4 the normal one.
        for (int i = 0; i < imageViews1.size(); i++) {
            if (i < score) {
                imageViews1.get(i).setBackgroundResource(R.mipmap.tm_star_pre);
            } else {
                imageViews1.get(i).setBackgroundResource(R.mipmap.tm_star_nor);
            }
        }
        // Zeroed so the passenger's own rating starts unset; submit rejects any score below 1.
        score =0;
    }

    @Override
    public void getMsgListSuccess(TmDriverTagBean inviEntity) {

        // A null bean or null rows leaves the list and load state unchanged, but the view is still
        // refreshed.
        if (inviEntity != null && inviEntity.getRows() != null) {
            if (mOriginList == null) {
                mOriginList = new ArrayList<TmDriverTagBean.Row>();
            }
            // A first load or a refresh replaces the list with the returned rows object, and a
            // load-more appends to it, so 10 rows followed by 10 more gives 20.
            if (mCurLoadStatus != LOADMORE) {
                mOriginList = inviEntity.getRows();
            } else {
                mOriginList.addAll(inviEntity.getRows());
            }

            mCurLoadStatus = IDLE;
        }
        notifyAdaptert();
    }

    @Override
    public void getMsgListFailed() {
        notifyAdaptert();

    }

    @Override
    public void initViews() {
        mAdapter = new InvoiceAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        // Advances the page and clamps it at TOTALNUMBER; when the page would pass the limit,
        // nothing is fetched and the load state stays as it was.
        mPage++;
        if (mPage > TOTALNUMBER) {
            mPage = TOTALNUMBER;
            return;
        }
        mCurLoadStatus = LOADMORE;
        getInvoiceList(mPage);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, and the REFRESH state makes the result replace the
        // current list.
        mPage = 1;
        mCurLoadStatus = REFRESH;
        getInvoiceList(mPage);
    }

    public void notifyAdaptert() {
        // The empty-state layout is shown whenever there are no rows, whether the load succeeded
        // with none or failed.
        if (mOriginList == null || mOriginList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        int loadStatus = mCurLoadStatus;
        // Clearing the state here also covers failures, so a failed load-more does not make the
        // next successful result append.
        mCurLoadStatus = IDLE;
        // Guards against a result that arrives before initViews has installed the adapter.
        if (mAdapter == null) {
            mAdapter = new InvoiceAdapter();
            mListView.setAdapter(mAdapter);
        }

        mAdapter.notifyDataSetChanged();
    }

    public void getInvoiceList(int page) {
        // The request carries only the page number, as a decimal string, and the driver id.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        map.put("driverId", driverId);
        mPresenter.getMsgList(map);
    }

    class InvoiceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOriginList.size();
        }

        @Override
        public Object getItem(int i) {
            return mOriginList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is given, and its holder is stored
            // under the tag_first key on the row view.
            if (convertView == null) {
                convertView = Static.INFLATER.inflate(R.layout.tm_my_evalute_item, null);
                ViewHolder finalViewHolder = new ViewHolder();
                finalViewHolder.tv_tips1 = (TextView) convertView.findViewById(R.id.tv_tips1);
                convertView.setTag(R.id.tag_first, finalViewHolder);
            }
            final ViewHolder finalViewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
            final TmDriverTagBean.Row bean = mOriginList.get(i);
            finalViewHolder.tv_tips1.setText(bean.tag);
            // The bean is stored on the text view, so the click handler reads the tag of the row
            // being tapped from the view itself.
            finalViewHolder.tv_tips1.setTag(bean);
            finalViewHolder.tv_tips1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sbTagIds.setLength(0);
                    TmDriverTagBean.Row tag = (TmDriverTagBean.Row) v.getTag();
                    // toggle the tag's selection
                    if (tags.contains(tag.tagId)) {
                        tag.isClick = false;
                        tags.remove(tag.tagId);
                        finalViewHolder.tv_tips1.setBackgroundResource(R.mipmap.tm_gray_line);
                    } else {
                        tag.isClick = true;
                        tags.add(tag.tagId);
                        finalViewHolder.tv_tips1.setBackgroundResource(R.drawable.tm_blue_line);
                    }

                }
            });

            // Recycled rows may still show another tag's highlight, so the background is reset to
            // gray first and turned blue only if this row's tagId is in tags.
            finalViewHolder.tv_tips1.setBackgroundResource(R.mipmap.tm_gray_line);
            if (tags != null && tags.size() > 0) {
                for (int i1 = 0; i1 < tags.size(); i1++) {
                    // The comparison ignores case and calls a method on bean.tagId, so every row
                    // needs a non-null tagId.
                    if ((bean.tagId).equalsIgnoreCase(tags.get(i1))){
                        finalViewHolder.tv_tips1.setBackgroundResource(R.drawable.tm_blue_line);

                    }
                }
            }
            return convertView;
        }
    }

    @OnClick({R.id.bt_order_ok})
    public void bt_order_ok(View view) {
        // Joins the selected ids in tap order, so tags ["7", "3"] becomes "7,3".
        sbTagIds.setLength(0);
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                if (i == 0) {
                    sbTagIds.append((tags.get(i)));
                } else {
                    sbTagIds.append("," + (tags.get(i)));
                }
            }
        }
        // The checks run in this order, and the first one that fails shows a dialog and stops: a
        // non-empty comment, an order number, a score of at least 1, then at least one tag.
        if (et_phone_email != null && et_phone_email.getText()!=null && !TextUtils.isEmpty(et_phone_email.getText().toString())) {

        } else {
            DialogUtil.commonDialog("您还未填写意见或者建议哦～",mContext);
            return;
        }
        if (StringUtil.isBlank(orderNumber)) {
            DialogUtil.commonDialog("orderNumber is null",mContext);
            return;
        }
        if (score < 1) {
            DialogUtil.commonDialog("您还未评分",mContext);
            return;
        }
        if (sbTagIds == null || StringUtil.isBlank(sbTagIds.toString())) {
            DialogUtil.commonDialog("您还未对司机进行评价",mContext);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber + "");
        map.put("score", score + "");
        map.put("content", et_phone_email.getText().toString() + "");
        map.put("tagIds", sbTagIds.toString());
        // The review is posted straight through TmModle. On success a toast is shown and the host
        // activity is closed if the context is MyEvaluationActivity; on failure a toast is shown
        // and the screen stays open.
        mTmModle.orderReviewSave(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String str) {
                        Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                        AppToast.showToast("评价成功");
                        if (mContext instanceof MyEvaluationActivity) {
                            ((MyEvaluationActivity)mContext).finish();
                        }
                    }

                    @Override
                    public void onFailed(RxException throwable) {
                        Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                        AppToast.showToast("评价失败 ");
                    }
                });
    }

    /**
     * Holds a pair of tag rows with plain getters and setters.
     */
    public class TmDriverTagBeanRowTwo {
        public TmDriverTagBean.Row bean1;
        public TmDriverTagBean.Row bean2;

        public TmDriverTagBean.Row getBean1() {
            return bean1;
        }

        public void setBean1(TmDriverTagBean.Row bean1) {
            this.bean1 = bean1;
        }

        public TmDriverTagBean.Row getBean2() {
            return bean2;
        }

        public void setBean2(TmDriverTagBean.Row bean2) {
            this.bean2 = bean2;
        }
    }

    /**
     * Tag taps are handled by the listener that getView sets on each row's text view, so these
     * callbacks do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Each star sets score to its own position and repaints, so tapping the third star gives score
     * 3 and lights stars one to three.
     */
    @OnClick({R.id.iv_start11})
    public void iv_start11(View view) {
        score = 1;
        pressStart();
    }

    @OnClick({R.id.iv_start22})
    public void iv_start22(View view) {
        score = 2;
        pressStart();
    }

    @OnClick({R.id.iv_start33})
    public void iv_start33(View view) {
        score = 3;
        pressStart();
    }

    @OnClick({R.id.iv_start44})
    public void iv_start44(View view) {
        score = 4;
        pressStart();
    }

    @OnClick({R.id.iv_start55})
    public void iv_start55(View view) {
        score = 5;
        pressStart();
    }

    /**
     * Uses the same fill rule as the driver's rating row, but on the tappable stars; with score 0
     * all five show the normal image.
     */
    public void pressStart() {
        for (int i = 0; i < imageViews.size(); i++) {
            if (i < score) {
                imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_pre);
            } else {
                imageViews.get(i).setBackgroundResource(R.mipmap.tm_star_nor);
            }
        }
    }

    /**
     * The comment box; submit refuses to send while its text is empty.
     */
    @BindView(R.id.et_phone_email)
    EditText et_phone_email;
    /**
     * Caches the tag text view of a row so recycled rows skip findViewById.
     */
    protected class ViewHolder {
        public TextView tv_tips1;

    }
}
