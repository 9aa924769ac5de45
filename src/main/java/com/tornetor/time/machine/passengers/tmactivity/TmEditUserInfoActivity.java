package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.util.IntentKey;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.utils.IntentUtil;

/**
 * 编辑资料 (from settings): ll_2 edits the area and ll_3 the description in TmDecriptionAreaActivity,
 * which saves them itself. Nothing in the code says what ll_1 does, so its click does nothing.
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
