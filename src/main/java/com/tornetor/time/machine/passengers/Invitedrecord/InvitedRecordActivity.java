package com.tornetor.time.machine.passengers.Invitedrecord;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmInvitePassengerBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Invite records, opened from the invite screen: the passengers this user has invited, as
 * invite/passenger lists them (mobile, then date).
 */
@RootLayout(R.layout.tm_invited_record)
public class InvitedRecordActivity extends TmBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        ((TextView) findViewById(R.id.tv_center)).setText("邀请记录");
        View back = findViewById(R.id.tv_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ListView) findViewById(R.id.lv_list)).setEmptyView(findViewById(R.id.tv_empty));
        mTmModle.getTmInvitePassengerBean(new HashMap<String, String>())
                .compose(RxJavaUtil.<TmInvitePassengerBean>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmInvitePassengerBean>(this) {
                    @Override
                    public void onSucceed(TmInvitePassengerBean bean) {
                        showRows(bean.getRows());
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getTmInvitePassengerBean  onFailed ");
                    }
                });
    }

    private void showRows(List<TmInvitePassengerBean.Row> rows) {
        List<Map<String, String>> data = new ArrayList<>();
        if (rows != null) {
            for (TmInvitePassengerBean.Row row : rows) {
                Map<String, String> item = new HashMap<>();
                item.put("mobile", row.getMobile());
                item.put("date", row.getDate());
                data.add(item);
            }
        }
        ((ListView) findViewById(R.id.lv_list)).setAdapter(new SimpleAdapter(this, data, android.R.layout.simple_list_item_2,
                new String[]{"mobile", "date"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
