/*
 * Drives a phone-number sign-up screen: it checks the phone, verification-code, password and
 * country-code fields, asks for an SMS code, and sends a registration request through mTmModle.
 * The country phone-code list is fetched in onCreate and cached under "CountryPhoneCodeBean". The
 * user's chosen country is read from the "userselectcountrycode" key on each resume and on each
 * tap of the code label, and held in mSortModel. When no choice exists, getDefaultSortModel
 * matches the code in the label against the cached list, so that lookup finds nothing until the
 * cache is filled. A successful registration stores the returned user, fetches the friend list and
 * calls chatLogin.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.ObjectUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The annotated view fields below are assigned by TmRegisterActivity_ViewBinding and set back to
 * null by its unbind.
 */
@RootLayout(R.layout.tm_regist)
public class TmRegisterActivity extends TmBaseActivity {
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.et_phone_email)
    EditText mEtphone_email;
    @BindView(R.id.et_pwd)
    EditText mEtpwd;
    @BindView(R.id.tv_sendsms)
    TextView mTvsendverificationcode;
    @BindView(R.id.et_verification_code)
    EditText mEtverificationcode;
    @BindView(R.id.tv_countrycode)
    TextView mTvcountrycode;
    @BindView(R.id.tv_read)
    TextView tv_read;
    Context mContext;
    /**
     * The chosen or matched country. It stays null when nothing is stored and no cached row
     * matches, and the register request then sends the fixed countryId "219".
     */
    SortModel mSortModel;
    /**
     * Set when the code label is tapped before any country choice exists, so that the list fetch's
     * success callback opens the picker afterwards.
     */
    boolean isGoToAreaCodeActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);
        mTvsendverificationcode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvsendverificationcode.setTextColor(Color.WHITE);
        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Fetching early fills the cache that getDefaultSortModel and the picker flow rely on.
        getTmGetCountryPhoneCodeBean();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return so that a fetch still in flight does not open the picker again.
        isGoToAreaCodeActivity = false;
        // Re-read on every resume, so a choice stored while another screen was showing appears
        // here.
        mSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        if (mSortModel != null && !TextUtils.isEmpty(mSortModel.getMobileCountryCode())) {
            // A stored code of "44", for example, is shown as "+44".
            mTvcountrycode.setText("+" + mSortModel.getMobileCountryCode());
        } else {
            mTvcountrycode.setText("+86");// 默认
        }
    }

    @OnClick(R.id.tv_sendsms)
    public void tv_sendsms(View v) {
        if (mEtphone_email == null || mEtphone_email.getText() == null || TextUtils.isEmpty(mEtphone_email.getText().toString())) {
            DialogUtil.commonDialog("手机号码不能为空", mContext);
            return;
        }
        if (mTvcountrycode == null || mTvcountrycode.getText() == null || TextUtils.isEmpty(mTvcountrycode.getText().toString())) {
            DialogUtil.commonDialog("区号不能为空", mContext);
            return;
        }
        ConfigUtil.getSms(mTvsendverificationcode);
        // sendSuggestion repeats the phone and country-code checks before it builds its own
        // request.
        sendSuggestion();
    }

    @OnClick(R.id.tv_left)
    public void close(View v) {
        finish();
    }

    @OnClick(R.id.btn_register)
    public void et_phone_email(View v) {
        if (mEtphone_email == null || mEtphone_email.getText() == null || TextUtils.isEmpty(mEtphone_email.getText().toString())) {
            DialogUtil.commonDialog("手机号码不能为空", mContext);
            return;
        }
        if (mEtverificationcode == null || mEtverificationcode.getText() == null || TextUtils.isEmpty(mEtverificationcode.getText().toString())) {
            DialogUtil.commonDialog("验证码不能为空", mContext);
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
        // With no choice stored, the label's digits are matched against the cached list.
        // substring(1) drops the leading "+", so "+86" becomes "86". A missing cache or no match
        // leaves mSortModel null.
        if (mSortModel == null) {
            getDefaultSortModel(mTvcountrycode.getText().toString().substring(1));
        }
        Map<String, String> map = new HashMap<>();
        map.put("countryId", ObjectUtil.nonNull(mSortModel) ? mSortModel.getCountryId() : "219");
        map.put("mobileCode", mEtverificationcode.getText().toString());
        // The label always starts with "+" (set in onResume), so this sends the bare digits.
        map.put("mobileCountryCode", mTvcountrycode.getText().toString().substring(1));
        map.put("mobile", mEtphone_email.getText().toString());
        map.put("password", mEtpwd.getText().toString());
        mTmModle.accountRegister(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmUserInfo>(mContext) {
                    @Override
                    public void onSucceed(TmUserInfo bean) {
                        // The user is stored before the friend list fetch and chatLogin, which run
                        // afterwards.
                        SharedUtil.setObj("UserInfo", bean);
                        if(bean!=null){
                            SharedUtil.setPreferStr("avatar_native",bean.avatar);
                        }

                        Log.e("###", " accountLogin  onSucceed   " + bean);
                        // Caches the first friend-list page under "TmMyFrientBean".
                        getList(1,100);
                        // Wrapped so that an exception from chatLogin cannot escape the success
                        // callback.
                        try {
                            chatLogin(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                        AppToast.showToast(e.getMsg());
                    }
                });
    }

    /**
     * Returns early with a log when the chat account id or password is empty. Otherwise it only
     * logs the account id.
     */
    private void chatLogin(TmUserInfo user){
        if(user==null||user==null||TextUtils.isEmpty(user.chatAccountId)||TextUtils.isEmpty(user.chatAccountPassword)){
            Log.e("chatLogin"," null ##");
            return;
        }
        Log.e("chatLogin"," name = "+user.chatAccountId);

    }

    @OnClick(R.id.tv_countrycode)//TmAreaCodeActivity
    public void tv_countrycode(View view) {
        // Re-reads the choice. When none exists it refetches the list and lets the success
        // callback open TmAreaCodeActivity. Otherwise it opens the activity at once.
        mSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        if (mSortModel == null || TextUtils.isEmpty(mSortModel.getMobileCountryCode())) {
            isGoToAreaCodeActivity = true;
            getTmGetCountryPhoneCodeBean();
        } else {
            IntentUtil.startActivity(mContext, TmAreaCodeActivity.class);
        }

    }


    /**
     * Requests the full country phone-code list with an empty parameter map and caches the
     * response. A failure is only logged, so the cache keeps whatever it held before.
     */
    private void getTmGetCountryPhoneCodeBean() {
        HashMap<String, String> eqs = new HashMap<>();
        mTmModle.getTmGetCountryPhoneCodeBean(eqs)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmGetCountryPhoneCodeBean>(mContext) {
                    @Override
                    public void onSucceed(TmGetCountryPhoneCodeBean bean) {
                        SharedUtil.setObj("CountryPhoneCodeBean", bean);
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // The flag is cleared before navigating, so one tap opens the picker at
                        // most once.
                        if (isGoToAreaCodeActivity) {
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

    /**
     * Scans the cached rows for one whose mobile country code equals the argument and copies its
     * fields into a new SortModel. The loop does not stop at a match, so when several rows share a
     * code the last one wins.
     */
    private void getDefaultSortModel(String mobileCountryCode) {
        TmGetCountryPhoneCodeBean codeBean = SharedUtil.getObj("CountryPhoneCodeBean", TmGetCountryPhoneCodeBean.class);
        if (codeBean == null || codeBean.getRows() == null || codeBean.getRows().size() <= 0) {
            return;
        }
        ArrayList<TmGetCountryPhoneCodeBean.Row> listCountry = codeBean.getRows();
        for (int i = 0; i < listCountry.size(); i++) {
            TmGetCountryPhoneCodeBean.Row mCountry = listCountry.get(i);
            if (mobileCountryCode.equals(mCountry.getMobileCountryCode())) {
                SortModel mTempCity = new SortModel();
                mTempCity.setFirstLetter(mCountry.getFirstLetter());
                mTempCity.setCountryId(mCountry.getCountryId());
                mTempCity.setCountry(mCountry.getCountry());
                mTempCity.setMobileCountryCode(mCountry.getMobileCountryCode());
                // The display name is filled from the country name, not from a separate field.
                mTempCity.setName(mCountry.getCountry());
                mTempCity.setCity(mCountry.getCity());
                mTempCity.setCityEn(mCountry.getCityEn());
                mSortModel = mTempCity;
            }

        }
    }


    /**
     * Asks the server to text a verification code to the number in the phone field, tagged with
     * the fixed purpose "PASSENGER_REGISTER". It shows a toast on success and the server's message
     * on failure.
     */
    private void sendSuggestion() {
        if (mEtphone_email == null || mEtphone_email.getText() == null || TextUtils.isEmpty(mEtphone_email.getText().toString())) {
            DialogUtil.commonDialog("手机号码不能为空", mContext);
            return;
        }
        if (mTvcountrycode == null || mTvcountrycode.getText() == null || TextUtils.isEmpty(mTvcountrycode.getText().toString())) {
            DialogUtil.commonDialog("区号不能为空", mContext);
            return;
        }
        if (mSortModel == null) {
            getDefaultSortModel(mTvcountrycode.getText().toString().substring(1));
        }
        Map<String, String> mBaseMap = new HashMap<>();
        mBaseMap.put("mobileCountryCode", mTvcountrycode.getText().toString().substring(1));
        mBaseMap.put("mobile", mEtphone_email.getText().toString());
        mBaseMap.put("type", "PASSENGER_REGISTER");
        mTmModle.getTmPublicSendMobileCode(mBaseMap)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String s) {
                        Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                        AppToast.showToast("发送验证码成功");
                    }

                    @Override
                    public void onFailed(RxException e) {

                        Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                        AppToast.showToast("" + e.getMsg());
                    }
                });

    }

    @OnClick(R.id.tv_read)
    public void tv_read(View v) {
        ConfigUtil.jumpToWebView2(mContext, 11);// 用户协议
    }

    /**
     * Sends the page number as a string, for example 1 becomes "1", and caches the response.
     * Failures are dropped without any message to the user.
     */
    public void getList(int pageNo, int pagesize) {
        Map map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        mTmModle
                .friendList(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxNPNtSingleObserver<TmMyFrientBean>(mContext) {
                    @Override
                    public void onSucceed(TmMyFrientBean result) {
                        SharedUtil.setObj("TmMyFrientBean",result);

                    }

                    @Override
                    public void onFailed(RxException e) {
                    }
                });

    }


}
