package com.tornetor.time.machine.passengers;

import static backend.ReplacementServer.SEEDED_MOBILE;
import static backend.ReplacementServer.SEEDED_PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.qx.wz.utils.SharedUtil;
import com.tornetor.time.machine.passengers.bean.TmGetCountryPhoneCodeBean;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmAreaCodeActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmDecriptionAreaActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmEditUserInfoActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmForgetActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLuggageStandardActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmModifyPasswordActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmRegisterActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmRegisterByThirdPartyActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmSettingActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmSuggestionActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmWebAgreActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

/** The account: log in, country code, register, forgotten password, third-party sign-in, settings, profile, web pages. */
public class AccountTest extends AppTestBase {

    @After
    public void signInCancelsAgain() {
        UMShareAPI.setTestAccount(null);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static void waitToast(String text) {
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the app has started a screen (after a server answer), then opens it. */
    static <T extends Activity> T openWhenStarted(Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openNext(cls);
    }

    /** A guest taps home's private-car tile: the login screen opens. */
    static TmLoginActivity loginFromTile(MainActivity main) {
        main.findViewById(R.id.ll_private_car_travel).performClick();
        idle();
        TmLoginActivity login = openNext(TmLoginActivity.class);
        // the login screen fetches the country list the code screens fall back on
        waitFor("country list", () -> SharedUtil.getObj("CountryPhoneCodeBean", TmGetCountryPhoneCodeBean.class) != null);
        return login;
    }

    static TmLoginActivity submit(TmLoginActivity login, String mobile, String password) {
        type(login, R.id.et_phone_email, mobile);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_login);
        return login;
    }

    static TmSettingActivity openSettings(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        idle();
        main.findViewById(R.id.tv_setting).performClick();
        idle();
        return openNext(TmSettingActivity.class);
    }

    @Test
    public void logInChecksTheInputsAndThePasswordThenTheTripsTabOpens() {
        MainActivity main = reachMain();
        TmLoginActivity login = loginFromTile(main);
        click(login, R.id.btn_login);
        assertEquals("手机号码不能为空", dialog());
        type(login, R.id.et_phone_email, SEEDED_MOBILE);
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", dialog());
        submit(login, SEEDED_MOBILE, "wrong");
        waitToast("密码错误");
        assertFalse(ConfigUtil.isLogin());
        submit(login, SEEDED_MOBILE, SEEDED_PASSWORD);
        waitFor("login", login::isFinishing);
        resume(main);
        TabHost host = main.findViewById(android.R.id.tabhost);
        host.getTabWidget().getChildTabViewAt(1).performClick();
        idle();
        assertEquals(1, host.getCurrentTab());
        assertNull(nextStarted());
    }

    @Test
    public void aCountryCodeIsPickedFromTheLetteredListOrBySearch() {
        TmLoginActivity login = loginFromTile(reachMain());
        assertEquals("+86", text(login, R.id.tv_countrycode));
        click(login, R.id.ll_select_code);
        TmAreaCodeActivity codes = openWhenStarted(TmAreaCodeActivity.class);
        ListView list = codes.findViewById(R.id.country_lvcountry);
        assertTrue(texts(list).startsWith("常用\n中国  +86\n"));
        View bar = codes.findViewById(R.id.sidrbar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() / 54f, 0));
        idle();
        assertEquals(3, list.getFirstVisiblePosition());
        // "A" is both 澳大利亚's letter and in its English name: listed once
        type(codes, R.id.filter_edit, "A");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertTrue(codes.isFinishing());
        resume(login);
        assertEquals("+61", text(login, R.id.tv_countrycode));
        assertEquals("澳大利亚", text(login, R.id.tv_country_name));
        click(login, R.id.tv_forget_password);
        assertEquals("+61", text(openNext(TmForgetActivity.class), R.id.tv_countrycode));
        // reached from login's register link (register test)
        assertEquals("+61", text(open(TmRegisterActivity.class), R.id.tv_countrycode));
    }

    @Test
    public void registerWithTheSmsCodeThenTheNewAccountLogsIn() {
        click(loginFromTile(reachMain()), R.id.ll_go_register);
        TmRegisterActivity reg = openNext(TmRegisterActivity.class);
        type(reg, R.id.et_phone_email, "13911112222");
        click(reg, R.id.tv_sendsms);
        waitToast("发送验证码成功");
        type(reg, R.id.et_pwd, "pw1");
        type(reg, R.id.et_verification_code, "0");
        click(reg, R.id.btn_register);
        waitToast("验证码错误或已过期");
        type(reg, R.id.et_verification_code, server.lastSmsCode("13911112222"));
        click(reg, R.id.btn_register);
        waitFor("registered", ConfigUtil::isLogin);
        // reached from a tab or tile as a guest (login test)
        TmLoginActivity login = submit(open(TmLoginActivity.class), "13911112222", "pw1");
        waitFor("login", login::isFinishing);
    }

    @Test
    public void aForgottenPasswordIsResetInTwoSteps() {
        TmLoginActivity login = loginFromTile(reachMain());
        click(login, R.id.tv_forget_password);
        TmForgetActivity forget = openNext(TmForgetActivity.class);
        type(forget, R.id.et_phone_email, SEEDED_MOBILE);
        click(forget, R.id.bt_ok);
        assertEquals(View.VISIBLE, forget.findViewById(R.id.ll_layout2).getVisibility());
        waitFor("code", () -> server.lastSmsCode(SEEDED_MOBILE) != null);
        type(forget, R.id.et_verification_code, server.lastSmsCode(SEEDED_MOBILE));
        type(forget, R.id.et_set_new_psd, "newpw");
        click(forget, R.id.bt_ok);
        login = openWhenStarted(TmLoginActivity.class);
        assertTrue(forget.isFinishing());
        submit(login, SEEDED_MOBILE, SEEDED_PASSWORD);
        waitToast("密码错误");
        submit(login, SEEDED_MOBILE, "newpw");
        waitFor("login", login::isFinishing);
    }

    @Test
    public void anUnknownThirdPartyAccountBindsAPhoneThenSignsStraightIn() {
        TmLoginActivity login = loginFromTile(reachMain());
        Map<String, String> wx = new HashMap<>();
        wx.put("uid", "wx-new");
        wx.put("name", "微信用户");
        wx.put("iconurl", "");
        UMShareAPI.setTestAccount(wx);
        click(login, R.id.tv_wechat_login);
        waitFor("code 100", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        TmRegisterByThirdPartyActivity bind = openNext(TmRegisterByThirdPartyActivity.class);
        type(bind, R.id.et_phone_email, "13922223333");
        click(bind, R.id.bt_ok);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_layout2).getVisibility());
        waitFor("code", () -> server.lastSmsCode("13922223333") != null);
        type(bind, R.id.et_smscode, server.lastSmsCode("13922223333"));
        click(bind, R.id.bt_ok);
        waitFor("bound", bind::isFinishing);
        assertEquals(6666, shadowOf(bind).getResultCode());
        assertTrue(ConfigUtil.isLogin());
        shadowOf(login).receiveResult(request, 6666, null);
        assertTrue(login.isFinishing());

        TmLoginActivity again = open(TmLoginActivity.class);
        click(again, R.id.tv_wechat_login);
        waitFor("signed in", again::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsChangeThePasswordTakeFeedbackAndLogOut() {
        MainActivity main = reachMain();
        logIn();
        resume(main);
        TmSettingActivity settings = openSettings(main);
        click(settings, R.id.ll_revise_password);
        TmModifyPasswordActivity pw = openNext(TmModifyPasswordActivity.class);
        type(pw, R.id.et_1, "bad");
        type(pw, R.id.et_2, "pw2");
        type(pw, R.id.et_3, "pw3");
        click(pw, R.id.btn_ok);
        assertEquals("确认密码和新密码不一致", dialog());
        type(pw, R.id.et_3, "pw2");
        click(pw, R.id.btn_ok);
        waitToast("原密码错误");
        type(pw, R.id.et_1, SEEDED_PASSWORD);
        click(pw, R.id.btn_ok);
        waitFor("changed", pw::isFinishing);

        click(settings, R.id.ll_advice);
        TmSuggestionActivity advice = openNext(TmSuggestionActivity.class);
        type(advice, R.id.et_content, "司机很准时");
        type(advice, R.id.et_phone, SEEDED_MOBILE);
        type(advice, R.id.et_email, "a@b.example");
        click(advice, R.id.tv_right);
        waitFor("sent", advice::isFinishing);
        assertEquals("司机很准时", server.feedback().get(0).get("content"));

        click(settings, R.id.ll_about_us);
        assertEquals(10, openNext(TmWebAgreActivity.class).getIntent().getIntExtra("WEB_TYPE", 0));
        click(settings, R.id.ll_clear_cache);
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.btn_logout);
        waitFor("logged out", () -> !ConfigUtil.isLogin());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        CONTROLLERS.get(main).newIntent(home);
        idle();
        assertEquals(0, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        // the changed password is the one that logs in
        TmLoginActivity login = submit(open(TmLoginActivity.class), SEEDED_MOBILE, "pw2");
        waitFor("login", login::isFinishing);
    }

    @Test
    public void areaAndDescriptionAreEditedAndShownOnTheMineTab() {
        MainActivity main = reachMain();
        logIn();
        resume(main);
        click(openSettings(main), R.id.ll_edit_data);
        TmEditUserInfoActivity edit = openNext(TmEditUserInfoActivity.class);
        TextView des = main.findViewById(R.id.tv_mine_des);
        String[][] pages = {{"地区", "悉尼"}, {"描述", "常去墨尔本机场"}};
        for (int i = 0; i < 2; i++) {
            click(edit, i == 0 ? R.id.ll_2 : R.id.ll_3);
            TmDecriptionAreaActivity page = openNext(TmDecriptionAreaActivity.class);
            assertEquals(pages[i][0], text(page, R.id.tv_center));
            click(page, R.id.tv_right);
            assertEquals("描述信息不能为空", dialog());
            type(page, R.id.et_content, pages[i][1]);
            click(page, R.id.tv_right);
            waitFor("saved", page::isFinishing);
            resume(main);
            String shown = pages[i][1];
            waitFor(shown, () -> shown.equals(des.getText().toString()));
        }
    }

    @Test
    public void aPickedAvatarIsUploadedAndTheMineTabsProfileCarriesIt() {
        MainActivity main = reachMain();
        logIn();
        resume(main);
        click(openSettings(main), R.id.ll_edit_data);
        TmEditUserInfoActivity edit = openNext(TmEditUserInfoActivity.class);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri image = edit.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // one stream, read once: had the cancelled pick read it, the real pick would send no bytes
        shadowOf(edit.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            click(edit, R.id.ll_1);
            Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
            shadowOf(edit).receiveResult(pick, result, new Intent().setData(image));
            idle();
        }
        String avatar = "data:image/png;base64,AQID";
        waitFor("upload", () -> avatar.equals(server.avatar(SEEDED_MOBILE)));
        resume(main);
        waitFor("profile", () -> avatar.equals(ConfigUtil.getTmUserInfo().avatar));
    }

    @Test
    public void webPagesShowTheirTitleAndTheServersHtml() {
        MainActivity main = reachMain();
        // jumpToWebView2 is how register, settings and the booking forms open them
        String[][] pages = {{"1", "用车协议", "专车用车协议"}, {"2", "中转第三方管理协议", "中转第三方管理协议"},
                {"3", "乘客保险协议", "乘客保险协议"}, {"11", "注册协议", "乘客协议"}, {"10", "关于我们", "关于我们"}};
        for (String[] p : pages) {
            ConfigUtil.jumpToWebView2(main, Integer.parseInt(p[0]));
            TmWebAgreActivity page = openNext(TmWebAgreActivity.class);
            WebView web = page.findViewById(R.id.webView);
            waitFor(p[1], () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertEquals(p[1], text(page, R.id.tv_center));
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>" + p[2] + "</h3>"));
        }
        ConfigUtil.jumpToWebView2(main, 20);
        TmWebAgreActivity faq = openNext(TmWebAgreActivity.class);
        assertEquals("常见问题", text(faq, R.id.tv_center));
        assertEquals("http://web.app.example/faq", shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());
        // the booking screens' luggage link (other issues) opens it with no extras
        assertEquals("行李标准\n", texts(open(TmLuggageStandardActivity.class).getWindow().getDecorView()).replace("返回\n", ""));
    }
}
