package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;

import com.bumptech.glide.request.SingleRequest;
import com.qx.wz.utils.SharedUtil;
import com.tornetor.time.machine.passengers.Invitedrecord.InvitedRecordActivity;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.collectdriver.CollectDriverActivity;
import com.tornetor.time.machine.passengers.coupons.MyCouponsListActivity;
import com.tornetor.time.machine.passengers.homeevaluation.TmHomeEvaluationActivity;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.mine.MineHorizontalItemView;
import com.tornetor.time.machine.passengers.mymessage.MyMessageActivity;
import com.tornetor.time.machine.passengers.myscores.MyScoreListActivity;
import com.tornetor.time.machine.passengers.policyholder.TmAddPolocyholderActivity;
import com.tornetor.time.machine.passengers.policyholder.TmEditPolocyholderActivity;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmMsgDesActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmRecommendActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmSettingActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmWebAgreActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The mine tab and the pages it opens, as the seeded passenger. */
public class MineTest extends AppTestBase {

    /** Runs ButterKnife's re-enable of clicks (a static flag) before the looper is dropped, pass or fail. */
    @After
    public void letClicksThrough() {
        idle();
    }

    /** The main screen on the mine tab, logged in when login is true. */
    MainActivity mineTab(boolean login) {
        MainActivity main = reachMain();
        if (login) {
            logIn();
            resume(main);
        }
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        idle();
        return main;
    }

    static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** A finger drawn up across view, as to see more of a list. */
    static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** Turns the wheels of the picker shown last to values and confirms. */
    static void pick(int... values) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout wheels = (LinearLayout) shadowOf(dialog).getView();
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void mineTabShowsTheProfileAndOpensEachPage() {
        MainActivity main = mineTab(false);
        assertEquals(main.getString(R.string.mine_login_register), text(main, R.id.tv_mine_title));
        main.findViewById(R.id.ll_score).performClick();
        openNext(TmLoginActivity.class);
        logIn();
        resume(main);
        assertEquals("测试乘客|墨尔本|1|600", text(main, R.id.tv_mine_title) + "|" + text(main, R.id.tv_mine_des) + "|"
                + text(main, R.id.tv_number) + "|" + text(main, R.id.tv_integral));
        Object[][] rows = {{R.id.tv_setting, TmSettingActivity.class}, {R.id.ll_conpou, MyCouponsListActivity.class},
                {R.id.ll_score, MyScoreListActivity.class}, {R.id.mhiv_collect, CollectDriverActivity.class},
                {R.id.mhiv_about1, MyMessageActivity.class}, {R.id.mhiv_about12, TmPolicyholderActivity.class},
                {R.id.mhiv_recommend_friends, TmRecommendActivity.class}, {R.id.mhiv_about122, TmWebAgreActivity.class}};
        for (Object[] row : rows) {
            idle();
            main.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), nextStarted().getComponent().getClassName());
        }
        idle();
        main.findViewById(R.id.mhiv_order).performClick();
        assertEquals(1, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    @Test
    public void couponsListAndExchangeACode() {
        MainActivity main = mineTab(true);
        main.findViewById(R.id.ll_conpou).performClick();
        MyCouponsListActivity page = openNext(MyCouponsListActivity.class);
        ListView list = page.findViewById(R.id.lv_invoice);
        waitFor("coupon/list", () -> list.getCount() == 2);
        assertEquals("专车优惠券\n专车订单立减30元\n2099-12-31\n已过期优惠券\n立减15元\n2021-06-30\n", texts(list));
        page.findViewById(R.id.bt_search).performClick();
        assertEquals("优惠券信息不能为空", dialogMessage());
        EditText code = page.findViewById(R.id.et_search);
        code.setText("NOPE");
        idle();
        page.findViewById(R.id.bt_search).performClick();
        waitFor("refusal", () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("WELCOME20");
        idle();
        page.findViewById(R.id.bt_search).performClick();
        waitFor("exchange", () -> list.getCount() == 3);
        assertTrue(texts(list).contains("新人优惠券\n全场通用，立减20元"));
        page.finish();
        resume(main);
        waitFor("passenger/profile", () -> "2".equals(text(main, R.id.tv_number)));
    }

    @Test
    public void scoresArePagedByPullingUp() {
        mineTab(true).findViewById(R.id.ll_score).performClick();
        MyScoreListActivity page = openNext(MyScoreListActivity.class);
        ListView list = page.findViewById(R.id.lv_invoice);
        waitFor("score/list", () -> list.getCount() == 10);
        assertTrue(texts(list.getChildAt(0)).contains("活动奖励\n+400"));
        idleFor(1000);
        assertEquals(10, list.getCount()); // nothing more without a pull
        list.setSelection(9);
        idle();
        pullUp(page.findViewById(R.id.lv_order_refresh));
        waitFor("page 2", () -> list.getCount() == 12);
        assertEquals("注册赠送", ((TextView) list.getAdapter().getView(11, null, list).findViewById(R.id.tv_score_name)).getText().toString());
    }

    @Test
    public void messagesListDetailAndTheRedDot() {
        MainActivity main = mineTab(true);
        MineHorizontalItemView row = main.findViewById(R.id.mhiv_about1);
        waitFor("message/new-message", row::isRedPointVisible);
        row.performClick();
        MyMessageActivity page = openNext(MyMessageActivity.class);
        ListView list = page.findViewById(R.id.lv_invoice);
        waitFor("message/list", () -> list.getCount() == 2);
        shadowOf(list).performItemClick(0);
        TmMsgDesActivity detail = openNext(TmMsgDesActivity.class);
        assertEquals("2024-06-08 10:00|端午节活动|活动期间使用兑换码 AIRPORT50 可获得50元优惠券。",
                text(detail, R.id.tv_arrive_time) + "|" + text(detail, R.id.tv_tips) + "|" + text(detail, R.id.tv_notes));
        detail.finish();
        page.finish();
        resume(main);
        waitFor("dot off once read", () -> !row.isRedPointVisible());
    }

    @Test
    public void favouriteDriversOpenTheDriverPage() {
        mineTab(true).findViewById(R.id.mhiv_collect).performClick();
        CollectDriverActivity page = openNext(CollectDriverActivity.class);
        ListView list = page.findViewById(R.id.lv_invoice);
        waitFor("favorite/list", () -> list.getCount() == 2);
        idleFor(1000);
        // The list has no page count: it must not keep loading pages by itself.
        assertEquals("王师傅\n326单\n3评价\n4.7星\n陈师傅\n412单\n2评价\n4.5星\n", texts(list));
        shadowOf(list).performItemClick(1);
        TmHomeEvaluationActivity driver = openNext(TmHomeEvaluationActivity.class);
        assertEquals("D1003", driver.getIntent().getStringExtra("driverId"));
    }

    @Test
    public void insuredPersonsAddAndEdit() {
        mineTab(true).findViewById(R.id.mhiv_about12).performClick();
        TmPolicyholderActivity page = openNext(TmPolicyholderActivity.class);
        ListView list = page.findViewById(R.id.lv_invoice);
        waitFor("travel/insured-person-list", () -> list.getCount() == 1);
        assertEquals("张三\n护照编号:E12345678\n", texts(list));
        page.findViewById(R.id.tv_add).performClick();
        TmAddPolocyholderActivity add = openNext(TmAddPolocyholderActivity.class);
        add.findViewById(R.id.bt_ok).performClick();
        assertEquals("姓名不能为空", dialogMessage());
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_number)).setText("G7654321");
        idle();
        add.findViewById(R.id.bt_ok).performClick();
        assertEquals("性别不能为空", dialogMessage());
        idle();
        assertTrue(texts(add.findViewById(R.id.ll_3)).startsWith("性别"));
        add.findViewById(R.id.ll_3).performClick();
        pick(0);
        add.findViewById(R.id.bt_ok).performClick();
        assertEquals("出生日期不能为空", dialogMessage());
        idle();
        add.findViewById(R.id.ll_4).performClick();
        pick(1985, 5, 20);
        assertEquals("女|1985-05-20", text(add, R.id.tv_sex) + "|" + text(add, R.id.tv_birthday));
        add.findViewById(R.id.bt_ok).performClick();
        waitFor("insured-person/add", add::isFinishing);
        resume(page);
        waitFor("added", () -> list.getCount() == 2);
        list.getChildAt(1).findViewById(R.id.iv_1).performClick();
        TmEditPolocyholderActivity edit = openNext(TmEditPolocyholderActivity.class);
        assertEquals("李四|G7654321|女|1985-05-20", text(edit, R.id.et_name) + "|" + text(edit, R.id.et_number) + "|"
                + text(edit, R.id.tv_sex) + "|" + text(edit, R.id.tv_birthday));
        ((EditText) edit.findViewById(R.id.et_name)).setText("李小四");
        edit.findViewById(R.id.bt_ok).performClick();
        waitFor("insured-person/update", edit::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        resume(page);
        waitFor("edited", () -> texts(list).equals("张三\n护照编号:E12345678\n李小四\n护照编号:G7654321\n"));
    }

    /** Select mode, as the booking screens open the list: a row shown checked is a row saved. */
    @Test
    public void aRecycledCheckboxShowsOnlyTheSelection() {
        reachMain();
        logIn();
        TmPolicyholderActivity page = open(new Intent(RuntimeEnvironment.getApplication(), TmPolicyholderActivity.class)
                .putExtra("personNumber", "2"));
        ListView list = page.findViewById(R.id.lv_invoice);
        waitFor("list", () -> list.getCount() == 1);
        list.getChildAt(0).findViewById(R.id.cb_1).performClick();
        Object shown = list.getItemAtPosition(0);
        resume(page); // back from the add or edit screen: the selection starts again
        waitFor("reload", () -> list.getAdapter().getCount() == 1 && list.getItemAtPosition(0) != shown);
        boolean checked = ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_1)).isChecked();
        page.findViewById(R.id.tv_right).performClick();
        assertEquals(checked ? 1 : 0, SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class).getRows().size());
    }

    @Test
    public void inviteFriendsShowsTheOfferAndSharesIt() throws Exception {
        mineTab(true).findViewById(R.id.mhiv_recommend_friends).performClick();
        TmRecommendActivity page = openNext(TmRecommendActivity.class);
        waitFor("invite/info", () -> text(page, R.id.tv_2).length() > 0);
        assertEquals("20元优惠券|推荐好友首次用车，可立即获得其车费5%做为现金优惠券奖励", text(page, R.id.tv_2) + "|" + text(page, R.id.tv_3));
        Object qr = page.findViewById(R.id.iv_erweima).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://invite.example/qr/TM1001", model.get(qr));

        page.findViewById(R.id.btn_register).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(5, board.getListView().getCount());
        shadowOf(board).clickOnItem(4);
        Intent sms = nextStarted();
        assertEquals("送你20元机场接送优惠券:https://invite.example/r/TM1001", sms.getStringExtra("sms_body"));
        idle();
        page.findViewById(R.id.btn_register).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());

        idle();
        page.findViewById(R.id.tv_4).performClick();
        InvitedRecordActivity record = openNext(InvitedRecordActivity.class);
        ListView invited = record.findViewById(R.id.lv_list);
        waitFor("invite/passenger", () -> invited.getCount() == 1);
        assertEquals("139****5678\n2024-06-10\n", texts(invited));
        assertFalse(record.findViewById(R.id.tv_empty).isShown());
    }
}
