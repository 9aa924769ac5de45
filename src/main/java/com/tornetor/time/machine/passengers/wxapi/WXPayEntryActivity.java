/*
 * Receives a payment result through the SDK's IWXAPI and shows it, with onResp switching the text,
 * hint and icon between success and failure. The OK button posts an EventResume, opens the order
 * detail for the order number stored in shared preferences, and finishes. Result code 444 is set
 * on create, on each response and on each returned activity result, so the caller sees 444 however
 * this screen closes. The back key is consumed, so back does not leave the screen.
 */
package com.tornetor.time.machine.passengers.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.eventbus.EventResume;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.tornetor.time.machine.passengers.trip.TmMyOrderDetailActivity;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

@RootLayout(R.layout.tm_pay_succuss_layout)
public class WXPayEntryActivity extends TmBaseActivity implements IWXAPIEventHandler {
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    Context mContext;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.iv_payicon)
    ImageView iv_payicon;
    @BindView(R.id.tv_2)
    TextView tv_2;
    boolean isPaySuccess;
    String payMessage;
    String orderNumber;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launching intent and calls onReq or onResp on this handler.
        // onResp writes to tv_1, tv_2 and iv_payicon, so those views must already be bound at this
        // point.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        setResult(444);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the reused instance, and the new intent is then
        // parsed the same way as in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("onResp", "onPayFinish, errCode = " + resp.errCode);
        setResult(444);
        // 0 is the SDK's success code; every other errCode shows the failure text and the retry
        // hint.
        if (resp.errCode == 0) {
            tv_1.setText("支付成功");
            tv_2.setVisibility(View.INVISIBLE);
            iv_payicon.setBackgroundResource(R.mipmap.tm_icons_payment_successful);
        } else {
            tv_1.setText("支付失败");
            tv_2.setVisibility(View.VISIBLE);
            tv_2.setText("支付未完成，请查看订单，重新支付");
            iv_payicon.setBackgroundResource(R.mipmap.tm_icons_payment_failed);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_ok)
    public void btn_ok(View view) {
        SharedUtil.getPreferStr("ORDER_LIST");
        EventBus.getDefault().post(new EventResume("WXSUCCESS"));
        // The order number comes from the "orderNumber" preference, not from the payment response.
        orderNumber = SharedUtil.getPreferStr("orderNumber");
        Intent it = new Intent(mContext, TmMyOrderDetailActivity.class);
        it.putExtra("orderNumber", orderNumber);
        IntentUtil.startActivityForResult(this, it, 444);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(444);
        // Either code being 444 closes this screen; the detail screen started from btn_ok uses
        // request code 444.
        if (requestCode == 444 || resultCode == 444) {

            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK blocks the default back action; all other keys reach the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
