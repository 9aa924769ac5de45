/*
 * Stand-in for Umeng's WeChat callback page (com.umeng.socialize.weixin.view.WXCallbackActivity);
 * Umeng's SDK is not served by any registry. A plain Activity base class.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
