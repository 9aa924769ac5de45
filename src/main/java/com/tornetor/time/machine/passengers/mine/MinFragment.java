package com.tornetor.time.machine.passengers.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmMessageNewBean;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.biz.common.net.QxNLSingleObserver;
import com.tornetor.time.machine.passengers.collectdriver.CollectDriverActivity;
import com.tornetor.time.machine.passengers.coupons.MyCouponsListActivity;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.main.tab.MainTab;
import com.tornetor.time.machine.passengers.mymessage.MyMessageActivity;
import com.tornetor.time.machine.passengers.myscores.MyScoreListActivity;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmRecommendActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmSettingActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.view.MyScrollView;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;

/**
 * 我的：header with the passenger's avatar, name, description, coupon count and score (from
 * passenger/profile, fetched by MainDataRepository), and the rows that open the account screens.
 * Guests see a logged-out header and every row except the FAQ sends them to login.
 */
@SuppressLint("ValidFragment")
@RootLayout(R.layout.tm_frag_mine)
public class MinFragment extends BaseFragment {

    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_mine_des)
    TextView tv_mine_des;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.msv)
    MyScrollView msv;

    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * The tab host hides and shows this fragment instead of pausing it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Shows the stored passenger (MainDataRepository shows the fresh one from passenger/profile)
     * and the messages row's red dot from message/new-message.
     */
    private void refresh() {
        MineHorizontalItemView messages = getView() == null ? null : (MineHorizontalItemView) getView().findViewById(R.id.mhiv_about1);
        if (!ConfigUtil.isLogin()) {
            showUser(null);
            if (messages != null) {
                messages.setRedPointVisible(false);
            }
            return;
        }
        showUser(ConfigUtil.getTmUserInfo());
        mTmModle.getTmMessageNewBean(new HashMap<>()).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxNLSingleObserver<TmMessageNewBean>(mContext) {
                    @Override
                    public void onSucceed(TmMessageNewBean bean) {
                        if (messages != null && bean.getData() != null) {
                            messages.setRedPointVisible("1".equals(bean.getData().getIsHaveNewMessage()));
                        }
                    }

                    @Override
                    public void onFailed(RxException e) {
                    }
                });
    }

    /**
     * null shows the guest header. Does nothing once the views are unbound.
     */
    public void showUser(TmUserInfo user) {
        if (tv_mine_title == null) {
            return;
        }
        if (user == null) {
            tv_mine_title.setText(R.string.mine_login_register);
            tv_mine_des.setText(R.string.mine_guest_des);
            tv_number.setText("0");
            tv_integral.setText("0");
            iv_head.setImageResource(R.mipmap.user_default);
            return;
        }
        tv_mine_title.setText(user.getName());
        tv_mine_des.setText(TextUtils.isEmpty(user.getNotes()) ? user.getArea() : user.getNotes());
        tv_number.setText(TextUtils.isEmpty(user.getCouponCount()) ? "0" : user.getCouponCount());
        tv_integral.setText(TextUtils.isEmpty(user.getScore()) ? "0" : user.getScore());
        String avatar = TextUtils.isEmpty(user.avatar) ? SharedUtil.getPreferStr("avatar_native") : user.avatar;
        Glide.with(this).load(avatar).transform(new GlideCircleTransform(mContext))
                .placeholder(R.mipmap.user_default).into(iv_head);
    }

    /**
     * Opens login for a guest and returns false; true when logged in.
     */
    private boolean checkLogin() {
        if (ConfigUtil.isLogin()) {
            return true;
        }
        IntentUtil.startActivity(mContext, TmLoginActivity.class);
        return false;
    }

    private void open(Class<?> clz) {
        if (checkLogin()) {
            IntentUtil.startActivity(mContext, clz);
        }
    }

    @OnClick(R.id.tv_setting)
    public void tv_setting(View view) {
        open(TmSettingActivity.class);
    }

    @OnClick(R.id.ll_conpou)
    public void ll_conpou(View view) {
        open(MyCouponsListActivity.class);
    }

    @OnClick(R.id.ll_score)
    public void ll_score(View view) {
        open(MyScoreListActivity.class);
    }

    /**
     * 消息列表
     */
    @OnClick(R.id.mhiv_about1)
    public void mhiv_about1(View view) {
        open(MyMessageActivity.class);
    }

    /**
     * 常用投保人
     */
    @OnClick(R.id.mhiv_about12)
    public void mhiv_about12(View view) {
        open(TmPolicyholderActivity.class);
    }

    /**
     * 常见问题 ("about us" is in the settings)
     */
    @OnClick(R.id.mhiv_about122)
    public void mhiv_about122(View view) {
        ConfigUtil.jumpToWebView2(mContext, 20);
    }

    /**
     * 我的订单: the trip tab of the main screen.
     */
    @OnClick(R.id.mhiv_order)
    public void mhiv_order(View view) {
        if (checkLogin()) {
            ((MainActivity) getActivity()).setCurrentTab(MainTab.TAB1.getIdx());
        }
    }

    @OnClick(R.id.mhiv_collect)
    public void mhiv_collect(View view) {
        open(CollectDriverActivity.class);
    }

    @OnClick(R.id.mhiv_recommend_friends)
    public void mhiv_recommend_friends(View view) {
        open(TmRecommendActivity.class);
    }

    /**
     * Crops an image to a circle (avatars).
     */
    public static class GlideCircleTransform extends BitmapTransformation {
        private static final String ID = "com.tornetor.time.machine.passengers.mine.MinFragment.GlideCircleTransform";

        public GlideCircleTransform(Context context) {
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlideCircleTransform;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }
    }
}
