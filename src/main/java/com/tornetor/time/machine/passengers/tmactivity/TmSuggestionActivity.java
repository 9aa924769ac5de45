/*
 * Feedback form screen: the user enters a phone number, an email and message content. Tapping the
 * right-hand header button checks that all three are filled, then posts them with a signature
 * through the inherited network model mTmModle. The checks run content first, then phone, then
 * email, and only the first missing field is reported in a dialog. On success a toast is shown and
 * the screen closes. On failure the server's message is shown as a toast and the form stays open
 * so the user can retry.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_suggestion)
public class TmSuggestionActivity extends TmBaseActivity {
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    TmMessageBean.Row msgBean;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_content)
    EditText et_content;

    Context mContext;
    SortModel mSortModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept because the dialogs and the network observer each take a Context.
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);

        mTvBack.setVisibility(View.VISIBLE);

        tv_right.setVisibility(View.VISIBLE);
        // The right header button becomes the submit action; its clicks go to suggestion.
        tv_right.setText("完成");
        mTvTitle.setText(mContext.getString(R.string.suggestion));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }
    @OnClick(R.id.tv_right)
    public void suggestion(View view) {
        // Each check guards against a missing view, a null Editable and empty text.
        // TextUtils.isEmpty only tests length, so whitespace counts as filled: a content of "  "
        // passes this check and is sent.
        if(et_content!=null&&et_content.getText()!=null&&!TextUtils.isEmpty(et_content.getText().toString())){
            if(et_phone!=null&&et_phone.getText()!=null&&!TextUtils.isEmpty(et_phone.getText().toString())){
                if(et_email!=null&&et_email.getText()!=null&&!TextUtils.isEmpty(et_email.getText().toString())){
                    sendSuggestion();
                }else{
                    DialogUtil.commonDialog("邮箱不能为空",mContext);
                }
            }else{
                DialogUtil.commonDialog("手机号码不能为空",mContext);
            }
        }else{
            DialogUtil.commonDialog("投诉内容不能为空",mContext);
        }
    }

    private void sendSuggestion() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",et_phone.getText().toString());
        map.put("email",et_email.getText().toString());
        map.put("content", et_content.getText().toString());
        // The signature is computed from the same phone text that is sent as mobile, plus a fixed
        // salt string. Changing either the phone value or the salt changes the sign value.
        map.put("sign", TmUtil.md5(et_phone.getText().toString(), "YOUR_SIGN_SALT"));

        mTmModle.publicFeedback(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String cityData) {
                        AppToast.showToast("提交成功");
                        // The qualified call closes the activity itself, not anything on the
                        // anonymous observer.
                        TmSuggestionActivity.this.finish();
                    }

                    @Override
                    public void onFailed(RxException exception) {

                        // Appending an empty string turns a null message into the text "null"
                        // instead of throwing.
                        AppToast.showToast(exception.getMsg() + "");
                    }
                });

    }

}
