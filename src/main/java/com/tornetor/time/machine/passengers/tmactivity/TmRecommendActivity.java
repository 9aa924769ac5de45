/*
 * Shows a referral screen: each onResume fetches invite info, fills the coupon and reward texts,
 * builds the share image and title, and loads the QR code into iv_erweima. The share button opens
 * a share board limited to five platforms, but only after a title and image exist. Choosing a
 * platform either opens the SMS app with the title and friend URL or shares a web link built from
 * the same share parameters, and results appear as toasts. tv_4 opens the invited-records screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.Invitedrecord.InvitedRecordActivity;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmInviteinfoBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.IntentUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;

@RootLayout(R.layout.tm_recommend)
public class TmRecommendActivity extends TmBaseActivity {

    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    /**
     * pic and shareTitle stay null until a successful invite-info load; btn_register refuses to
     * share until both are set.
     */
    UMImage pic;
    String shareTitle;

    /**
     * Last successful response; pic is set only together with it, so the btn_register check
     * ensures the share listener finds it present.
     */
    TmInviteinfoBean mTmInviteinfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("推荐给好朋友");
        mTvBack.setVisibility(View.VISIBLE);
        // Underlines tv_4 so it reads as a link to the invited-records screen.
        tv_4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_4.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the share or SMS screen fetches again and
        // rebuilds the share content.
        getInviteinfoBean();
    }

    @OnClick(R.id.tv_4)
    public void tv_4(View view) {
        IntentUtil.startActivity(mContext, InvitedRecordActivity.class);
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

    @OnClick(R.id.btn_register)
    public void btn_register() {
        if (null == pic || TextUtils.isEmpty(shareTitle)) {
            AppToast.showToast("分享内容为空，稍后刷新该页面");
            return;
        }
        ShareImage();
    }


    public void getInviteinfoBean() {
        HashMap<String, String> map = new HashMap<>();

        mTmModle.getTmInviteinfoBean(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmInviteinfoBean>(mContext) {
                    @Override
                    public void onSucceed(TmInviteinfoBean entity) {
                        mTmInviteinfoBean = entity;
                        shareTitle = mTmInviteinfoBean.getShareParams().getTitle();
                        // The big logo becomes the shared image and the small logo its thumbnail.
                        pic = new UMImage(TmRecommendActivity.this, mTmInviteinfoBean.getShareParams().getLogoBigUrl());
                        pic.setThumb(new UMImage(TmRecommendActivity.this, mTmInviteinfoBean.getShareParams().getLogoUrl()));
                        // For example a coupon amount of 10 shows 10元优惠券; the return percentage is
                        // inserted as received.
                        tv_2.setText(mTmInviteinfoBean.getCouponAmount() + "元优惠券");
                        tv_3.setText("推荐好友首次用车，可立即获得其车费" + mTmInviteinfoBean.getReturnPercentage() + "做为现金优惠券奖励");
                        showInviteinfo();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // On failure an earlier response, if any, still supplies the QR code.
                        showInviteinfo();
                    }
                });
    }

    private void showInviteinfo() {
        if (mTmInviteinfoBean != null) {
            // The default user image shows until the QR code loads.
            Glide.with(this).load(mTmInviteinfoBean.getQrcodeUrl())
                    .placeholder(R.mipmap.user_default)
                    .into(iv_erweima);
        }
    }

    private void ShareImage() {

        // Platforms in the order they appear on the share board.
        SHARE_MEDIA[] shareMedias = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.SMS};

        // The board click callback set here builds and sends the share for the chosen platform.
        new ShareAction(TmRecommendActivity.this).setDisplayList(shareMedias)
                .withText(shareTitle)
                .withMedia(pic)
                .setCallback(umShareListener)
                .setShareboardclickCallback(shareBoardlistener)
                .open();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            SHARE_MEDIA platform = snsPlatform.mPlatform;
            AppToast.showToast(" 正在生成分享内容以分享到" + platform);
            // Logs the share description and title at error level under the ShareAction tag.
            Log.e("ShareAction ## ", "  " + mTmInviteinfoBean.getShareParams().getDesc() + "  " + shareTitle);
            // 短信

            if (platform.equals(SHARE_MEDIA.SMS)) {
                sendSMS(shareTitle, mTmInviteinfoBean.getShareParams().getFriendUrl());
            } else {
                // Appending an empty string turns a null friend URL into the text null instead of
                // passing null.
                UMWeb web = new UMWeb(mTmInviteinfoBean.getShareParams().getFriendUrl() + "");
                web.setThumb(pic);  //缩略图
                web.setDescription(mTmInviteinfoBean.getShareParams().getDesc());//描述
                web.setTitle(shareTitle);//标题
                new ShareAction(TmRecommendActivity.this)
                        .withMedia(web)
                        .setPlatform(platform)
                        .setCallback(umShareListener)
                        .share();
            }
        }
    };

    /**
     * Only reports each share outcome as a toast that names the platform; starting a share shows
     * nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppToast.showToast(platform + " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppToast.showToast(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppToast.showToast(platform + " 分享取消了");
        }
    };

    private void sendSMS(String title, String url) {
        // Title and URL joined by a colon, e.g. title A and URL B give A:B.
        String str = title + ":" + url;
        // 短信
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);

        intent.putExtra("sms_body", str);

        // setType clears the data URI set in the constructor, so the intent resolves by the SMS
        // MIME type and carries the text in the sms_body extra.
        intent.setType("vnd.android-dir/mms-sms");
        // Request code 1002 gets no handling, since onActivityResult only delegates to the
        // superclass.
        startActivityForResult(intent, 1002);
    }
}
