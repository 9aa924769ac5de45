/*
 * Runs a two-step password reset for a passenger account by phone number. On the first page
 * (ll_layout1) the user enters a phone number. Confirming it requests an SMS code through mTmModle
 * and swaps to the second page (ll_layout2), where the code and a new password are posted
 * together; on success the user goes to TmLoginActivity. The dial code and countryId come from a
 * SortModel stored in SharedUtil under "userselectcountrycode", reloaded on every onResume, and
 * default to "+86" with id "219". isShowPage1 tracks which page is visible and steers the back and
 * confirm buttons.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmBaseMessage;
import com.tornetor.time.machine.passengers.bean.TmGetCountryPhoneCodeBean;
import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.StringUtil;
import com.qx.wz.view.RTextView;

import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_forgot_password)
public class TmForgetActivity extends TmBaseActivity {
    /**
     * Set to this activity in onCreate and passed to dialogs, observers and intent helpers.
     */
    Context mContext;
    /**
     * Last country selection read from SharedUtil; null when nothing has been stored under that
     * key.
     */
    SortModel mSortModel;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_get_verify_code)
    RTextView mTvGetVerifyCode;
    TmMessageBean.Row msgBean;
    @BindView(R.id.iv_show_pwd)
    ImageView iv_show_pwd;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_verification_code)
    EditText    et_verification_code;
    @BindView(R.id.et_phone_email)
    EditText et_phone_email;

    @BindView(R.id.tv_countrycode)
    TextView mTvcountrycode;
    @BindView(R.id.ll_layout1)
    LinearLayout ll_layout1;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.et_set_new_psd)
    EditText    et_set_new_psd;
    /**
     * True while the new password is masked; showPwd flips it after each toggle.
     */
    boolean isHidePwd = true;
    int secondCount = 0;
    int totalCount = 60;
    /**
     * Set only when tv_countrycode must fetch the country list before it can open
     * TmAreaCodeActivity; the fetch callback checks and clears it, and onResume clears it as well.
     */
    boolean isGoToAreaCodeActivity = false;
    /**
     * Sent as countryId on the reset request; this default pairs with the "+86" fallback in
     * onResume.
     */
    String countryId = "219";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);

        tv_right.setVisibility(View.GONE);
        tv_right.setText("完成");
        mTvTitle.setText(mContext.getString(R.string.forget_pwd));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isGoToAreaCodeActivity=false;
        // Rereads the stored selection on each resume, so a code picked in TmAreaCodeActivity
        // shows up on return. The text always starts with "+", which the later substring(1) calls
        // strip off.
        mSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        if(mSortModel==null|| TextUtils.isEmpty(mSortModel.getMobileCountryCode())){
            mTvcountrycode.setText("+86");
            countryId="219";
        }else {
            // For example, a stored code "44" is shown as "+44".
            mTvcountrycode.setText("+"+mSortModel.getMobileCountryCode());
            countryId=mSortModel.getCountryId();
        }

    }

    /**
     * Back acts per page: on page one it finishes, and on page two it returns to the phone page
     * without clearing any entered text.
     */
    @OnClick(R.id.tv_left)
    public void close(View view){
        if(isShowPage1){
            finish();
        }else {
            isShowPage1 = true;
            ll_layout2.setVisibility(View.GONE);
            ll_layout1.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Resend button: hands the button view to ConfigUtil.getSms, then requests a new code for the
     * number currently in et_phone_email.
     */
    @OnClick(R.id.tv_get_verify_code)
    public void tv_retry_send(View view){
        ConfigUtil.getSms(mTvGetVerifyCode);
        sendSuggestion();
    }

    /**
     * Toggles the new-password field between masked and plain text and swaps the eye icon; the
     * icon set when revealing the text is login_pwd_hide.
     */
    @OnClick(R.id.iv_show_pwd)
    public void showPwd(){

        if (isHidePwd) {
            et_set_new_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_show_pwd.setImageResource(R.mipmap.login_pwd_hide);
        } else {

            et_set_new_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_show_pwd.setImageResource(R.mipmap.login_pwd_show);

        }
        isHidePwd = !isHidePwd;
        et_set_new_psd.postInvalidate();
        // Puts the cursor back at the end of the text after the transformation swap.
        CharSequence text = et_set_new_psd.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }

    }

    /**
     * The right title button is hidden in onCreate; if clicked, it only requests another SMS code.
     */
    @OnClick(R.id.tv_right)
    public void suggestion(View view){

        sendSuggestion();
    }
    /**
     * Confirm button: on page one it requests the SMS code and moves to page two, but only if a
     * phone number was entered; on page two it submits the reset.
     */
    @OnClick(R.id.bt_ok)
    public void bt_ok(View view){
        if(isShowPage1){
// 判断手机号码
            if (et_phone_email != null && et_phone_email.getText() != null && StringUtil.isNotBlank(et_phone_email.getText().toString())) {
                sendSuggestion();
                isShowPage1 = false;
                // Echoes the entered number on page two so the user sees which phone the code was
                // sent to.
                tv_phone.setText(""+et_phone_email.getText().toString());
                ll_layout1.setVisibility(View.GONE);
                ll_layout2.setVisibility(View.VISIBLE);
            } else {
                DialogUtil.commonDialog("手机号码不能为空", mContext);
            }
        }else {
            getTmAccountForgotPasswordSave();
        }
    }

    /**
     * Requests a PASSENGER_FORGOT_PASSWORD SMS code for the entered number, or shows a dialog when
     * the field is blank. Success and failure are only logged, so the page switch in bt_ok does
     * not wait for the reply.
     */
    private void sendSuggestion() {
        // 判断手机号码
        if (et_phone_email != null && et_phone_email.getText() != null && StringUtil.isNotBlank(et_phone_email.getText().toString())) {

            Map<String, String> map    = new HashMap<>();

            // Strips the "+" that onResume puts in front, e.g. "+86" becomes "86".
            map.put("mobileCountryCode", mTvcountrycode.getText().toString().substring(1));
            map.put("mobile", et_phone_email.getText().toString());
            map.put("type", "PASSENGER_FORGOT_PASSWORD");
            mTmModle.getTmPublicSendMobileCode(map)
                    .compose(RxJavaUtil.getSingleFeedTransformer())
                    .subscribe(new QxSingleObserver<String>(mContext) {
                        @Override
                        public void onSucceed(String o) {
                            Log.e("###", " getTmPublicSendMobileCode  onFailed ");

                        }

                        @Override
                        public void onFailed(RxException e) {
                            Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                        }
                    });
        } else {
            DialogUtil.commonDialog("手机号码不能为空", mContext);
        }

    }
    /**
     * Checks phone, code and new password in that order and shows a dialog for the first blank
     * one; no request is made unless all three are filled.
     */
    private void getTmAccountForgotPasswordSave() {
// 判断手机号码
        if (et_phone_email != null && et_phone_email.getText() != null && !StringUtil.isBlank(et_phone_email.getText().toString())) {

            // 判断验证码
            if (et_verification_code != null && et_verification_code.getText() != null && !StringUtil.isBlank(et_verification_code.getText().toString())) {
                // 判断新密码
                if (et_set_new_psd != null && et_set_new_psd.getText() != null && !StringUtil.isBlank(et_set_new_psd.getText().toString())) {
                    Map<String, String> map    = new HashMap<>();
                    // Unlike the code request, the reset also carries countryId, taken from the
                    // same SortModel as the dial code.
                    map.put("countryId", countryId);
                    map.put("mobileCode", et_verification_code.getText().toString());
                    map.put("password", et_set_new_psd.getText().toString());
                    map.put("mobileCountryCode", mTvcountrycode.getText().toString().substring(1));
                    map.put("mobile", et_phone_email.getText().toString());
                    map.put("type", "PASSENGER_FORGOT_PASSWORD");
                    mTmModle.getTmAccountForgotPasswordSave(map)
                            .compose(RxJavaUtil.getSingleFeedTransformer())
                            .subscribe(new QxSingleObserver<TmBaseMessage>(mContext) {
                                @Override
                                public void onSucceed(TmBaseMessage model) {
                                    // On success the login screen is opened and this activity is
                                    // finished, so back does not return to the reset form.
                                    IntentUtil.startActivity(TmForgetActivity.this, TmLoginActivity.class);
                                    finish();

                                }

                                @Override
                                public void onFailed(RxException e) {
                                    Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                                    // Shows the server message carried by the RxException.
                                    AppToast.showToast("" + e.getMsg());
                                }
                            });

                } else {
                    DialogUtil.commonDialog("新密码不能为空", mContext);
                }
            } else {
                DialogUtil.commonDialog("手机验证码不能为空", mContext);
            }
        } else {
            DialogUtil.commonDialog("手机号码不能为空", mContext);
        }

    }

    /**
     * True while the phone page (ll_layout1) is shown; close and bt_ok branch on it, and it goes
     * false once bt_ok has requested a code.
     */
    boolean isShowPage1 = true;
    private TextWatcher imgCodeWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * With a saved selection it opens the picker at once; without one it loads the country list
     * through getTmGetCountryPhoneCodeBean and opens the picker from that callback.
     */
    @OnClick(R.id.tv_countrycode)
    public void tv_countrycode(View view) {
        mSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        if(mSortModel==null|| TextUtils.isEmpty(mSortModel.getMobileCountryCode())){
            isGoToAreaCodeActivity = true;
            getTmGetCountryPhoneCodeBean();
        }else {
            IntentUtil.startActivity(mContext, TmAreaCodeActivity.class);
        }
    }
    /**
     * Fetches the country dial-code list with an empty request map and caches the result in
     * SharedUtil under "CountryPhoneCodeBean".
     */
    private void getTmGetCountryPhoneCodeBean() {
        HashMap<String, String> map    = new HashMap<>();
        mTmModle.getTmGetCountryPhoneCodeBean(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmGetCountryPhoneCodeBean>(mContext) {
                    @Override
                    public void onSucceed(TmGetCountryPhoneCodeBean model) {
                        SharedUtil.setObj("CountryPhoneCodeBean",model);
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // Opens the picker only for a fetch that tv_countrycode started; clearing
                        // the flag keeps a later success from opening it again.
                        if(isGoToAreaCodeActivity){
                            isGoToAreaCodeActivity = false;
                            IntentUtil.startActivity(mContext, TmAreaCodeActivity.class);
                        }
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // On failure nothing opens, and the flag stays set until the next
                        // onResume.
                        Log.e("###", " accountLogin  onFailed ");



                    }
                });
    }
}
