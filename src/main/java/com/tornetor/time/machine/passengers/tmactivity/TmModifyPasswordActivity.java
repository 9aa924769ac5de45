/*
 * Lets a passenger change their password. btn_ok checks the three input fields in a fixed order
 * and stops at the first failure with a dialog. Only when every check passes does sendSuggestion
 * send the old and new password through mTmModle. A successful reply shows a toast and closes the
 * screen; a failed one shows the error message and leaves the screen open. The paired binding
 * class fills the view fields and routes taps on tv_left and btn_ok to close and btn_ok.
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
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */

@RootLayout(R.layout.tm_modify_password_main)
public class TmModifyPasswordActivity extends TmBaseActivity {

    SortModel mSortModel;
    /**
     * Holds the activity itself and serves as the context for the validation dialogs and the
     * request observer.
     */
    Context mContext;
    TmMessageBean.Row msgBean;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_2)
    EditText et_2;
    @BindView(R.id.et_3)
    EditText et_3;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mContext must be set before any click can reach btn_ok, because every dialog and the
        // observer use it.
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        // mTvBack and mTvTitle are used right after super.onCreate, so they must already be bound
        // by then.
        mTvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("修改密码");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_left)
    public void close(View v) {
        finish();
    }


    @OnClick(R.id.btn_ok)
    public void btn_ok(View v) {
        // Each check returns as soon as it fails, so only the first problem is reported. For
        // example, an empty old password together with a mismatched confirmation shows only the
        // message about the old password.
        if (et_1 == null || et_1.getText() == null || TextUtils.isEmpty(et_1.getText().toString())) {
            DialogUtil.commonDialog("原密码不能为空", mContext);
            return;
        }
        if (et_2 == null || et_2.getText() == null || TextUtils.isEmpty(et_2.getText().toString())) {
            DialogUtil.commonDialog("新密码不能为空", mContext);
            return;
        }
        if (et_3 == null || et_3.getText() == null || TextUtils.isEmpty(et_3.getText().toString())) {
            DialogUtil.commonDialog("确认密码不能为空", mContext);
            return;
        }
        // The comparison is an exact String.equals, so case and spaces count: "abc " and "abc" are
        // treated as different.
        if (!et_3.getText().toString().equals(et_2.getText().toString())) {
            DialogUtil.commonDialog("确认密码和新密码不一致", mContext);
            return;
        }

        // Reached only when all three fields are non-empty and the confirmation equals the new
        // password.
        sendSuggestion();

    }


    private void sendSuggestion() {
        Map<String, String> map = new HashMap<>();
        // The confirmation field is not sent, because at this point it is known to equal the new
        // password.
        map.put("oldPassword", et_1.getText().toString() );
        map.put("password", et_2.getText().toString());
        // The transformer is applied before subscribing, and the observer receives mContext so it
        // can tie its handling to this screen.
        mTmModle.getTmPassengerModifyPasswordSave(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {

                    @Override
                    public void onSucceed(String resp) {
                        AppToast.showToast("修改成功");
                        // Finishing only after success keeps the typed values on screen when the
                        // request fails.
                        TmModifyPasswordActivity.this.finish();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // String concatenation turns whatever getMsg returns into text for the
                        // toast.
                        AppToast.showToast(""+e.getMsg());
                    }
                });
    }

}
