/*
 * Screen for adding a policyholder. The user types a name and an ID number, picks a sex from a
 * two-item wheel and a birth date from a date picker, and the picked values land in TextViews. The
 * confirm button checks that all four texts are non-empty, then sends them as a map through
 * mTmModle.getTmInsuredPersonAdd and closes the screen on success. The views and click handlers
 * are wired by TmAddPolocyholderActivity_ViewBinding. onCreate uses mTvTitle right after
 * super.onCreate, so the views must already be bound by then.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RootLayout(R.layout.tm_add_policyholder)
public class TmAddPolocyholderActivity extends TmBaseActivity {

    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * Filled on the first tap of the sex row and reused after that.
     */
    List<String> mSexList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("新增投保人");
        mTvBack.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

    @OnClick(R.id.ll_3)
    public void ll_3(View view) {
        // The size check keeps repeated taps from appending again: the second tap sees size 2 and
        // skips, so the wheel always shows two entries.
        if (mSexList == null || mSexList.size() < 1) {
            mSexList.add("女");
            mSexList.add("男");
        }
        // tv_sex is handed to the picker as the target view, and bt_ok later reads the choice back
        // only from tv_sex's text.
        PickerViewUtil.selectSingleWheel(TmAddPolocyholderActivity.this, mSexList, tv_sex, "选择性别");
    }

    @OnClick(R.id.ll_4)
    public void ll_4(View view) {
        // tv_birthday is the picker's target, and the request takes the date from its text exactly
        // as displayed.
        PickerViewUtil.selectTimeSingleWheel22(TmAddPolocyholderActivity.this, null, tv_birthday, "选择出生日期", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @OnClick(R.id.bt_ok)
    public void bt_ok(View view) {
        // The checks run in order: name, number, sex, birthday. Only the first empty field gets a
        // dialog, and the request is sent only when all four have text. TextUtils.isEmpty tests
        // length only, so a name of just spaces passes.
        if (et_name == null || et_name.getText() == null || TextUtils.isEmpty(et_name.getText().toString())) {
            DialogUtil.commonDialog("姓名不能为空", mContext);
            return;
        }
        if (et_number == null || et_number.getText() == null || TextUtils.isEmpty(et_number.getText().toString())) {
            DialogUtil.commonDialog("证件号码不能为空", mContext);
            return;
        }
        if (tv_sex == null || tv_sex.getText() == null || TextUtils.isEmpty(tv_sex.getText().toString())) {
            DialogUtil.commonDialog("性别不能为空", mContext);
            return;
        }
        if (tv_birthday == null || tv_birthday.getText() == null || TextUtils.isEmpty(tv_birthday.getText().toString())) {
            DialogUtil.commonDialog("出生日期不能为空", mContext);
            return;
        }
        getTmInsuredPersonAdd();
    }


    /**
     * Each value is the on-screen text, made a String by the "" + prefix, so gender is sent as the
     * picker's label and birthDate in whatever format the picker wrote.
     */
    private void getTmInsuredPersonAdd() {
        Map map = new HashMap();
        map.put("name", "" + et_name.getText().toString());
        map.put("gender", "" + tv_sex.getText().toString());
        map.put("idCode", "" + et_number.getText().toString());
        map.put("birthDate", "" + tv_birthday.getText().toString());
        // The response body is never read; only the success or failure of the call matters here.
        mTmModle.getTmInsuredPersonAdd(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String tmOrderInfo) {
                        Log.e("###", " getTmInsuredPersonAdd  onSucceed   ");
                        TmAddPolocyholderActivity.this.finish();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getTmInsuredPersonAdd  onFailed ");
                    }
                });
    }

}
