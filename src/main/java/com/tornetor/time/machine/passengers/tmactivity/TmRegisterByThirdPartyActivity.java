/*
 * Runs a two-step phone binding screen for a third-party sign-in: step one takes a phone number
 * and country code, step two takes the SMS code and registers the account. Which step is shown is
 * tracked by isBindPhoneNumber, which the OK and back clicks flip. The chosen country is held in
 * mSortModel. It comes from a selection stored under "userselectcountrycode", or failing that from
 * a match in the country list cached under "CountryPhoneCodeBean". That cache is filled by
 * getTmGetCountryPhoneCodeBean, so the fallback lookup finds nothing until that request has
 * succeeded at least once. A successful registration stores the user info, sets result code 6666
 * and closes the screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmGetCountryPhoneCodeBean;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.view.RTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_bind_phonenumber)
public class TmRegisterByThirdPartyActivity extends TmBaseActivity {
    Context mContext;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.bt_ok)
    Button bt_ok;


    @BindView(R.id.ll_layout1)
    LinearLayout ll_layout1;
    @BindView(R.id.et_phone_email)
    EditText mEtphone_email;
    @BindView(R.id.tv_countrycode)
    TextView mTvcountrycode;
    /**
     * Country row for the current code, read by ThirdPartyLoginStep2 for countryId; null until it
     * is read from storage or matched in the cached list.
     */
    SortModel mSortModel;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.et_smscode)
    EditText et_smscode;
    @BindView(R.id.tv_sendsms)
    RTextView tv_sendsms;

    /**
     * Set only when the country picker is waiting for the country list to load; the success
     * callback opens the picker only while it is true.
     */
    boolean isGoToAreaCodeActivity = false;

    /**
     * Filled from the launching intent's extras in onCreate and sent unchanged in the registration
     * request; each stays null when its extra is absent.
     */
    String platformId;
    String accountId;
    String name;
    String avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("绑定手机号");
        mTvBack.setVisibility(View.VISIBLE);
        ll_layout1.setVisibility(View.VISIBLE);
        ll_layout2.setVisibility(View.GONE);
        // Without extras, all four identity fields keep their null defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            platformId = getIntent().getExtras().getString("platformId");
            accountId = getIntent().getExtras().getString("accountId");
            name = getIntent().getExtras().getString("name");
            avatar = getIntent().getExtras().getString("avatar");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any pending picker launch, so a country-list request that finishes after the user
        // comes back here does not open the picker.
        isGoToAreaCodeActivity = false;
        SortModel storedSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        // A null read keeps the current mSortModel, so a model matched earlier by
        // getDefaultSortModel is not lost.
        if (storedSortModel != null) {
            mSortModel = storedSortModel;
        }
        if (storedSortModel != null && !TextUtils.isEmpty(storedSortModel.getMobileCountryCode())) {
            mTvcountrycode.setText("+" + storedSortModel.getMobileCountryCode());
        } else {
            // With no stored selection, or one with an empty code, the field shows "+86", which
            // the later substring(1) calls turn into "86".
            mTvcountrycode.setText("+86");
        }
    }

    /**
     * True while step one (phone entry, ll_layout1) is visible, false while step two (SMS code
     * entry, ll_layout2) is visible.
     */
    private boolean isBindPhoneNumber = true;


    @OnClick(R.id.tv_left)
    public void close(View view) {
        // In step two, back returns to step one and keeps the typed values; only in step one does
        // it close the screen.
        if (!isBindPhoneNumber) {
            ll_layout1.setVisibility(View.VISIBLE);
            ll_layout2.setVisibility(View.GONE);
            isBindPhoneNumber = true;
        } else {
            finish();
        }
    }

    @OnClick(R.id.tv_sendsms)
    public void tv_sendsms(View view) {
        // Hands the send button to ConfigUtil.getSms before the code is requested; sendSuggestion
        // validates the inputs again and shows its own dialogs.
        ConfigUtil.getSms(tv_sendsms);

        sendSuggestion();

    }

    @OnClick(R.id.bt_ok)
    public void bt_ok(View view) {
        if (isBindPhoneNumber) {
            if (mEtphone_email != null && mEtphone_email.getText() != null && !TextUtils.isEmpty(mEtphone_email.getText().toString())) {
            } else {
                DialogUtil.commonDialog("手机号码不能为空", mContext);
                return;
            }

            if (mTvcountrycode != null && mTvcountrycode.getText() != null && !TextUtils.isEmpty(mTvcountrycode.getText().toString())) {

            } else {
                DialogUtil.commonDialog("区号不能为空", mContext);
                return;
            }
            // With no stored selection, mSortModel is first filled from the cached list; step two
            // follows once it is known. substring(1) drops the "+", so "+86" becomes "86".
            if (mSortModel == null) {
                getDefaultSortModel(mTvcountrycode.getText().toString().substring(1));
            }
            // If the code matches no row, or the list has not been cached yet, mSortModel stays
            // null: the form stays on step one with no message and no SMS is sent.
            if (mSortModel != null) {
                tv_phone_number.setText(mTvcountrycode.getText().toString() + " " + mEtphone_email.getText().toString());
                ll_layout2.setVisibility(View.VISIBLE);
                ll_layout1.setVisibility(View.GONE);
                isBindPhoneNumber = false;

                // Entering step two also requests the first SMS code, the same way a tap on the
                // send button does.
                ConfigUtil.getSms(tv_sendsms);
                sendSuggestion();
            }


        } else {
            if (et_smscode != null && et_smscode.getText() != null && !TextUtils.isEmpty(et_smscode.getText().toString())) {
            } else {
                DialogUtil.commonDialog("手机短信验证码不能为空", mContext);
                return;
            }
            // Reached only in step two, which is entered only after mSortModel was set, so the
            // countryId lookup there has a model to read.
            ThirdPartyLoginStep2();
        }
    }


    @OnClick(R.id.tv_countrycode)
    public void tv_countrycode(View view) {
        // Rereads the stored selection each time, replacing any model that getDefaultSortModel
        // matched.
        mSortModel = SharedUtil.getObj("userselectcountrycode", SortModel.class);
        if (mSortModel != null && !TextUtils.isEmpty(mSortModel.getMobileCountryCode())) {
            IntentUtil.startActivity(mContext, TmAreaCodeActivity.class);
        } else {
            // With no usable stored selection, the country list is loaded first; its success
            // callback opens the picker.
            isGoToAreaCodeActivity = true;
            getTmGetCountryPhoneCodeBean();
        }
    }


    private void getTmGetCountryPhoneCodeBean() {
        HashMap<String, String> map = new HashMap<>();
        // The request is sent with an empty parameter map.
        mTmModle.getTmGetCountryPhoneCodeBean(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmGetCountryPhoneCodeBean>(mContext) {

                    @Override
                    public void onSucceed(TmGetCountryPhoneCodeBean tmGetCountryPhoneCodeBean) {
                        // Caches the whole list under the key that getDefaultSortModel reads, so
                        // later fallback lookups can match against it.
                        SharedUtil.setObj("CountryPhoneCodeBean", tmGetCountryPhoneCodeBean);
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // The flag is cleared before the picker is launched, so one tap opens the
                        // picker at most once.
                        if (isGoToAreaCodeActivity) {
                            isGoToAreaCodeActivity = false;
                            IntentUtil.startActivity(TmRegisterByThirdPartyActivity.this.mContext, TmAreaCodeActivity.class);
                        }

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Looks up s (a code without "+", such as "86") in the cached rows and copies the matching row
     * into a new SortModel; the row's country fills both country and name.
     */
    private void getDefaultSortModel(String s) {

        TmGetCountryPhoneCodeBean mTmGetCountryPhoneCodeBean = SharedUtil.getObj("CountryPhoneCodeBean", TmGetCountryPhoneCodeBean.class);
        if (mTmGetCountryPhoneCodeBean != null && mTmGetCountryPhoneCodeBean.getRows() != null && mTmGetCountryPhoneCodeBean.getRows().size() > 0) {
            ArrayList<TmGetCountryPhoneCodeBean.Row> rows = mTmGetCountryPhoneCodeBean.getRows();
            // The loop does not stop at the first match, so the last match wins: with two rows
            // coded "1", the later row becomes mSortModel.
            for (int i = 0; i < rows.size(); i++) {
                TmGetCountryPhoneCodeBean.Row mTmGetCountryPhoneCodeBean2 = rows.get(i);
                if (s.equals(mTmGetCountryPhoneCodeBean2.getMobileCountryCode())) {
                    SortModel sortModel = new SortModel();
                    sortModel.setFirstLetter(mTmGetCountryPhoneCodeBean2.getFirstLetter());
                    sortModel.setCountryId(mTmGetCountryPhoneCodeBean2.getCountryId());
                    sortModel.setCountry(mTmGetCountryPhoneCodeBean2.getCountry());
                    sortModel.setMobileCountryCode(mTmGetCountryPhoneCodeBean2.getMobileCountryCode());
                    sortModel.setName(mTmGetCountryPhoneCodeBean2.getCountry());
                    sortModel.setCity(mTmGetCountryPhoneCodeBean2.getCity());
                    sortModel.setCityEn(mTmGetCountryPhoneCodeBean2.getCityEn());
                    mSortModel = sortModel;
                }
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;




    private void ThirdPartyLoginStep2() {
        Map map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("accountId", accountId);
        map.put("name", name);
        map.put("avatar", avatar);
        // The sign value comes from TmUtil.md5 over platformId joined to accountId, with a second
        // argument.
        map.put("sign", TmUtil.md5(platformId + accountId, "SIGN_SALT_PLACEHOLDER"));
        map.put("countryId", mSortModel.getCountryId());
        // The country code field and the phone field are read again here, so edits made after step
        // one was entered are what get sent.
        map.put("mobileCountryCode", mTvcountrycode.getText().toString().substring(1));
        map.put("mobile", mEtphone_email.getText().toString());
        map.put("mobileCode", et_smscode.getText().toString());
        mTmModle.registerByThirdParty(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmUserInfo>(mContext) {
                    @Override
                    public void onSucceed(TmUserInfo tmUserInfo) {
                        SharedUtil.setObj("UserInfo", tmUserInfo);
                        Log.e("###", " accountLogin  onSucceed   " + tmUserInfo.toString());
                        // Result code 6666 tells the launching screen that registration succeeded;
                        // on failure the screen stays open and the server message is shown as a
                        // toast.
                        setResult(6666);
                        finish();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                        AppToast.showToast(e.getMsg());
                    }
                });

    }

    /**
     * Checks the phone and code fields and shows a dialog if either is empty, then requests an SMS
     * code of type PASSENGER_THIRD_PARTY_CHECK for the code without "+". The same fallback lookup
     * runs first, but the request is sent even if mSortModel stays null.
     */
    private void sendSuggestion() {
        if (mEtphone_email != null && mEtphone_email.getText() != null && !TextUtils.isEmpty(mEtphone_email.getText().toString())) {
        } else {
            DialogUtil.commonDialog("手机号码不能为空", mContext);
            return;
        }

        if (mTvcountrycode != null && mTvcountrycode.getText() != null && !TextUtils.isEmpty(mTvcountrycode.getText().toString())) {

        } else {
            DialogUtil.commonDialog("区号不能为空", mContext);
            return;
        }

        if (mSortModel == null) {
            getDefaultSortModel(mTvcountrycode.getText().toString().substring(1));
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobileCountryCode", mTvcountrycode.getText().toString().substring(1));
        map.put("mobile", mEtphone_email.getText().toString());
        map.put("type", "PASSENGER_THIRD_PARTY_CHECK");
        mTmModle.getTmPublicSendMobileCode(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String s) {
                        Log.e("###", " getTmPublicSendMobileCode  onFailed ");

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                    }
                });
    }
}
