/*
 * Shows the details of one message: its date, title and content. The message is not taken from the
 * intent. It is read from SharedUtil under the key "message_des" as a TmMessageBean.Row, so
 * whoever opens this screen must store the row under that key first. tv_left closes the screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.utils.SharedUtil;

/**
 * 消息详情
 */

@RootLayout(R.layout.tm_act_msg_des)
public class TmMsgDesActivity extends TmBaseActivity {

    SortModel mSortModel;
    Context mContext;
    TmMessageBean.Row msgBean;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_arrive_time)
    TextView tv_arrive_time;
    @BindView(R.id.tv_notes)
    TextView tv_notes;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);
        // The title comes from a string resource.
        mTvTitle.setText(mContext.getString(R.string.msglist));
       // If nothing is stored under the key, msgBean is null and the three text views keep the
       // text set in the layout.
       msgBean=SharedUtil.getObj( "message_des", TmMessageBean.Row.class);
        if(msgBean!=null) {
            tv_arrive_time.setText(msgBean.getDate());
            tv_tips.setText(msgBean.getTitle());
            tv_notes.setText(msgBean.getContent());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_left)
    public void close(View v) {
        finish();
    }

}
