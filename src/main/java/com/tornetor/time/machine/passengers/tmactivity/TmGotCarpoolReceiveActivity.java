/*
 * Shows a screen with a fixed title, a status bar tinted blue48BBF0, and a visible back label that
 * finishes the activity when tapped.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.tm_carpool_receive_plan)
public class TmGotCarpoolReceiveActivity extends TmBaseActivity {

  @BindView(R.id.tv_center)
  TextView mTvTitle;
  @BindView(R.id.tv_left)
  TextView  mTvBack;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // mTvTitle and mTvBack are used right after super.onCreate, so they must be bound by then or
    // these calls throw NullPointerException.
    super.onCreate(savedInstanceState);
    setTranslucentStatus(R.color.blue48BBF0);
    mTvTitle.setText("发起拼车／拼单");
    mTvBack.setVisibility(View.VISIBLE);
  }

  /**
   * Reached through the tv_left click wired by the companion binding class; finish ends only this
   * activity.
   */
  @OnClick(R.id.tv_left) public void close(View view) {
    finish();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

    if (KeyEvent.KEYCODE_BACK == keyCode)
    {
      if(keyCode == 0)
      {
        finish();
        System.exit(0);//正常退出App
        return true;
      }
    }

    return super.onKeyDown(keyCode, event);
  }
}
