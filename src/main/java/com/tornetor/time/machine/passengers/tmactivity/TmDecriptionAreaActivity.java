/*
 * Lets the user type text and submit it as either an area or a description, based on the
 * "FROM_PAGE" intent extra. onCreate picks the title and hint from that extra and shows the
 * tv_right button. Tapping tv_right calls getTmPassengerUpdateArea. That method rejects empty
 * input with a dialog; otherwise it sends a map with the single key "notes" through mTmModle's
 * area or notes call and closes the screen on success. Tapping tv_left just closes the screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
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
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_description_area)
public class TmDecriptionAreaActivity extends TmBaseActivity {
    /**
     * Starts as "" so the equalsIgnoreCase checks never see null. Any value other than "PAGE_AREA"
     * or "PAGE_DESCRIPTION" hides the title, and submitting then sends nothing.
     */
    String pageType = "";

    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Set in onCreate and used as the context for the dialogs and the network observers.
     */
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);
        // A missing extra leaves pageType as "", so the title is hidden.
        if (getIntent() != null){
            String fromPage = getIntent().getStringExtra("FROM_PAGE");
            if (fromPage != null){
                pageType = fromPage;
            }
        }
        // The comparison ignores case, so "page_area" matches too.
        if (pageType.equalsIgnoreCase("PAGE_AREA")){
            mTvTitle.setText("地区");
            et_content.setHint("添加地区描述信息"); 
        }else if (pageType.equalsIgnoreCase("PAGE_DESCRIPTION")){
            mTvTitle.setText("描述");
            et_content.setHint("添加描述信息");
        }else{
            mTvTitle.setVisibility(View.GONE);
        }
        tv_right.setText("完成");
        tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getTmPassengerUpdateArea(){
        // Counts as empty only for a null view, null text or zero length. Whitespace such as "  "
        // has length 2, so it passes.
        if (et_content == null || et_content.getText() == null || TextUtils.isEmpty(et_content.getText().toString())){
            // Area and description show the same message. Any other pageType shows a different
            // one. Either way, no request is sent.
            if (pageType.equalsIgnoreCase("PAGE_AREA")){
                DialogUtil.commonDialog("描述信息不能为空", mContext);
            }else if (pageType.equalsIgnoreCase("PAGE_DESCRIPTION")){
                DialogUtil.commonDialog("描述信息不能为空", mContext);
            }else{
                DialogUtil.commonDialog("提交信息不能为空", mContext);
            }
            return;
        }
        Map map = new HashMap();
        // For an unknown pageType with non-empty text, neither branch runs and the screen stays
        // open.
        if (pageType.equalsIgnoreCase("PAGE_AREA")){
            mTvTitle.setText("地区");
            map.put("notes", et_content.getText().toString() + "");
            // The call is wrapped with RxJavaUtil's single transformer and then subscribed. On
            // success the screen finishes. On failure it only logs, so the screen stays open and
            // the user can tap again.
            mTmModle.getTmPassengerUpdateArea(map).compose(RxJavaUtil.<String>getSingleFeedTransformer()).subscribe(new QxSingleObserver<String>(mContext) {
                        @Override
                        public void onSucceed(String result) {
                            Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                            TmDecriptionAreaActivity.this.finish();
                        }
                        @Override
                        public void onFailed(RxException t) {
                            Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                        }
                    });
        }else if (pageType.equalsIgnoreCase("PAGE_DESCRIPTION")){
            mTvTitle.setText("描述");
            map.put("notes", et_content.getText().toString() + "");
            // Same flow as the area branch, but it sends the map through
            // getTmPassengerUpdateNotes.
            mTmModle.getTmPassengerUpdateNotes(map).compose(RxJavaUtil.<String>getSingleFeedTransformer()).subscribe(new QxSingleObserver<String>(mContext) {
                        @Override
                        public void onSucceed(String result) {
                            Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                            TmDecriptionAreaActivity.this.finish();
                        }
                        @Override
                        public void onFailed(RxException t) {
                            Log.e("###", " getTmPublicSendMobileCode  onFailed ");
                        }
                    });
        }
    }

    /**
     * tv_right shows the text set in onCreate and is the only path that submits.
     */
    @OnClick(R.id.tv_right)
    public void tv_right(final View v){
        getTmPassengerUpdateArea();
    }

    @OnClick(R.id.tv_left)
    public void tv_left(final View v){
        finish();
    }
}
