/*
 * Shows the outcome of a payment. The intent extras decide the outcome: isPaySuccess chooses the
 * success or failure text and icon, payMessage supplies the failure reason, and orderNumber is
 * passed on to the order detail screen. btn_ok opens TmMyOrderDetailActivity and closes this
 * screen. The hardware back key is consumed, so only btn_ok and tv_left leave the screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.trip.TmMyOrderDetailActivity;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.utils.IntentUtil;

@RootLayout(R.layout.tm_pay_succuss_layout)
public class TmPaySuccessActivity extends TmBaseActivity {
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.iv_payicon)
    ImageView iv_payicon;
    Context mContext;
    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.tv_left)
    TextView mTvBack;
    boolean isPaySuccess;
    String payMessage;
    String orderNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        // If an extra is missing, isPaySuccess stays false and the failure branch runs. A missing
        // payMessage is null, so tv_2 reads "支付失败：null".
        if(getIntent()!=null) {
            isPaySuccess = getIntent().getBooleanExtra("isPaySuccess", false);
            payMessage = getIntent().getStringExtra("payMessage");
            orderNumber=getIntent().getStringExtra("orderNumber");
        }
        mTvTitle.setText("支付结果");
        mTvBack.setVisibility(View.VISIBLE);
        if(isPaySuccess) {
            tv_1.setText("支付成功");
            // INVISIBLE hides the reason but keeps its space in the layout, so the layout does not
            // shift between the two outcomes.
            tv_2.setVisibility(View.INVISIBLE);
            iv_payicon.setBackgroundResource( R.mipmap.tm_icons_payment_successful);
        }else{
            tv_1.setText("支付失败");
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText("支付失败："+payMessage);
            iv_payicon.setBackgroundResource( R.mipmap.tm_icons_payment_failed);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.btn_ok)
    public void btn_ok(View v) {

        Intent intent=new Intent(mContext, TmMyOrderDetailActivity.class);
        intent.putExtra("orderNumber",orderNumber);
        // The order number is forwarded under the same key it arrived with, and 771 is the request
        // code; finish runs right after, so back from the detail screen does not return here.
        IntentUtil.startActivityForResult(this,intent,771);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes only the back key; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截back按钮
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick(R.id.tv_left)
    public void close(View v) {
        finish();
    }

}
