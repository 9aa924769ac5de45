/*
 * Shows a page with a fixed title and an HTML body taken from the "WEB_CONTENT" intent extra,
 * rendered in a WebView. The back view only finishes the activity.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.tm_luggagestandard_activity)
public class TmLuggageStandardActivity extends TmBaseActivity {

    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.tv_left)
    TextView mTvBack;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.webView)
    WebView webView;

    String webContent;
    String web_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is not declared in this class, so this sets the inherited field.
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);
        // A missing extra gives null, which is passed on to the WebView as it is.
        webContent = getIntent().getStringExtra("WEB_CONTENT");
        web_title =getIntent().getStringExtra("WEB_TITLE");
        mTvTitle.setText("行李标准");
        // With a null base URL the string is rendered as UTF-8 text/html, and relative links
        // inside it have no base to resolve against.
        webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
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
