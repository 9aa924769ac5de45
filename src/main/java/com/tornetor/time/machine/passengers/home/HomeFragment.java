/*
 * Shows the passenger home screen: city name, an auto-playing image banner and a horizontal list
 * of feature cards, all filled from one home-init response. onCreate chooses between the first-use
 * path and restoring the saved city, then either requests data or redraws the response it already
 * holds. A request first gets an access token if none is stored, then the home data. Both success
 * and failure of the home request end in refreshViews. Taps on travel entries, info links, banner
 * images and cards open other screens or web pages.
 */
package com.tornetor.time.machine.passengers.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmAccessToken;
import com.tornetor.time.machine.passengers.bean.TmBaseMessage;
import com.tornetor.time.machine.passengers.bean.TmHomeInitialBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxNLSingleObserver;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmactivity.TmBusListActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmPrivateCarMainActivity;
import com.tornetor.time.machine.passengers.tmgotcarpool.TmGotCarpoolListActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.DialogFactory;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.tornetor.time.machine.passengers.views.Banner;
import com.tornetor.time.machine.passengers.views.GlideImageLoader;
import com.tornetor.time.machine.passengers.views.OnBannerListener;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

@RootLayout(R.layout.tm_frag_home)
@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment implements OnBannerListener {
    @BindView(R.id.tv_cityname)
    TextView tv_cityname;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gallery)
    RecyclerView gallery;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Model behind all four network calls here: check-in, home init, token and push token.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    /**
     * Banner image URLs; refreshViews clears and rebuilds this list on every call.
     */
    private List<String> mViews = new ArrayList<>();
    private ScheduledExecutorService mScheduledExecutorService = null;
    private GalleryAdapter mGalleryAdapter;
    /**
     * Rows read by GalleryAdapter. The list is replaced only when a response carries archivesRows,
     * so it stays empty until one does and the gallery shows no cards.
     */
    private List<TmHomeInitialBean.ArchivesRows> mDatas = new ArrayList<>();
    private static final int INTERVAL_TIME = 5000;
    private int currentPos;
    private int oldPos;
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };
    /**
     * Last successful home-init response. It stays null until getHomePage succeeds, and a later
     * failure does not clear it, so the info links and the banner keep using the old one.
     */
    private TmHomeInitialBean mTmHomeInitialBean;

    private HomePresenter mHomePresenter;

    @AfterViews
    void onCreate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation makes the gallery a sideways-scrolling strip of cards.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gallery.setLayoutManager(linearLayoutManager);
        // The flag defaults to true, so the first launch only clears it and leaves ll_main with
        // its layout visibility. Later launches show ll_main, restore the saved city and reset
        // IsCheckIn to 0.
        if (SharedUtil.getPreferBool("IS_FRIST_USE", true)) {
            SharedUtil.setPreferBool("IS_FRIST_USE", false);
        } else {
            ll_main.setVisibility(View.VISIBLE);
            tv_cityname.setText(SharedUtil.getPreferStr("CITY"));
            SharedUtil.setPreferInt("IsCheckIn", 0);
        }
        // A response already held is redrawn without a new request; otherwise the token and
        // home-data chain starts.
        if (mTmHomeInitialBean == null) {
            getToken();
        } else {
            refreshViews();
        }
        // The title bar's check-in entry; the checked-in binding has no method for it.
        ll_main.getRootView().findViewById(R.id.tv_check_in).setOnClickListener(v -> checkIn());
    }

    /**
     * Daily check-in. The server adds the score once a day and refuses a second check-in; after a
     * check-in in this launch (IsCheckIn 2) the dialog only shows again, as "已签到".
     */
    void checkIn() {
        if (SharedUtil.getPreferInt("IsCheckIn", 0) == 2) {
            new DialogFactory(mContext).ShowSignDilog();
            return;
        }
        // The check-in request carries an empty parameter map, and success shows the same dialog
        // as the early return above.
        mTmModle.homeCheckIn(new HashMap<>()).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String s) {
                        new DialogFactory(mContext).ShowSignDilog();
                    }

                    @Override
                    public void onFailed(RxException e) {
                    }
                });
    }

    /**
     * With a null response, as after a failed first request, this only empties mViews and leaves
     * every view untouched.
     */
    private void refreshViews() {
        // Clearing first keeps repeated calls from stacking images: two refreshes of a response
        // with 3 banner rows leave 3 URLs, not 6.
        mViews.clear();
        if (mTmHomeInitialBean != null) {
            // Unbinding nulls tv_cityname, so a response that arrives after the views are gone
            // stops here before touching them.
            if (tv_cityname == null) {
                return;
            }
            // An empty city keeps both the text on screen and the saved CITY value from before.
            if (!TextUtils.isEmpty(mTmHomeInitialBean.city)) {
                SharedUtil.setPreferStr("CITY", mTmHomeInitialBean.city);
                tv_cityname.setText(mTmHomeInitialBean.city);
            }
            if (mTmHomeInitialBean.bannerRows != null) {
                // Pictures are added in bannerRows order, so banner position i matches bannerRows
                // index i, which OnBannerClick relies on.
                for (int i = 0; i < mTmHomeInitialBean.bannerRows.size(); i++) {
                    mViews.add(mTmHomeInitialBean.bannerRows.get(i).getPicture());
                }
            }
            if (mTmHomeInitialBean.archivesRows != null) {
                // The response's own list is assigned, not copied into mDatas.
                mDatas = mTmHomeInitialBean.archivesRows;
            }
            //设置图片集合
            banner.setImages(mViews)
                    //设置图片加载器
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(this)
                    //banner设置方法全部调用完毕时最后调用
                    .start();
            // The adapter is built once and reused; setting it again on each call makes the
            // RecyclerView rebind from the current mDatas.
            if (mGalleryAdapter == null) {
                mGalleryAdapter = new GalleryAdapter();
            }
            gallery.setAdapter(mGalleryAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the fragment's mDatas at count and bind time, so reassigning mDatas changes what the
     * next rebind shows.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because the RecyclerView attaches item views
            // itself.
            View itemView = Static.INFLATER.inflate(R.layout.tm_gallery_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            viewHolder.mImg = itemView.findViewById(R.id.iv_head);
            viewHolder.tv_1 = itemView.findViewById(R.id.tv_1);
            viewHolder.tv_2 = itemView.findViewById(R.id.tv_2);
            // The holder is put on the parent's tag and read straight back, so the returned object
            // is the one just built; the parent's tag keeps the most recently created holder.
            parent.setTag(R.id.tag_first,viewHolder);
            return (ViewHolder) parent.getTag(R.id.tag_first);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position indexes mDatas directly, so it must stay below getItemCount, which is
            // mDatas.size().
            TmHomeInitialBean.ArchivesRows datasEntity = mDatas.get(position);
            Log.e("##","###"+datasEntity.picture);
            Glide.with((Context) mContext).load(datasEntity.picture).into(holder.mImg);
            holder.tv_1.setText(datasEntity.title);
            holder.tv_2.setText(datasEntity.desc);
            holder.tv_2.requestLayout();
            // Each bind overwrites the row stored on the image, so a recycled view opens the row
            // it currently shows rather than the one it was first created for.
            holder.mImg.setTag(R.id.tag_first, datasEntity);
            holder.mImg.setOnClickListener(view -> {
                TmHomeInitialBean.ArchivesRows object = (TmHomeInitialBean.ArchivesRows) view.getTag(R.id.tag_first);
                // The tapped row's content opens in the web view under a fixed title.
                ConfigUtil.jumpToWebView(mContext, "特色体验", object.content);
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Fields are filled by onCreateViewHolder, not by this constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mImg;
            public LinearLayout ll_2;
            public TextView tv_1;
            public TextView tv_2;

            ViewHolder(View itemView) {
                super(itemView);
            }
        }

    }

    /**
     * Home data is requested with an empty parameter map.
     */
    private void getHomePage() {
        HashMap<String, String> parmaters = new HashMap<>();
        mTmModle.getHomeInit(parmaters).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmHomeInitialBean>(mContext) {
                    @Override
                    public void onSucceed(TmHomeInitialBean tmHomeInitialBean) {
                        mTmHomeInitialBean = tmHomeInitialBean;
                        Log.e("###", " getHomeInit  onSucceed   " + tmHomeInitialBean.toString() + "   "+tmHomeInitialBean.getCheckInScore());
                        // Score and amount are saved as strings so that other screens can read
                        // them without the response.
                        SharedUtil.setPreferStr("checkInScore", tmHomeInitialBean.getCheckInScore());
                        SharedUtil.setPreferStr("checkInScoreAmount", tmHomeInitialBean.getCheckInScoreAmount());
                        Log.e("###", " getHomeInit  onSucceed  111 可抵车费: "+ SharedUtil.getPreferStr("checkInScoreAmount") + "元");
                        Log.e("###", " getHomeInit  onSucceed  222 +" + SharedUtil.getPreferStr("checkInScore") + "积分");
                        refreshViews();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getHomeInit  onFailed ");
                        // After a failure, refreshViews redraws whatever response is still held:
                        // nothing on the first load, the previous data afterwards.
                        refreshViews();
                    }
                });
    }

    /**
     * The travel entries send a logged-out user to login. The chosen screen does not open
     * afterwards by itself.
     */
    @OnClick({ R.id.ll_private_car_travel})
    void ll_private_car_travel(View view) {
        if (!ConfigUtil.isLogin()) {
            IntentUtil.startActivity(mContext, TmLoginActivity.class);
            return;
        }
        IntentUtil.startActivity(mContext, TmPrivateCarMainActivity.class);
    }
    @OnClick({ R.id.ll_carpooling_travel})
    public void  ll_carpooling_travel(View view) {
        if (!ConfigUtil.isLogin()) {
            IntentUtil.startActivity(mContext, TmLoginActivity.class);
            return;
        }
        IntentUtil.startActivity(mContext, TmGotCarpoolListActivity.class);
    }
    @OnClick({ R.id.ll_bus_travel})
    public void  ll_bus_travel(View view) {
        if (!ConfigUtil.isLogin()) {
            IntentUtil.startActivity(mContext, TmLoginActivity.class);
            return;
        }
        IntentUtil.startActivity(mContext, TmBusListActivity.class);
    }

    @Override  //点击banner图片事件
    public void OnBannerClick(int position) {
        // Banner images come only from bannerRows in the same order, so the clicked position
        // selects the matching row's title and content.
        ConfigUtil.jumpToWebView(mContext, mTmHomeInitialBean.bannerRows.get(position).title,mTmHomeInitialBean.bannerRows.get(position).content);
    }
    @OnClick({ R.id.ll_11})
    public void  ll_11(View view) {
        // Each info link does nothing until a response holds non-empty text for it; that text is
        // passed as the web view's content.
        if (mTmHomeInitialBean != null && !TextUtils.isEmpty(mTmHomeInitialBean.getText1()))
            ConfigUtil.jumpToWebView(mContext, "费用说明", mTmHomeInitialBean.getText1());
    }
    @OnClick({ R.id.ll_22})
    public void  ll_22(View view) {
        if (mTmHomeInitialBean != null && !TextUtils.isEmpty(mTmHomeInitialBean.getText2()))
            ConfigUtil.jumpToWebView(mContext, "服务保障", mTmHomeInitialBean.getText2());
    }
    @OnClick({ R.id.ll_33})
    public void  ll_33(View view) {
        if (mTmHomeInitialBean != null && !TextUtils.isEmpty(mTmHomeInitialBean.getText3()))
            ConfigUtil.jumpToWebView(mContext, "免费保险", mTmHomeInitialBean.getText3());
    }
    @OnClick({ R.id.ll_44})
    public void  ll_44(View view) {
        if (mTmHomeInitialBean != null && !TextUtils.isEmpty(mTmHomeInitialBean.getText4()))
            ConfigUtil.jumpToWebView(mContext, "先行赔付", mTmHomeInitialBean.getText4());
    }
    /**
     * A stored access token skips the token request and goes straight to the home data.
     */
    public void getToken() {
        if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
            getHomePage();
            return;
        }
        HashMap<String, String> parmaters = new HashMap<>();
        mTmModle.getToken(parmaters).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmAccessToken>(mContext) {
                    @Override
                    public void onSucceed(TmAccessToken tmAccessToken) {
                        Log.e("###", " getToken  onSucceed ");
                        // The token is saved before getHomePage runs, so later calls take the
                        // short path above.
                        SharedUtil.setPreferStr("accessToken", tmAccessToken.getAccessToken());
                        getHomePage();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // On failure the home data is never requested, so the screen keeps its
                        // saved or default content.
                        Log.e("###", " getToken  onFailed ");
                    }
                });
    }

    public void saveAppPushToken() {
        Map<String, String> parmaters = new HashMap<>();
        String token = SharedUtil.getPreferStr("pushToken");
        String accessToken = SharedUtil.getPreferStr("accessToken");
        // Both the push token and the access token must already be stored; only the push token is
        // sent.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(accessToken)) {
            return;
        }
        parmaters.put("pushToken", token);
        mTmModle.saveAppPushToken(parmaters).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxNLSingleObserver<TmBaseMessage>(mContext) {
                    @Override
                    public void onSucceed(TmBaseMessage s) {
                        Log.e("###", " getToken  onSucceed   " + s);
                        // A successful save reloads the home data, which ends in refreshViews.
                        getHomePage();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getToken  onFailed ");
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }
    @Override
    public void onStop() {
        //结束轮播
        super.onStop();
        banner.stopAutoPlay();
    }
}
