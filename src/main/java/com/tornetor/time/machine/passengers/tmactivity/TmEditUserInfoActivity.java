package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.IntentKey;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.IntentUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 编辑资料 (from settings): ll_1 picks a new avatar and uploads it, ll_2 edits the area and ll_3
 * the description in TmDecriptionAreaActivity, which saves them itself.
 */
@RootLayout(R.layout.tm_edit_user_info)
public class TmEditUserInfoActivity extends TmBaseActivity {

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

    @OnClick(R.id.tv_left)
    public void tv_left(View view) {
        finish();
    }

    @OnClick(R.id.ll_1)
    public void ll_1(View view) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);
    }

    /**
     * The picked image goes to passenger/upload-avatar as a data: address, which the mine tab's
     * Glide loads as it is once the main screen has reloaded the profile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri image = data.getData();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = getContentResolver().openInputStream(image)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            AppToast.showToast("获取图片失败");
            return;
        }
        String type = getContentResolver().getType(image);
        Map<String, String> map = new HashMap<>();
        map.put("avatar", "data:" + (type == null ? "image/jpeg" : type) + ";base64,"
                + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        mTmModle.getTmPassengerUploadAvatar(map).compose(RxJavaUtil.<String>getSingleFeedTransformer()).subscribe(new QxSingleObserver<String>(this) {
            @Override
            public void onSucceed(String result) {
            }

            @Override
            public void onFailed(RxException t) {
            }
        });
    }

    @OnClick(R.id.ll_2)
    public void ll_2(View view) {
        startDescriptionArea(IntentKey.PAGE_AREA);
    }

    @OnClick(R.id.ll_3)
    public void ll_3(View view) {
        startDescriptionArea(IntentKey.PAGE_DESCRIPTION);
    }

    private void startDescriptionArea(String page) {
        Intent intent = new Intent(this, TmDecriptionAreaActivity.class);
        intent.putExtra(IntentKey.FROM_PAGE, page);
        IntentUtil.startActivity(this, intent);
    }
}
