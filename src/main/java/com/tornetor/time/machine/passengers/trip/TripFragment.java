/*
 * Shows a passenger's trip orders for one status group in a list with pull-to-refresh and
 * load-more, and lets the user pay a pending order, rate a driver or open an order's details.
 * onResume, onRefresh and onLoadMore request a page through getList or getListNP. Each success
 * goes through getListSuccess, which fills mList, and then notifyAdaptert, which redraws the
 * adapter rows. mPage, TOTALNUMBER and mCurLoadStatus are shared by all these paths. Paying stores
 * the row's payment data in fields, shows a method dialog, then runs Alipay on a worker thread
 * whose result comes back through mHandler.
 */
package com.tornetor.time.machine.passengers.trip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmOrderListBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.homeevaluation.TmHomeEvaluationActivity;
import com.tornetor.time.machine.passengers.myevaluation.MyEvaluationActivity;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.pay.PayResult;
import com.tornetor.time.machine.passengers.tmactivity.TmPaySuccessActivity;
import com.tornetor.time.machine.passengers.util.ApiUtil;
import com.tornetor.time.machine.passengers.util.DialogFactory;
import com.tornetor.time.machine.passengers.util.SwipeRefreshView;
import com.tornetor.time.machine.passengers.util.TmDialogListener;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;
import com.qx.wz.utils.StringUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class TripFragment extends BaseFragment implements SwipeRefreshView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {


    /**
     * Written to the saved state by onSaveInstanceState, but only when true.
     */
    protected boolean isConflict;

    /**
     * One-based page number of the last page requested. onRefresh resets it to 1, onLoadMore moves
     * it forward, and a failed later page moves it back.
     */
    protected int mPage = 1;

    protected final int IDLE = 0;//默认状态

    protected final int LOADMORE = 1;//上拉加载更多状态

    protected final int REFRESH = 2;//下拉刷新状态

    /**
     * Shows which spinner is running: IDLE, LOADMORE or REFRESH. getListSuccess and notifyAdaptert
     * read it to stop the matching spinner and then set it back to IDLE.
     */
    protected int mCurLoadStatus = IDLE;

    private SwipeRefreshView mSwipe;
    private ListView mListView;
    private LinearLayout mEmptyView;
    private ListAdapter mAdapter;
    private final int SHOWLIST = 0;
    protected final int SHOWNOLIST = 1;

    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);

    /**
     * Rows behind the adapter. A refresh replaces it with the list from the response, so later
     * load-more calls append to that same list object.
     */
    private ArrayList<TmOrderListBean.Row> mList = new ArrayList<>();

    /**
     * Payment data and order number of the row whose pay button was last tapped, kept for the
     * dialog, gotoPay and the Alipay result handler.
     */
    private TmOrderListBean.Payment mPayment;
    private String orderNumber;
    /**
     * Sent as the statusGroup parameter with every list request, so each instance lists one group
     * of orders.
     */
    private String mStatusGroup;


    /**
     * Only constructor; it takes the status group, and no no-argument constructor is declared.
     */
    TripFragment(String statusGroup) {
        mStatusGroup = statusGroup;

    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups.
     */
    protected class ViewHolder {
        TextView ttv_1;
        TextView ttv_2;
        TextView tv_1;
        TextView tv_2;//航班信息
        TextView ttv_evaluation;

        TextView tv_3;//启程地点
        TextView tv_4;//目的地点
        TextView tv_5;
        TextView tv_6;//司机名字
        TextView tv_7;

        LinearLayout ll_2;//航班进离程
        LinearLayout ll_head;
        LinearLayout ll_message;

        ImageView iv_head;
        ImageView iv_message;
        ImageView im_vip;
    }

    /**
     * Reads mList on every call, so any change to mList only shows after notifyDataSetChanged,
     * which notifyAdaptert calls.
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


        @Override
        @SuppressLint({"SetTextI18n", "InflateParams"})
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when ListView has no recycled view to pass in. The holder
            // is stored under the R.id.tag_first key, which leaves the plain tag free.
            View view = convertView;
            if (view == null) {

                ViewHolder viewHodler = new ViewHolder();
                view = Static.INFLATER.inflate(R.layout.tm_trip_list_item, null);

                viewHodler.ttv_1 = (TextView) view.findViewById(R.id.ttv_1);
                viewHodler.ttv_2 = (TextView) view.findViewById(R.id.ttv_2);
                viewHodler.tv_1 = (TextView) view.findViewById(R.id.tv_1);
                viewHodler.tv_2 = (TextView) view.findViewById(R.id.tv_2);
                viewHodler.ttv_evaluation = (TextView) view.findViewById(R.id.ttv_evaluation);

                viewHodler.tv_3 = (TextView) view.findViewById(R.id.tv_3);
                viewHodler.tv_4 = (TextView) view.findViewById(R.id.tv_4);
                viewHodler.tv_5 = (TextView) view.findViewById(R.id.tv_5);
                viewHodler.tv_6 = (TextView) view.findViewById(R.id.tv_6);
                viewHodler.tv_7 = (TextView) view.findViewById(R.id.tv_7);

                viewHodler.ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
                viewHodler.ll_head = (LinearLayout) view.findViewById(R.id.ll_head);
                viewHodler.ll_message = (LinearLayout) view.findViewById(R.id.ll_message);

                viewHodler.iv_head = (ImageView) view.findViewById(R.id.iv_head);
                viewHodler.iv_message = (ImageView) view.findViewById(R.id.iv_message);
                viewHodler.im_vip = (ImageView) view.findViewById(R.id.im_vip);
                view.setTag(R.id.tag_first, viewHodler);
            }
            ViewHolder viewHolder = (ViewHolder) view.getTag(R.id.tag_first);

            final TmOrderListBean.Row bean = mList.get(position);

            viewHolder.ttv_1.setText(bean.pickUpOrDropOffText);

            // Recycled rows keep the visibility of their last use, so im_vip is hidden first and
            // shown again only for serviceType "2".
            viewHolder.im_vip.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.serviceType)) {
                if (bean.serviceType.equalsIgnoreCase("1")) {
                    viewHolder.ttv_2.setText("经济出行");
                } else if (bean.serviceType.equalsIgnoreCase("2")) {
                    viewHolder.ttv_2.setText("优质出行");
                    viewHolder.im_vip.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ttv_2.setText(bean.travelTypeText);
                }
            } else {
                viewHolder.ttv_2.setText(bean.travelTypeText);
            }


            viewHolder.tv_1.setText(bean.travelTimeText);
            // The flight line appears only when pickUpOrDropOff is "1". For example flightNo
            // "MU5101", depCity "A" and arrCity "B" give "MU5101 A-B".
            if (!TextUtils.isEmpty(bean.pickUpOrDropOff)) {
                if (bean.pickUpOrDropOff.equalsIgnoreCase("1")) {
                    viewHolder.tv_2.setText(bean.flightNo + " " + bean.depCity + "-" + bean.arrCity);
                    viewHolder.ll_2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_2.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ll_2.setVisibility(View.GONE);
            }
            viewHolder.tv_3.setText(bean.startingPlace);
            viewHolder.tv_4.setText(bean.endingPlace);
            // carKm is joined to a "KM" suffix, so 12.5 shows as "12.5KM".
            viewHolder.tv_5.setText(bean.carKm + "KM");

            // Without driverInfo the name, avatar and message icon are all hidden. With it, Glide
            // loads the avatar and shows the default user image until the load finishes.
            if (bean.driverInfo == null) {
                viewHolder.tv_6.setVisibility(View.GONE);
                viewHolder.iv_head.setVisibility(View.GONE);
                viewHolder.iv_message.setVisibility(View.GONE);
            } else {
                viewHolder.tv_6.setText(bean.driverInfo.name);
                viewHolder.tv_6.setVisibility(View.VISIBLE);
                viewHolder.iv_head.setVisibility(View.VISIBLE);
                viewHolder.iv_message.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.driverInfo.avatar).placeholder(R.mipmap.user_default).into(viewHolder.iv_head);
            }

            // A pending payment takes priority over a pending review, so one row shows at most one
            // of the two buttons. If paymentStatus is empty, the button is hidden.
            if (!TextUtils.isEmpty(bean.paymentStatus)) {
                if (bean.paymentStatus.equalsIgnoreCase("1")) {//待支付
                    viewHolder.tv_7.setText("支付订单");
                    viewHolder.tv_7.setVisibility(View.VISIBLE);
                    viewHolder.tv_7.setBackgroundResource(R.mipmap.tm_red_line);
                    viewHolder.tv_7.setTextColor(Color.RED);
                } else {
                    if (bean.reviewDriverStatus.equalsIgnoreCase("1")) {//待评价
                        viewHolder.tv_7.setText("评价司机");
                        viewHolder.tv_7.setVisibility(View.VISIBLE);
                        viewHolder.tv_7.setBackgroundResource(R.mipmap.tm_gray_line);
                        viewHolder.tv_7.setTextColor(Color.GRAY);
                    } else {
                        viewHolder.tv_7.setVisibility(View.GONE);
                    }
                }
            } else {
                viewHolder.tv_7.setVisibility(View.GONE);
            }
            // The row bean is stored as the button's plain tag, and the click listener reads it
            // back from there.
            viewHolder.tv_7.setTag(bean);
            if (!TextUtils.isEmpty(bean.statusText)) {
                viewHolder.ttv_evaluation.setText(bean.statusText);
            } else {
                viewHolder.ttv_evaluation.setText("");
            }

            Log.e("####", "bean.orderNumber  = " + bean.orderNumber + "    position "
                    + position + "  paymentStatus  "
                    + bean.paymentStatus + "  reviewDriverStatus " + bean.reviewDriverStatus);


            // Repeats the render logic: pay if paymentStatus is "1", otherwise rate the driver if
            // reviewDriverStatus is "1". Rating needs a non-blank driverId. The driver object goes
            // through SharedUtil, while the ids go as intent extras.
            viewHolder.tv_7.setOnClickListener(v -> {
                TmOrderListBean.Row ob = (TmOrderListBean.Row) v.getTag();
                if (ob.paymentStatus.equalsIgnoreCase("1")) {//去支付
                    // Kept in fields because the dialog callbacks and the Alipay handler run later
                    // and read them from there.
                    mPayment = ob.paymentInfo.payment;
                    orderNumber = ob.paymentInfo.orderNumber;
                    selectPayMentMethod();//弹出支付方式
                } else if (ob.reviewDriverStatus.equalsIgnoreCase("1")) {
                    if (ob.driverInfo != null && StringUtil.isNotBlank(ob.driverInfo.driverId)) {
                        Intent intent = new Intent(mContext, MyEvaluationActivity.class);
                        intent.putExtra("driverId", ob.driverInfo.driverId);
                        intent.putExtra("orderNumber", ob.orderNumber);
                        SharedUtil.setObj("driverInfo", ob.driverInfo);
                        IntentUtil.startActivityForResult(getActivity(), intent, 771);
                    }
                }
            });

            // Tapping the driver header opens the driver's evaluation screen. The result goes to
            // the host activity, not to this fragment.
            viewHolder.ll_head.setOnClickListener(v -> {
                if (bean.driverInfo != null) {
                    Intent intent = new Intent(mContext, TmHomeEvaluationActivity.class);
                    intent.putExtra("driverId", bean.driverInfo.driverId);
                    intent.putExtra("orderNumber", bean.orderNumber);
                    SharedUtil.setObj("driverInfo", bean.driverInfo);
                    IntentUtil.startActivityForResult(getActivity(), intent, 771);
                }
            });
            viewHolder.ll_message.setOnClickListener(v -> {
                if (bean.driverInfo != null) {

                }

            });
            return view;
        }


    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root view is a ViewFlipper, and child 0 is shown first.
        View rootView = inflater.inflate(R.layout.frag_trip, container, false);
        ViewFlipper mViewFlipper = (ViewFlipper) rootView;
        mViewFlipper.setDisplayedChild(0);

        mSwipe = rootView.findViewById(R.id.lv_order_refresh);
        mListView = rootView.findViewById(R.id.lv_list);
        mEmptyView = rootView.findViewById(R.id.ll_empty);

        // This fragment is both the refresh listener and the load-more listener, so both gestures
        // end up in onRefresh or onLoadMore.
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        mAdapter = new ListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        TextView tv_null_message = rootView.findViewById(R.id.tv_message);
        tv_null_message.setText(getContext().getString(R.string.no_order));
        TextView bt_go_choose = rootView.findViewById(R.id.bt_go_choose);

        WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        return rootView;
    }

    /**
     * pageCount becomes TOTALNUMBER, which caps onLoadMore. "5" gives 5, a non-numeric value makes
     * parseInt throw and sets it to 1, and a missing bean or empty value leaves it unchanged.
     */
    public void getListSuccess(TmOrderListBean bean) {
        try {
            if (bean != null && !TextUtils.isEmpty(bean.getPageCount()))
                TOTALNUMBER = Integer.parseInt(bean.getPageCount());
        } catch (Exception e) {
            TOTALNUMBER = 1;
            e.printStackTrace();
        }

        if (bean != null && bean.getRows() != null) {
            if (mList == null)
                mList = new ArrayList<>();
            // A load-more appends the new rows. Anything else replaces mList with the response's
            // list.
            if (mCurLoadStatus == LOADMORE) {
                mSwipe.setLoading(false);
                mList.addAll(bean.getRows());
            } else {
                mList = bean.getRows();
                mSwipe.setRefreshing(false);
            }
            mCurLoadStatus = IDLE;
        }

        Log.e("#####", "  ## getListSuccess ## " + mList.size());
        // Runs even when bean or its rows are null, so the spinners still stop and the empty view
        // is updated.
        notifyAdaptert();
    }

    /**
     * Keeps the current rows and only stops the spinners and updates the empty view.
     */
    public void getListFailed() {
        //更新页面
        notifyAdaptert();
    }

    /**
     * Puts a fresh adapter on the list, which makes it draw all rows again from mList.
     */
    public void initViews() {
        mAdapter = new ListAdapter();
        mListView.setAdapter(mAdapter);
    }


    /**
     * Clamps to the last page. With TOTALNUMBER 3 and mPage 3, mPage becomes 4, is set back to 3,
     * and the spinner stops with no request sent.
     */
    public void onLoadMore() {
        mPage = mPage + 1;
        if (mPage > TOTALNUMBER) {
            mPage = TOTALNUMBER;
            mSwipe.setLoading(false);
        } else {
            mCurLoadStatus = LOADMORE;
            mSwipe.setLoading(true);
            getList(mPage);
        }
    }


    /**
     * Always asks for page 1, and getListSuccess replaces the whole list with the result.
     */
    public void onRefresh() {
        mPage = 1;
        mCurLoadStatus = REFRESH;
        getList(mPage);
    }

    /**
     * Last known page count, starting at 1 until a response gives pageCount.
     */
    private int TOTALNUMBER = 1;

    @Override
    public void onResume() {
        super.onResume();
        // With no data, the first load goes through getList. Otherwise the cached rows are drawn
        // at once and page 1 is reloaded through getListNP, which clears the list before the result
        // replaces it.
        if (mList == null || mList.size() < 1) {
            Log.e("#####", "  ## getList ## " + mList.size());
            getList(mPage);
        } else {
            Log.e("#####", "  ## notifyAdaptert ## " + mList.size());
            getListNP(mPage = 1);
            notifyAdaptert();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the tapped order's detail screen. It starts from the fragment, so the result comes
        // back to this fragment and not only to the activity.
        final TmOrderListBean.Row bean = mList.get(position);
        Intent intent = new Intent(mContext, TmMyOrderDetailActivity.class);
        intent.putExtra("orderNumber", bean.orderNumber);
        IntentUtil.startActivityForResult(this, intent, 771);
    }

    /**
     * Central end point for every load: it switches the empty view, stops whichever spinner
     * mCurLoadStatus names, sets the status back to IDLE and redraws. It creates an adapter if
     * none is set.
     */
    public void notifyAdaptert() {
        if (mList == null || mList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        // The status must be read before it is set to IDLE below, or a load-more spinner would
        // never stop.
        if (mCurLoadStatus == LOADMORE) {
            mSwipe.setLoading(false);
        } else {
            mSwipe.setRefreshing(false);
        }
        mCurLoadStatus = IDLE;
        if (mAdapter == null) {
            mAdapter = new ListAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Background reload used by onResume. Errors are ignored, so the rows already on screen stay.
     */
    private void getListNP(int pg) {

        if (pg == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", pg + "");
            map.put("statusGroup", mStatusGroup);
            mTmModle.orderListBean(map).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxNPNtSingleObserver<TmOrderListBean>(mContext) {
                @Override
                public void onSucceed(TmOrderListBean bean) {
                    // Clears the old rows just before the response is applied. With status IDLE,
                    // getListSuccess then puts the response rows in place of the list.
                    mList.clear();
                    getListSuccess(bean);
                }

                @Override
                public void onFailed(RxException error) {
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", pg + "");
            map.put("statusGroup", mStatusGroup);
            mTmModle.orderListBean(map).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxNPNtSingleObserver<TmOrderListBean>(mContext) {
                @Override
                public void onSucceed(TmOrderListBean bean) {
                    mList.clear();
                    getListSuccess(bean);
                }

                @Override
                public void onFailed(RxException error) {
                }
            });
        }
    }

    public void getList(int pg) {
        // Only page 1 uses QxSingleObserver, while later pages use QxNPNtSingleObserver. A failure
        // stops the spinners, and a failed later page is asked for again on the next load-more.
        if (pg == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", pg + "");
            map.put("statusGroup", mStatusGroup);
            mTmModle.orderListBean(map).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmOrderListBean>(mContext) {
                @Override
                public void onSucceed(TmOrderListBean bean) {
                    getListSuccess(bean);
                }

                @Override
                public void onFailed(RxException error) {
                    getListFailed();
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pageNo", pg + "");
            map.put("statusGroup", mStatusGroup);
            mTmModle.orderListBean(map).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxNPNtSingleObserver<TmOrderListBean>(mContext) {
                @Override
                public void onSucceed(TmOrderListBean bean) {
                    getListSuccess(bean);
                }

                @Override
                public void onFailed(RxException error) {
                    // Moves mPage back, so the next load-more asks for the same page again. For
                    // example, a failed page 4 leaves mPage at 3.
                    mPage = pg - 1;
                    getListFailed();
                }
            });
        }
    }

    //弹出选择支付方式
    private void selectPayMentMethod() {
        // Each dialog callback picks a payment path: afterDilog starts WeChat Pay through ApiUtil,
        // and cancleDilog starts Alipay through gotoPay. closeDialog does nothing.
        DialogFactory dialogFactory = new DialogFactory(mContext);
        dialogFactory.showPayDialog(new TmDialogListener() {
            @Override
            public void afterDilog() {
                //微信
                ApiUtil.gotoWechatPay(getActivity(), mPayment, orderNumber);
                // Sets the host activity's result to 444 as soon as WeChat Pay is started, before
                // any payment result comes back.
                getActivity().setResult(444);
            }

            @Override
            public void closeDialog() {

            }

            @Override
            public void cancleDilog() {
                //支付宝
                gotoPay();
            }
        });
    }


    // 支付宝
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only SDK_PAY_FLAG messages are handled. Their obj is the Map returned by payV2,
            // wrapped here in PayResult.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("####", "getResult " + resultInfo + "  resultStatus " + resultStatus);
                    // Both branches set the activity result to 444 and open TmPaySuccessActivity
                    // for the same order. The branches differ in isPaySuccess and in payMessage,
                    // which adds the memo on failure. For example, status "9000" with result "x"
                    // gives payMessage "9000 x".
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AppToast.showToast("支付成功");
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("isPaySuccess", true);
                        intent.putExtra("orderNumber", orderNumber);
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo);
                        getActivity().setResult(444);
                        IntentUtil.startActivityForResult(getActivity(), intent, 444);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("isPaySuccess", false);
                        intent.putExtra("orderNumber", orderNumber);
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo + ":" + payResult.getMemo());
                        getActivity().setResult(444);
                        IntentUtil.startActivityForResult(getActivity(), intent, 444);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Returns with no message if the payment, its alipay part or orderInfo is missing. This can
     * happen when the tapped row had no usable paymentInfo.
     */
    private void gotoPay() {///支付宝支付
        if (mPayment == null || mPayment.alipay == null || mPayment.alipay.orderInfo == null)
            return;
        Log.e("###", " gotoPay " + " mPayment " + mPayment + "   mPayment.alipay  = " + mPayment.alipay + "   orderInfo = " + mPayment.alipay.orderInfo);
        final String orderInfo = mPayment.alipay.orderInfo;
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes
        // its result back through mHandler. It casts mContext to Activity, so that context must be
        // an Activity.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only when true, so a restore that reads a missing key should treat it
        // as false.
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        }
    }


}
