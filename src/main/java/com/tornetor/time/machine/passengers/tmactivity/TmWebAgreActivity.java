/*
 * Shows agreement, help, about and map pages, chosen by the integer WEB_TYPE intent extra, which
 * defaults to 1. onCreate picks the header title from the type, then getContent either fetches
 * HTML for that type through the inherited network model or loads a URL straight into the WebView.
 * For fetched pages, a response swaps the empty view and the WebView: success shows the WebView,
 * failure shows the empty view. Types 20 and 90 load URLs with JavaScript enabled, and any link
 * tapped there opens inside the same WebView.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmAgreementBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.HashMap;

/**
 * 用户和协议页面
 */
@RootLayout(R.layout.tm_webview_argeemnt)
public class TmWebAgreActivity extends TmBaseActivity {


    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;


    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.webView)
    WebView webView;


    /**
     * Set once in onCreate from the intent and read by getContent to choose the content source.
     * Titles and sources live in separate if and switch tables, so adding a type means editing
     * both.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            // A missing extra gives 1, which has no title branch of its own and falls through to
            // the default title.
            type = getIntent().getIntExtra("WEB_TYPE", 1);
            if (type == 20) {
                mTvTitle.setText("常见问题");
            } else if (type == 11) {
                mTvTitle.setText("注册协议");
            } else if (type == 10) {
                mTvTitle.setText("关于我们");
            } else if (type == 90) {
                mTvTitle.setText("行程地图");
            } else if (type == 2) {
                mTvTitle.setText("中转第三方管理协议");
            } else if (type == 3) {
                mTvTitle.setText("乘客保险协议");
            } else {
                // Type 1 and any unlisted type get this title. For an unlisted type getContent
                // matches no case, so nothing is loaded and the views keep their layout
                // visibility.
                mTvTitle.setText("用车协议");
            }

            // Called only after type is assigned, because getContent switches on it.
            getContent();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }


    /**
     * Each fetched case sends an empty parameter map and handles the response the same way; only
     * the model method differs. Types 1, 2 and 3 call getTmAgreement1, 2 and 3, type 10 calls
     * publicAboutUs and type 11 calls driverAgreement. Example: WEB_TYPE 11 sets the title 注册协议
     * and fetches driverAgreement.
     */
    private void getContent() {
        HashMap<String, String> params = new HashMap<>();
        switch (type) {
            case 1:
                mTmModle.getTmAgreement1(params).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmAgreementBean>(mContext) {
                    @Override
                    public void onSucceed(TmAgreementBean modle) {

                        // Renders the server's content field as UTF-8 HTML with no base URL, so
                        // relative links in it have nothing to resolve against.
                        webView.loadDataWithBaseURL(null, modle.content, "text/html", "UTF-8", null);
                        // Success hides the placeholder and shows the WebView. The failure branch
                        // does the reverse, so exactly one of the two is visible after a response.
                        mEmptyView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(RxException exception) {
                        Log.e("###", " getHomeInit  onFailed ");
                        // On failure the placeholder replaces the WebView, whatever page it showed
                        // before.
                        mEmptyView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }
                });
                break;
            case 2:
                mTmModle.getTmAgreement2(params).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmAgreementBean>(mContext) {
                    @Override
                    public void onSucceed(TmAgreementBean modle) {

                        webView.loadDataWithBaseURL(null, modle.content, "text/html", "UTF-8", null);
                        mEmptyView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(RxException exception) {
                        Log.e("###", " getHomeInit  onFailed ");
                        mEmptyView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }
                });
                break;
            case 3:
                mTmModle.getTmAgreement3(params).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmAgreementBean>(mContext) {
                    @Override
                    public void onSucceed(TmAgreementBean modle) {

                        webView.loadDataWithBaseURL(null, modle.content, "text/html", "UTF-8", null);
                        mEmptyView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(RxException exception) {
                        Log.e("###", " getHomeInit  onFailed ");
                        mEmptyView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }
                });
                break;
            case 10:
                mTmModle.publicAboutUs(params).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmAgreementBean>(mContext) {
                    @Override
                    public void onSucceed(TmAgreementBean modle) {

                        webView.loadDataWithBaseURL(null, modle.content, "text/html", "UTF-8", null);
                        mEmptyView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(RxException exception) {
                        Log.e("###", " getHomeInit  onFailed ");
                        mEmptyView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }
                });
                break;
            case 11:
                mTmModle.driverAgreement(params).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmAgreementBean>(mContext) {
                    @Override
                    public void onSucceed(TmAgreementBean modle) {

                        webView.loadDataWithBaseURL(null, modle.content, "text/html", "UTF-8", null);
                        mEmptyView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(RxException exception) {
                        Log.e("###", " getHomeInit  onFailed ");
                        mEmptyView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }
                });
                break;
            case 20:
                // No model call is made here: the WebView loads a fixed FAQ URL itself, and the
                // empty view is left as it is.
                loadUrlToWebview();
                break;
            case 90:
                // The map URL is read from the MAPURL preference, which must have been stored
                // earlier by other code. Otherwise, whatever getPreferStr returns for a missing
                // key is passed to loadUrl.
                loadUrlToWebview(SharedUtil.getPreferStr("MAPURL"));
                break;

        }

    }


    private void loadUrlToWebview() {
        webView.loadUrl("http://web.app.example/faq");
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.getSettings().setJavaScriptEnabled(true);//支持javascript
        // Without a WebViewClient, tapped links would leave this screen for another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                // Loading the url in the same view and returning true keeps all navigation inside
                // this WebView.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // The progress callback is empty, so nothing reacts to loading progress here.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }


    /**
     * Same setup as the no-argument version, except that the caller supplies the URL.
     */
    private void loadUrlToWebview(String url) {

        webView.loadUrl(url);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.getSettings().setJavaScriptEnabled(true);//支持javascript
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

}
