package com.tornetor.time.machine.passengers.tmactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.IntentKey;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Profile editor: ll_1 changes the avatar, ll_2 the area and ll_3 the description. Area and
 * description are edited in TmDecriptionAreaActivity, which saves them itself and returns nothing,
 * so the profile is read again on every resume.
 */
@RootLayout(R.layout.tm_edit_user_info)
public class TmEditUserInfoActivity extends TmBaseActivity {
    private static final int PICK_AVATAR = 1;

    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("编辑资料");
        mTvBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored user is shown at once; the server's profile replaces it when it arrives.
        showUserInfo(ConfigUtil.getTmUserInfo());
        mTmModle.geTmPassengerProfileBean(new HashMap<String, String>())
                .compose(RxJavaUtil.<TmUserInfo>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmUserInfo>(this) {
                    @Override
                    public void onSucceed(TmUserInfo userInfo) {
                        showUserInfo(userInfo);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " geTmPassengerProfileBean  onFailed ");
                    }
                });
    }

    private void showUserInfo(TmUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        Glide.with(this).load(userInfo.avatar).placeholder(R.mipmap.user_default)
                .into((ImageView) findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_area)).setText(userInfo.getArea());
        ((TextView) findViewById(R.id.tv_notes)).setText(userInfo.getNotes());
    }

    public void tv_left(View view) {
        finish();
    }

    public void ll_1(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        IntentUtil.startActivityForResult(this, intent, PICK_AVATAR);
    }

    public void ll_2(View view) {
        startDescriptionArea(IntentKey.PAGE_AREA);
    }

    public void ll_3(View view) {
        startDescriptionArea(IntentKey.PAGE_DESCRIPTION);
    }

    private void startDescriptionArea(String page) {
        Intent intent = new Intent(this, TmDecriptionAreaActivity.class);
        intent.putExtra(IntentKey.FROM_PAGE, page);
        IntentUtil.startActivity(this, intent);
    }

    /**
     * The picked image goes to passenger/upload-avatar as a data URL ("data:image/...;base64,...")
     * in the "avatar" field; the answer is the new avatar's URL, which Glide loads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_AVATAR || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            String type = getContentResolver().getType(data.getData());
            map.put("avatar", "data:" + (type != null ? type : "image/jpeg") + ";base64,"
                    + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            Log.e("###", " read avatar failed " + e);
            return;
        }
        mTmModle.getTmPassengerUploadAvatar(map)
                .compose(RxJavaUtil.<String>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(this) {
                    @Override
                    public void onSucceed(String avatarUrl) {
                        SharedUtil.setPreferStr("avatar_native", avatarUrl);
                        Glide.with(TmEditUserInfoActivity.this).load(avatarUrl).placeholder(R.mipmap.user_default)
                                .into((ImageView) findViewById(R.id.iv_head));
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getTmPassengerUploadAvatar  onFailed ");
                    }
                });
    }
}
