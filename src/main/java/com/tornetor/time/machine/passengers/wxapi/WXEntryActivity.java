/*
 * Inherits all behavior from the social SDK's WXCallbackActivity under this app's wxapi package.
 */
package com.tornetor.time.machine.passengers.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
