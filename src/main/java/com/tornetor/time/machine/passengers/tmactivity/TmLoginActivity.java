/*
 * Runs the phone-and-password login screen and a third-party login path, sending credentials
 * through the inherited mTmModle and caching results with SharedUtil. onCreate fetches the country
 * phone-code table so that getDefaultSortModel can later match a typed code, while onResume shows
 * the code picked earlier under "userselectcountrycode". A successful password login stores
 * "UserInfo", requests the first friends page and finishes. Third-party login starts at the WEIXIN
 * button: authListener records the platform data and ThirdPartyLoginStep1 sends it signed. A
 * failure with code 100 opens TmRegisterByThirdPartyActivity, and its result code 6666 finishes
 * this screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmGetCountryPhoneCodeBean;
import com.tornetor.time.machine.passengers.bean.TmMyFrientBean;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_login)
public class TmLoginActivity extends TmBaseActivity {

    /**
     * Set to this in onCreate and passed to the dialogs, navigation calls and observers below.
     */
    Context mContext;

    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.tv_left)
    TextView mTvBack;

    @BindView(R.id.et_phone_email)
    EditText mEtphone_email;

    @BindView(R.id.et_pwd)
    EditText mEtpwd;


    @BindView(R.id.tv_countrycode)
    TextView mTvcountrycode;

    @BindView(R.id.tv_country_name)
    TextView mTvCountryName;

    @BindView(R.id.tv_go_register)
    TextView mTvgoregister;

    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;


    /**
     * 第三方登录 步骤
     */
    String platformId;
    /**
     * Filled by authListener.onComplete and sent, together with a signature, by
     * ThirdPartyLoginStep1.
     */
    String accountId;
    String name;
    String avatar;


    /**
     * True only between a code-selector tap that found no saved selection and the end of the
     * phone-code fetch that tap starts. On success the fetch then opens TmAreaCodeActivity.
     * onResume resets it to false.
     */
    boolean isGoToAreaCodeActivity = false;
    /**
     * Stays -1 until getList succeeds, then holds MSG_LIST_SUCCESS (1).
     */
    public int flag = -1;
    public static final int MSG_LIST_SUCCESS = 1;

    /**
     * Last friends page returned by getList, also cached under "TmMyFrientBean".
     */
    public TmMyFrientBean mTmMyFriendBean;

    /**
     * Selected country. It is read from the "userselectcountrycode" cache in onResume and
     * ll_select_code, or rebuilt by getDefaultSortModel before a login when it is still null.
     */
    SortModel mSortModel;
    /**
     * Carries the third-party login parameters from ThirdPartyLoginStep1 into the registration
     * intent.
     */
    Bundle mBundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);
        mTvgoregister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The third-party button asks the SDK for SHARE_MEDIA.WEIXIN profile data, and the outcome
        // arrives in authListener.
        findViewById(R.id.tv_wechat_login).setOnClickListener(v -> UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener));



        // Fetched here without isGoToAreaCodeActivity set, so success only fills the
        // "CountryPhoneCodeBean" cache that getDefaultSortModel reads.
        getTmGetCountryPhoneCodeBean();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancels any pending area-code navigation left from an earlier tap.
        isGoToAreaCodeActivity = false;
        mSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        // With no saved selection or an empty code, the default string resources are shown.
        // Otherwise the code gets a leading '+', e.g. code 44 shows as "+44", and the login step
        // strips that '+' again.
        if (mSortModel == null || TextUtils.isEmpty(mSortModel.getMobileCountryCode())) {
            mTvcountrycode.setText(R.string.defaultPhoneCode);
            mTvCountryName.setText(R.string.defaultCountryName);
        } else {
            mTvcountrycode.setText(String.format("+%s",mSortModel.getMobileCountryCode()));
            mTvCountryName.setText(mSortModel.getCountry());
        }
    }

    @OnClick(R.id.tv_left)
    public void close(View v) {
        // Opens MainActivity and closes this screen. onKeyDown does the same for the back key.
        IntentUtil.startActivity(mContext, MainActivity.class);
        finish();
    }

    @OnClick(R.id.tv_forget_password)
    public void tv_forget_password(View v) {
        IntentUtil.startActivity(mContext, TmForgetActivity.class);
        finish();
    }

    @OnClick(R.id.btn_login)
    public void et_phone_email(View v) {
        // The three checks run in order (phone, password, area code). The first empty field shows
        // its dialog and stops the login.
        if (mEtphone_email == null || mEtphone_email.getText() == null || TextUtils.isEmpty(mEtphone_email.getText().toString())) {
            DialogUtil.commonDialog("手机号码不能为空", mContext);
            return;
        }
        if (mEtpwd == null || mEtpwd.getText() == null || TextUtils.isEmpty(mEtpwd.getText().toString())) {
            DialogUtil.commonDialog("密码不能为空", mContext);
            return;
        }
        if (mTvcountrycode == null || mTvcountrycode.getText() == null || TextUtils.isEmpty(mTvcountrycode.getText().toString())) {
            DialogUtil.commonDialog("区号不能为空", mContext);
            return;
        }
        // Rebuilds mSortModel from the cached code table when none was loaded. It only updates the
        // field and does not change the request built below.
        if (mSortModel == null) {
            getDefaultSortModel(mTvcountrycode.getText().toString().substring(1));
        }

        Map<String, String> map = new HashMap<>();
        // substring(1) drops the first character, the '+' set by onResume, so "+44" is sent as
        // "44". The empty check above keeps this from failing on an empty label.
        map.put("mobileCountryCode", mTvcountrycode.getText().toString().substring(1));
        map.put("mobile", mEtphone_email.getText().toString());
        map.put("password", mEtpwd.getText().toString());
        // Exactly one of onSucceed or onFailed runs. A failure is only logged, so the screen stays
        // open for another try.
        mTmModle.accountLogin(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmUserInfo>(mContext) {
                    @Override
                    public void onSucceed(TmUserInfo userInfo) {
                        // The user info is stored even when null. The avatar copy under
                        // "avatar_native" is made only for a non-null result.
                        SharedUtil.setObj("UserInfo", userInfo);
                        if (userInfo != null) {
                            SharedUtil.setPreferStr("avatar_native", userInfo.avatar);
                        }

                        Log.e("###", " accountLogin  onSucceed   " + userInfo);
                        // Requests page 1 of the friend list just before finishing. Its result
                        // goes to fields and the "TmMyFrientBean" cache, not to this screen's
                        // views.
                        getList(1, 100);

                        finish();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    public void getList(int currentPageNo, int pageSizeInt) {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as a string, e.g. 1 becomes "1".
        map.put("pageNo", currentPageNo + "");
        mTmModle.friendList(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxNPNtSingleObserver<TmMyFrientBean>(mContext) {
                    @Override
                    public void onSucceed(TmMyFrientBean mTmMyFriendBean) {
                        // Assigns through TmLoginActivity.this because the parameter hides the
                        // field of the same name.
                        TmLoginActivity.this.mTmMyFriendBean = mTmMyFriendBean;
                        Log.e("###", mTmMyFriendBean.currentUserRow.toString() + "    " + mTmMyFriendBean.getRows().size());
                        flag = MSG_LIST_SUCCESS;
                        SharedUtil.setObj("TmMyFrientBean", TmLoginActivity.this.mTmMyFriendBean);
                    }

                    @Override
                    public void onFailed(RxException e) {
                    }
                });
    }

    private void chatLogin(TmUserInfo userInfo) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.chatAccountId) && !TextUtils.isEmpty(userInfo.chatAccountPassword)) {

            return;
        }

        Log.e("chatLogin"," null ##");
        finish();
    }

    @OnClick(R.id.ll_go_register)
    public void ll_go_register(View v) {
        IntentUtil.startActivity(mContext, TmRegisterActivity.class);
        finish();
    }


    @OnClick(R.id.ll_select_code)
    public void ll_select_code(View v) {
        // Without a saved code, the table is fetched first and the flag makes its callback open
        // TmAreaCodeActivity. Otherwise the picker opens at once.
        mSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        if (mSortModel == null || TextUtils.isEmpty(mSortModel.getMobileCountryCode())) {
            isGoToAreaCodeActivity = true;
            getTmGetCountryPhoneCodeBean();
        } else {
            IntentUtil.startActivity(mContext, TmAreaCodeActivity.class);
        }

    }

    private void getTmGetCountryPhoneCodeBean() {
        HashMap<String,String> map=new HashMap<>();
        // Sends an empty parameter map and caches the whole table as "CountryPhoneCodeBean". A
        // failure only logs, leaving isGoToAreaCodeActivity set until the next onResume.
        mTmModle.getTmGetCountryPhoneCodeBean(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmGetCountryPhoneCodeBean>(mContext) {
                    @Override
                    public void onSucceed(TmGetCountryPhoneCodeBean tmGetCountryPhoneCodeBean) {
                        SharedUtil.setObj("CountryPhoneCodeBean", tmGetCountryPhoneCodeBean);
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        if (isGoToAreaCodeActivity == true) {
                            isGoToAreaCodeActivity = false;
                            IntentUtil.startActivity(mContext, TmAreaCodeActivity.class);
                        }

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    private void getDefaultSortModel(String mobileCountryCode) {
        TmGetCountryPhoneCodeBean tmGetCountryPhoneCodeBean = SharedUtil.getObj("CountryPhoneCodeBean", TmGetCountryPhoneCodeBean.class);

        // A missing or empty cached table returns here with mSortModel unchanged.
        if (tmGetCountryPhoneCodeBean == null || tmGetCountryPhoneCodeBean.getRows() == null ||tmGetCountryPhoneCodeBean.getRows().size()<=0) {
            return;
        }
        ArrayList<TmGetCountryPhoneCodeBean.Row> mRows = tmGetCountryPhoneCodeBean.getRows();
        // The loop does not stop at a match, so if several rows share the code, the last one
        // becomes mSortModel.
        for (int i = 0; i < mRows.size(); i++) {
            TmGetCountryPhoneCodeBean.Row row = mRows.get(i);
            if (mobileCountryCode.equals(row.getMobileCountryCode())) {
                SortModel sortModel = new SortModel();
                sortModel.setFirstLetter(row.getFirstLetter());
                sortModel.setCountryId(row.getCountryId());
                sortModel.setCountry(row.getCountry());
                sortModel.setMobileCountryCode(row.getMobileCountryCode());
                sortModel.setName(row.getCountry());
                sortModel.setCity(row.getCity());
                sortModel.setCityEn(row.getCityEn());
                mSortModel = sortModel;
            }
        }
    }

    /**
     * Receives the SDK callbacks for the profile request started in onCreate. Only onComplete
     * continues the login.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // platformName supplies the display name used in these toasts.
            AppToast.showToast("正在通过" + platformName(platform) + "验证..");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            StringBuilder s = new StringBuilder();
            // only the keys are logged; the values carry tokens
            for (String key : data.keySet()) {
                s.append(key).append("\n");
            }
            //获取平台、用户ID等
            platformId = platform.toString();
            // Reads the "uid", "name" and "iconurl" entries from the SDK's map. A missing entry
            // leaves the matching field null.
            accountId = data.get("uid");
            name = data.get("name");
            avatar = data.get("iconurl");
            Log.e("####", "onComplete  platform  " + platform + "action  " + action + " data " + s);
            ThirdPartyLoginStep1();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            String tipPlatform = platformName(platform);
            // Chooses the toast by whether the error message contains the phrase for an app that
            // is not installed. Any other message gets the install-or-update hint.
            if (t.getMessage().contains("没有安装应用")) {
                AppToast.showToast("未检测到" + tipPlatform + "，请先安装该应用");
            } else {
                AppToast.showToast("请确认您的" + tipPlatform + "应用已安装，或已更新到最新版本");
            }
            t.printStackTrace();
            Log.e("####", "onError  platform  " + platform + "action  " + action + " data " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("####", "onCancel  platform  " + platform + "action  " + action + " data ");
        }
    };

    /**
     * Maps a platform to the name shown in toasts. Any platform not listed gets the generic
     * default.
     */
    String platformName(SHARE_MEDIA platform) {
        String s = "";
        switch (platform) {
            case WEIXIN:
                s = "微信";
                break;
            case SINA:
                s = "微博";
                break;
            case QQ:
                s = "QQ";
                break;
            case ALIPAY:
                s = "支付宝";
                break;
            case TWITTER:
                s = "TWITTER";
                break;
            case MORE:
                s = "其他";
                break;
            case FACEBOOK:
                s = "FACEBOOK";
                break;
            case FACEBOOK_MESSAGER:
                s = "MESSENGER";
                break;
            default:
                s = "应用";
                break;
        }
        return s;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the SDK so it can finish its authorization flow and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.e("####", "onActivityResult  resultCode = " + resultCode);
        // 6666 is also the request code used to start TmRegisterByThirdPartyActivity. A result
        // code equal to it closes this screen as well.
        if (resultCode == 6666) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the SDK drop what it holds for this activity.
        UMShareAPI.get(this).release();
    }

    // 第三方登录 前言
    private void ThirdPartyLoginStep1() {
        // Builds the request from the fields that authListener filled. The sign is TmUtil.md5 over
        // platformId followed by accountId, e.g. "P" and "A" hash "PA", with a fixed second
        // argument.
        Map<String, String> map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("accountId", accountId);
        map.put("name", name);
        map.put("avatar", avatar);
        map.put("sign", TmUtil.md5(platformId + accountId, "YOUR_SIGN_KEY"));
        // Copies the same values, sign included, into mBundle, so the registration screen receives
        // exactly what was sent.
        for (String key : map.keySet()) {
            mBundle.putString(key, map.get(key));
        }
        mTmModle.loginByThirdParty(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmUserInfo>(mContext) {
                    @Override
                    public void onSucceed(TmUserInfo userInfo) {
                        AppToast.showToast("登录成功");
                        SharedUtil.setObj("UserInfo", userInfo);
                        Log.e("###", " accountLogin  onSucceed   " + userInfo.toString());
                        finish();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                        // Only failure code 100 opens TmRegisterByThirdPartyActivity with those
                        // extras, started for result with 6666. Other failures are only logged.
                        if (e.getCode() == 100) {
                            Intent intent = new Intent(TmLoginActivity.this, TmRegisterByThirdPartyActivity.class);
                            intent.putExtras(mBundle);
                            IntentUtil.startActivityForResult(TmLoginActivity.this, intent, 6666);
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key opens MainActivity and finishes, like close. The event is still passed on
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            IntentUtil.startActivity(mContext, MainActivity.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
