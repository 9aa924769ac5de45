package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.qx.wz.base.EventClass;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.tornetor.time.machine.passengers.bean.eventbus.EventResume;
import com.tornetor.time.machine.passengers.evaluation.MyEvaluationListActivity;
import com.tornetor.time.machine.passengers.homeevaluation.TmHomeEvaluationActivity;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.myevaluation.MyEvaluationActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmGuideActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmPaySuccessActivity;
import com.tornetor.time.machine.passengers.trip.TmMyOrderDetailActivity;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.tornetor.time.machine.passengers.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.ReplacementServer;

/** The trips tab and what hangs off it: order detail, cancel, pay, review, driver page. */
public class TripsTest extends AppTestBase {

    @After
    public void unpaid() {
        PayTask.setTestPaid(false);
    }

    /**
     * Books a private car through the app's own TmModle save call with the fields
     * TmPrivateCarConfirmActivity.submit sends (the booking screens are another area's work).
     */
    static String book(String flight) {
        Map<String, String> m = new HashMap<>();
        String[] kv = {"carTypeId", "1", "pickUpOrDropOff", "1", "flightNo", flight, "depCity", "北京",
                "depTerminal", "T3", "depAirport", "北京首都国际机场", "depAirportCode", "PEK", "arrCity", "墨尔本",
                "arrAirport", "墨尔本机场", "arrTerminal", "T2", "targetPlace", "联邦广场 Federation Square",
                "arrAirportCode", "MEL", "travelTime", String.valueOf(System.currentTimeMillis() + 86400000L),
                "targetLongitude", "144.9691", "targetLatitude", "-37.8180", "targetAddress", "Swanston St",
                "person", "2", "insuredPersonIds", "", "isUseScore", "0", "isUseCoupon", "0", "contactName", "张三",
                "contactDefaultMobileCountryCode", "86", "contactDefaultMobile", "13800000000",
                "contactStandbyMobileCountryCode", "86", "qualityService", "0"};
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        String[] number = new String[1];
        ModelManager.getModelInstance(TmModle.class).travelCarSave(m)
                .compose(RxJavaUtil.<TravelCarpoolSave>getSingleFeedTransformer())
                .subscribe(s -> number[0] = ((TravelCarpoolSave) s).orderNumber, e -> { throw new AssertionError(e); });
        waitFor("travel-car/save", () -> number[0] != null);
        return number[0];
    }

    /** Logs in on the main screen and books one order per flight. */
    MainActivity loggedInWith(String... flights) {
        launch();
        // On a device the splash's token arrives within its 3 s; here the clock jumps, so wait for it
        // (else each screen fetches its own and login may bind one that a later answer replaces).
        waitFor("init/get-access-token", () -> !SharedUtil.getPreferStr("accessToken").isEmpty());
        idleFor(3000);
        MainActivity main = finishGuide(openNext(TmGuideActivity.class));
        logIn();
        resume(main);
        for (String f : flights) book(f);
        return main;
    }

    /** Opens the trips tab; its page i (0 all, 1 unpaid, 2 paid, 3 cancelled) once loaded. */
    static ListView tripPage(MainActivity main, int i, int rows) {
        TabHost host = main.findViewById(android.R.id.tabhost);
        host.getTabWidget().getChildTabViewAt(1).performClick();
        idle();
        main.findViewById(new int[]{R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview4}[i]).performClick();
        idle();
        ListView list = page(main, i).getView().findViewById(R.id.lv_list);
        waitFor("order/list", () -> list.getAdapter().getCount() == rows);
        return list;
    }

    static androidx.fragment.app.Fragment page(MainActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** A finger drawn up across view. */
    static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static TmMyOrderDetailActivity openDetail(ListView list, int position) {
        list.performItemClick(row(list, position), position, 0);
        TmMyOrderDetailActivity detail = openNext(TmMyOrderDetailActivity.class);
        waitFor("order/detail", () -> text(detail, R.id.tv_pay_title).length() > 0);
        return detail;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tripListShowsEachPageRefreshesLoadsMoreAndSaysWhenEmpty() {
        List<String> flights = new ArrayList<>();
        for (int i = 0; i < 11; i++) flights.add("CA" + (100 + i));
        MainActivity main = loggedInWith(flights.toArray(new String[0]));
        server.markPaid(server.orderNumbers(ReplacementServer.SEEDED_MOBILE).get(0));

        ListView all = tripPage(main, 0, 10);
        String first = texts(row(all, 0));
        assertTrue(first, first.contains("接机\n经济出行\n待支付\n") && first.contains("CA110 北京-墨尔本\n")
                && first.contains("墨尔本机场\n") && first.contains("联邦广场 Federation Square\n") && first.endsWith("支付订单\n"));
        all.setSelection(9);
        idle();
        pullUp(page(main, 0).getView().findViewById(R.id.lv_order_refresh)); // at the end: page 2 is appended
        waitFor("page 2", () -> all.getAdapter().getCount() == 11 && all.getFooterViewsCount() == 0);
        String last = texts(row(all, 10));
        assertTrue(last, last.contains("CA100 北京-墨尔本\n") && last.contains("待派车\n"));
        resume(main); // back on the tab after load more: page 1 again, not page 2 alone
        waitFor("reload", () -> all.getAdapter().getCount() == 10 && texts(row(all, 0)).contains("CA110"));

        book("MU737");
        // What the layout calls once pulled down (its spinner animation does not run here).
        ((SwipeRefreshLayout.OnRefreshListener) page(main, 0)).onRefresh();
        waitFor("refresh", () -> texts(row(all, 0)).contains("MU737"));

        ListView unpaid = tripPage(main, 1, 10);
        assertTrue(texts(row(unpaid, 0)).endsWith("支付订单\n"));
        ListView paid = tripPage(main, 2, 1);
        String p = texts(row(paid, 0));
        assertTrue(p, p.contains("CA100") && p.contains("待派车") && !p.contains("支付订单"));
        tripPage(main, 3, 0);
        View empty = page(main, 3).getView().findViewById(R.id.ll_empty);
        waitFor("the empty page", () -> empty.getVisibility() == View.VISIBLE);
        assertTrue(texts(empty).contains(main.getString(R.string.no_order)));
    }

    @Test
    public void orderDetailShowsTheOrderAndPollsWhileTheDriverComes() {
        MainActivity main = loggedInWith("CA177");
        String n = server.orderNumbers(ReplacementServer.SEEDED_MOBILE).get(0);
        server.markPaid(n);
        server.driverTakes(n, "D1001");
        TmMyOrderDetailActivity detail = openDetail(tripPage(main, 0, 1), 0);
        String shown = texts(detail.getWindow().getDecorView());
        for (String s : new String[]{"订单详情", n, "司机已接单", "王师傅", "金牌司机 | 5星", "车型：丰田凯美瑞/经济型",
                "车牌：1AB2CD", "专车行程单", "CA177 北京-墨尔本", "墨尔本机场", "经济出行", "人数：2位", "张三", "13800000000",
                "￥145.00", "￥0.00", "司机接单前可免费取消"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        detail.findViewById(R.id.tv_consum_des).performClick();
        ListView fees = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        assertTrue(texts(row(fees, 0)).startsWith("起步价\n"));
        assertEquals("总计\n￥145.00\n", texts(row(fees, fees.getCount() - 1)));
        String t0 = text(detail, R.id.tv_time);
        idleFor(1000);
        assertFalse(t0.equals(text(detail, R.id.tv_time)));

        server.driverFinishes(n);
        waitFor("keep-alive and reload", () -> { // a poll every 4.5 s reports the change
            idleFor(500);
            return text(detail, R.id.tv_pay_title).equals("已完成");
        });
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pay_status2).getVisibility());
        assertEquals("去评价", text(detail, R.id.bt_order_ok));
        assertTrue(text(detail, R.id.tv_phone_number).contains("61412000001"));
    }

    /** The "更多" popup's cancel item, confirmed in the app's dialog. */
    static void cancelFromDetail(TmMyOrderDetailActivity detail) {
        detail.findViewById(R.id.tv_right).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_1).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().startsWith("确定要取消订单"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void cancellingMovesTheOrderToTheCancelledPageUnlessTheServerRefuses() {
        MainActivity main = loggedInWith("CA177");
        TmMyOrderDetailActivity detail = openDetail(tripPage(main, 0, 1), 0);
        cancelFromDetail(detail);
        waitFor("cancelled", () -> text(detail, R.id.tv_pay_title).equals("已取消"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pay).getVisibility());
        detail.findViewById(R.id.tv_left).performClick();
        assertTrue(detail.isFinishing());
        resume(main);
        assertTrue(texts(row(tripPage(main, 3, 1), 0)).contains("已取消"));

        String n = book("MU737");
        resume(main); // back from booking
        TmMyOrderDetailActivity other = openDetail(tripPage(main, 0, 2), 0);
        server.markPaid(n);
        server.driverTakes(n, null); // the driver took it while the screen was open
        cancelFromDetail(other);
        waitFor("refusal", () -> "取消失败 当前订单状态不可取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("300", server.orderStatus(n));
    }

    /** Taps a row of the open pay sheet. */
    static void paySheet(int rowId) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(rowId).performClick();
        assertFalse(sheet.isShowing());
    }

    static TmPaySuccessActivity payResult() {
        waitFor("pay result", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openNext(TmPaySuccessActivity.class);
    }

    @Test
    public void payingByAlipayShowsTheResultAndWechatNeedsWechat() {
        MainActivity main = loggedInWith("CA177");
        String n = server.orderNumbers(ReplacementServer.SEEDED_MOBILE).get(0);
        ListView list = tripPage(main, 0, 1);
        View r = row(list, 0);
        r.findViewById(R.id.tv_7).performClick();
        paySheet(R.id.ll_weixin);
        assertEquals("请检查是否已安装微信以及您的微信版本是否过低", ShadowToast.getTextOfLatestToast());

        r.findViewById(R.id.tv_7).performClick();
        paySheet(R.id.ll_zhifubao);
        TmPaySuccessActivity failed = payResult(); // the stand-in answers unpaid
        assertEquals("支付失败", text(failed, R.id.tv_1));
        assertEquals("支付失败：6001 :用户取消", text(failed, R.id.tv_2));

        PayTask.setTestPaid(true);
        TmMyOrderDetailActivity detail = openDetail(list, 0);
        detail.findViewById(R.id.bt_order_ok).performClick();
        paySheet(R.id.ll_zhifubao);
        TmPaySuccessActivity paid = payResult();
        assertEquals("支付成功", text(paid, R.id.tv_1));
        assertEquals(View.INVISIBLE, paid.findViewById(R.id.tv_2).getVisibility());
        paid.findViewById(R.id.btn_ok).performClick();
        assertTrue(paid.isFinishing());
        TmMyOrderDetailActivity again = openNext(TmMyOrderDetailActivity.class);
        waitFor("order/detail", () -> text(again, R.id.order_id).equals(n) && text(again, R.id.tv_pay_title).length() > 0);
    }

    /** What EventBus delivered. */
    public static class Events {
        final List<String> names = new ArrayList<>();

        @Subscribe
        public void on(EventClass e) {
            if (e instanceof EventResume) names.add(((EventResume) e).getName());
        }
    }

    /** WeChat hands its pay result to the app's wxapi.WXPayEntryActivity through the SDK's channel. */
    static WXPayEntryActivity wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = b;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return openNext(WXPayEntryActivity.class);
    }

    @Test
    public void wechatResultPageShowsTheOutcomeTellsTheConfirmPagesAndOpensTheOrder() {
        loggedInWith("CA177");
        String n = server.orderNumbers(ReplacementServer.SEEDED_MOBILE).get(0);
        WXPayEntryActivity failed = wechatAnswers(-2);
        assertEquals("支付失败", text(failed, R.id.tv_1));
        assertEquals("支付未完成，请查看订单，重新支付", text(failed, R.id.tv_2));
        failed.finish();

        SharedUtil.setPreferStr("orderNumber", n); // what ApiUtil.gotoWechatPay keeps when WeChat is there
        Events events = new Events();
        EventBus.getDefault().register(events);
        WXPayEntryActivity paid = wechatAnswers(0);
        assertEquals("支付成功", text(paid, R.id.tv_1));
        paid.findViewById(R.id.btn_ok).performClick();
        EventBus.getDefault().unregister(events);
        assertEquals("[WXSUCCESS]", events.names.toString());
        TmMyOrderDetailActivity detail = openNext(TmMyOrderDetailActivity.class);
        waitFor("order/detail", () -> text(detail, R.id.tv_pay_title).equals("待支付"));
    }

    @Test
    public void reviewingADriverChecksTheFormSavesAndShowsOnTheDriversPage() {
        MainActivity main = loggedInWith("CA177");
        String n = server.orderNumbers(ReplacementServer.SEEDED_MOBILE).get(0);
        server.markPaid(n);
        server.driverTakes(n, "D1004");
        server.driverFinishes(n);
        ListView list = tripPage(main, 0, 1);
        View r = row(list, 0);
        assertEquals("评价司机", ((TextView) r.findViewById(R.id.tv_7)).getText().toString());
        r.findViewById(R.id.tv_7).performClick();
        MyEvaluationActivity review = openNext(MyEvaluationActivity.class);
        View form = review.findViewById(R.id.view);
        android.widget.GridView tags = review.findViewById(R.id.lv_invoice);
        waitFor("driver/review-tag-list", () -> tags.getAdapter() != null && tags.getAdapter().getCount() == 6);
        String shown = texts(form);
        assertTrue(shown, shown.contains("张师傅") && shown.contains("车型：奥迪A6") && shown.contains("车牌：DX56EF"));

        String[] refusals = {"您还未填写意见或者建议哦～", "您还未评分", "您还未对司机进行评价"};
        for (int i = 0; i < refusals.length; i++) {
            idle();
            if (i == 1) ((TextView) review.findViewById(R.id.et_phone_email)).setText("准时，车很干净");
            if (i == 2) review.findViewById(R.id.iv_start44).performClick();
            idle();
            review.findViewById(R.id.bt_order_ok).performClick();
            assertEquals(refusals[i], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        View tag = tags.getAdapter().getView(1, null, tags);
        tag.findViewById(R.id.tv_tips1).performClick();
        idle();
        review.findViewById(R.id.bt_order_ok).performClick();
        waitFor("order/review-save", review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        resume(main);
        waitFor("reload", () -> row(list, 0).findViewById(R.id.tv_7).getVisibility() == View.GONE);
        row(list, 0).findViewById(R.id.ll_head).performClick();
        TmHomeEvaluationActivity driver = openNext(TmHomeEvaluationActivity.class);
        ((ViewPager) driver.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        waitFor("driver/review-list", () -> texts(driver.findViewById(R.id.viewPager)).contains("准时，车很干净"));
        assertTrue(texts(driver.findViewById(R.id.lv_gridview)).contains("车内整洁 1"));
    }

    @Test
    public void driverPageShowsProfileCarsReviewsTagsAndAllReviews() {
        MainActivity main = loggedInWith("CA177");
        String n = server.orderNumbers(ReplacementServer.SEEDED_MOBILE).get(0);
        server.markPaid(n);
        server.driverTakes(n, "D1001");
        TmMyOrderDetailActivity detail = openDetail(tripPage(main, 0, 1), 0);
        detail.findViewById(R.id.iv_head).performClick();
        TmHomeEvaluationActivity driver = openNext(TmHomeEvaluationActivity.class);
        View header = driver.findViewById(R.id.view);
        waitFor("driver/info", () -> texts(header).contains("王师傅"));
        assertEquals("王师傅\n工号：MEL1001\n326单\n3评价\n4.7星\n", texts(header));
        String info = texts(driver.findViewById(R.id.viewPager));
        assertTrue(info, info.contains("城市：墨尔本\n司机等级：金牌司机\n本月接单：28单\n车型1:\n丰田 凯美瑞\n车牌：1AB2CD\n车型2:\n丰田 埃尔法\n车牌：2EF3GH\n"));

        ((ViewPager) driver.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        waitFor("driver/review-list", () -> texts(driver.findViewById(R.id.viewPager)).contains("开得稳，路线熟。"));
        android.widget.GridView tags = driver.findViewById(R.id.lv_gridview);
        assertEquals(6, tags.getAdapter().getCount()); // one cell per tag, though the driver has 3 reviews
        assertTrue(texts(tags).contains("准时守约 1\n"));
        driver.findViewById(R.id.bt_all).performClick();
        MyEvaluationListActivity all = openNext(MyEvaluationListActivity.class);
        ListView reviews = all.findViewById(R.id.lv_invoice);
        waitFor("driver/review-list", () -> reviews.getAdapter().getCount() == 3);
        assertEquals("评价列表", text(all, R.id.tv_center));
        assertTrue(texts(reviews.getAdapter().getView(0, null, reviews)).contains("开得稳，路线熟。"));
    }
}
