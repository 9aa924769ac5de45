/*
 * Shows the message list screen: it titles the page and shows the left button, then builds a
 * MyMsgPresenter and a MyMsgView over mView, attaches the view and calls subscribe to set up the
 * list adapter.
 */
package com.tornetor.time.machine.passengers.mymessage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.tm_scorelist)
public class MyMessageActivity extends TmBaseActivity{


	@BindView(R.id.tv_left)
	TextView mTvLeft;

	@BindView(R.id.tv_center)
	TextView mTvCenter;

	@BindView(R.id.view)
	View mView;

	@BindView(R.id.tv_right)
    TextView mTvRight;

	private MyMsgPresenter mPresenter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus(R.color.blue48BBF0);
		mTvCenter.setText("消息列表");

		mTvLeft.setVisibility(View.VISIBLE);
		mPresenter = new MyMsgPresenter(this);
		MyMsgView view = new MyMsgView(this, mView, mPresenter);
		// attachView has to come before subscribe, because subscribe calls initViews on the
		// presenter's attached view.
		mPresenter.attachView(view);
		mPresenter.subscribe();

	}

	@OnClick(R.id.tv_left)
	public void close(View view){
		finish();
	}





}
