/*
 * Screen for editing an existing policyholder, reusing the add screen's layout. onCreate reads
 * insuredPersonId, name, gender, idCode and birthDate from the intent extras and fills the four
 * inputs with them. The user can change the fields with the same sex wheel and date picker. The
 * confirm button applies the same four non-empty checks and then sends the values, together with
 * the id, through mTmModle.getTmInsuredPersonUpdate. On success it shows a toast and closes. The
 * views are bound by TmEditPolocyholderActivity_ViewBinding before onCreate touches them.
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
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RootLayout(R.layout.tm_add_policyholder)
public class TmEditPolocyholderActivity extends TmBaseActivity {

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

    List<String> mSexList = new ArrayList<>();

    /**
     * These hold the incoming extras. After onCreate only insuredPersonId is used again, in the
     * update request; the others serve only to prefill the views.
     */
    Bundle bundle;

    String insuredPersonId;
    String name;
    String gender;
    String idCode;
    String birthDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("编辑投保人");
        mTvBack.setVisibility(View.VISIBLE);

        // Without extras the screen stays open with empty fields, and insuredPersonId stays null.
        if (getIntent() == null || getIntent().getExtras() == null) {
            AppToast.showToast("参数错误，请返回上级页面");
            return;
        }
        // getString gives null for an absent key, and setText(null) shows empty text. A missing
        // gender therefore leaves tv_sex blank, and confirm will demand a pick.
        bundle = getIntent().getExtras();
        insuredPersonId = bundle.getString("insuredPersonId");
        name = bundle.getString("name");
        gender = bundle.getString("gender");
        idCode = bundle.getString("idCode");
        birthDate = bundle.getString("birthDate");

        tv_birthday.setText(birthDate);
        tv_sex.setText(gender);
        et_number.setText(idCode);
        et_name.setText(name);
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
        // Filled once on the first tap; later taps skip the adds, so the wheel keeps exactly two
        // entries.
        if (mSexList == null || mSexList.size() < 1) {
            mSexList.add("女");
            mSexList.add("男");
        }
        PickerViewUtil.selectSingleWheel(TmEditPolocyholderActivity.this, mSexList, tv_sex, "选择性别");
    }

    @OnClick(R.id.ll_4)
    public void ll_4(View view) {
        // The chosen date is written into tv_birthday and replaces the prefilled text.
        PickerViewUtil.selectTimeSingleWheel22(TmEditPolocyholderActivity.this, null, tv_birthday, "选择出生日期", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @OnClick(R.id.bt_ok)
    public void bt_ok(View view) {
        // Prefilled values count as input, so an unchanged form passes all four checks and is
        // resent as is. Whitespace-only text also passes, because TextUtils.isEmpty tests length
        // only.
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
     * Sends the same four keys as the add screen plus id. If the extras were missing, "" +
     * insuredPersonId turns the null into the text "null" as the id.
     */
    private void getTmInsuredPersonAdd() {
        Map map = new HashMap();
        map.put("id", "" + insuredPersonId);
        map.put("name", "" + et_name.getText().toString());
        map.put("gender", "" + tv_sex.getText().toString());
        map.put("idCode", "" + et_number.getText().toString());
        map.put("birthDate", "" + tv_birthday.getText().toString());
        mTmModle.getTmInsuredPersonUpdate(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String tmOrderInfo) {
                        // The toast is shown before finish, so the message is still visible after
                        // the screen closes.
                        AppToast.showToast("操作成功");
                        Log.e("###", " getTmInsuredPersonAdd  onSucceed   ");
                        TmEditPolocyholderActivity.this.finish();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getTmInsuredPersonAdd  onFailed ");
                    }
                });
    }

}
