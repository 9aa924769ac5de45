package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.tornetor.time.machine.passengers.exchangecoupons.MyExchangeCouponsListActivity;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmAreaCodeActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmBusDestinationChoiceActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmInputFlightInfoActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmPaySuccessActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmPrivateCarConfirmActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmPrivateCarMainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmQueryResultActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmSelectByPlanMainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmWebAgreActivity;
import com.tornetor.time.machine.passengers.tmcityselector.TmCitySelectedActivity;
import com.tornetor.time.machine.passengers.trip.TmMyOrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Private-car booking: pickup and drop-off from the home tile to the saved order. */
public class PrivateCarTest extends AppTestBase {
    private MainActivity main;
    private TmPrivateCarMainActivity host;

    /** ButterKnife's click debouncing is shared by all views: let it re-enable, even after a failure. */
    @After
    public void settle() {
        idle();
    }

    @Test
    public void aPickupIsBookedAndListedInTrips() {
        View form = form(0);
        form.findViewById(R.id.bt_order_ok).performClick();
        assertDialog("接机机场未选择");
        flight(form);
        assertEquals("CA177 北京 - 墨尔本", text(form, R.id.tv_plane_name2));
        form.findViewById(R.id.bt_order_ok).performClick();
        assertDialog("送达地未选择");
        place(form, "联邦");
        waitFor("car types", () -> texts(form).contains("26.0公里，31分钟"));
        TmPrivateCarConfirmActivity confirm = confirm(form);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("CA177 北京-墨尔本\n出发\n墨尔本机场"));
        confirm.findViewById(R.id.tv_read).performClick();
        WebView agreement = openNext(TmWebAgreActivity.class).findViewById(R.id.webView);
        waitFor("the agreement", () -> shadowOf(agreement).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("专车用车协议"));
        confirm.findViewById(R.id.bt_order_ok).performClick();
        assertDialog("联系人姓名不能为空");
        ((TextView) confirm.findViewById(R.id.et_name)).setText("李四");
        confirm.findViewById(R.id.bt_order_ok).performClick();
        assertDialog("联系人手机号不能为空");
        Dialog sheet = save(confirm);
        sheet.findViewById(R.id.tv_close).performClick();
        TmMyOrderDetailActivity order = openNext(TmMyOrderDetailActivity.class);
        order.finish();
        back(confirm, order);
        back(host, confirm);
        assertTrue(host.isFinishing());

        resume(main);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        waitFor("the trips tab", () -> texts(main.getWindow().getDecorView()).contains("CA177 北京-墨尔本"));
    }

    @Test
    public void aDropOffIsBooked() {
        View form = form(1);
        form.findViewById(R.id.bt_order_ok).performClick();
        assertDialog("送机机场未选择");
        form.findViewById(R.id.ll_landing_airport).performClick();
        pick(0);
        assertEquals("墨尔本机场", text(form, R.id.tv_airport));
        form.findViewById(R.id.ll_select_go_time).performClick();
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.HOUR_OF_DAY, 2);
        pickTime(soon);
        assertEquals("日期要大于当前时间4小时", ShadowToast.getTextOfLatestToast());
        // The count is set before the place, so every quote sent is for six: answers can arrive
        // out of order. The limits come with the init, which also fills the insurance label.
        waitFor("the seat limits", () -> !text(form, R.id.tv_insurance_value).isEmpty());
        ((TextView) form.findViewById(R.id.et_number)).setText("9");
        assertEquals("已超过乘车的最大人数6", ShadowToast.getTextOfLatestToast());
        assertEquals("6", text(form, R.id.et_number));
        place(form, "吉朗");
        ListView cars = form.findViewById(R.id.lv_list);
        waitFor("the quote for six", () -> texts(cars).startsWith("商务型\n6人\n5行李\n"));
        TmPrivateCarConfirmActivity confirm = confirm(form);
        View page = confirm.getWindow().getDecorView();
        assertTrue(texts(page).contains("人数：6位\n行李：最多可放5件"));
        assertTrue(texts(page), texts(page).contains("当地时间" + text(form, R.id.et_select_go_time) + "出发"));
        waitFor("the long-distance note", () -> texts(page).contains("行程大于50公里"));
        ((TextView) confirm.findViewById(R.id.et_name)).setText("李四");
        save(confirm).findViewById(R.id.ll_zhifubao).performClick();
        waitFor("Alipay's answer", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        TmPaySuccessActivity payResult = openNext(TmPaySuccessActivity.class);
        assertTrue(texts(payResult.getWindow().getDecorView()).contains("支付失败：6001 :用户取消"));
        payResult.findViewById(R.id.btn_ok).performClick();
        openNext(TmMyOrderDetailActivity.class);
        back(confirm, payResult);
        back(host, confirm);
        assertTrue(host.isFinishing());
    }

    @Test
    public void aFlightIsFoundByCitiesChosenFromTheLists() {
        View form = form(0);
        TmSelectByPlanMainActivity flights = flights(form);
        ((ViewPager) flights.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        View tab = page(flights, 1);
        tab.findViewById(R.id.bt_ok).performClick();
        assertDialog("起飞城市不能为空");
        tab.findViewById(R.id.tv_select_takeoff).performClick();
        TmCitySelectedActivity cities = openNext(TmCitySelectedActivity.class);
        ListView domestic = page(cities, 0).findViewById(R.id.country_lvcountry);
        waitFor("cities", () -> domestic.getAdapter() != null && domestic.getChildCount() > 0);
        assertTrue(texts(domestic).startsWith("常用城市\n北京\n上海\n广州\nB\n北京\n"));
        tap(domestic, 0);
        back(flights, cities);
        tab.findViewById(R.id.tv_select_landing).performClick();
        // rebuilt as after a rotation: the restored lists still filter by the search box
        cities = (TmCitySelectedActivity) CONTROLLERS.get(openNext(TmCitySelectedActivity.class)).recreate().get();
        ListView foreign = page(cities, 1).findViewById(R.id.country_lvcountry);
        waitFor("cities", () -> foreign.getAdapter() != null && foreign.getChildCount() > 0);
        assertTrue(texts(foreign).startsWith("常用城市\n墨尔本\n悉尼\n香港\nA\n奥克兰\n"));
        ((TextView) cities.findViewById(R.id.filter_edit)).setText("墨");
        idle();
        assertEquals("常用城市\n墨尔本\nM\n墨尔本\n", texts(foreign));
        tap(foreign, 0);
        back(flights, cities);
        assertEquals("北京", text(tab, R.id.tv_select_takeoff));
        assertEquals("墨尔本", text(tab, R.id.tv_select_landing));
        tab.findViewById(R.id.ll_select_landing_date).performClick();
        pickDate(1);
        tab.findViewById(R.id.bt_ok).performClick();
        TmQueryResultActivity result = openNext(TmQueryResultActivity.class);
        assertEquals("北京-墨尔本", text(result.getWindow().getDecorView(), R.id.tv_title));
        ListView rows = result.findViewById(R.id.lv_list);
        waitFor("flights", () -> rows.getAdapter().getCount() == 1);
        tap(rows, 0);
        back(flights, result);
        back(host, flights);
        assertEquals("CA177 北京 - 墨尔本", text(form, R.id.tv_plane_name2));
    }

    @Test
    public void anUnknownFlightIsEnteredByHand() {
        View form = form(0);
        TmSelectByPlanMainActivity flights = flights(form);
        TmQueryResultActivity result = byNumber(flights, "XY123");
        waitFor("no flight", () -> "未找到符合条件的航班，您可以手动输入航班信息。".equals(ShadowToast.getTextOfLatestToast()));
        TmInputFlightInfoActivity input = openNext(TmInputFlightInfoActivity.class);
        input.findViewById(R.id.bt_ok).performClick();
        assertDialog("到达机场不能为空");
        waitFor("the airports", () -> {
            input.findViewById(R.id.ll_landing_airport).performClick();
            return ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        pick(0);
        ((TextView) input.findViewById(R.id.et_flights_number)).setText("XY123");
        input.findViewById(R.id.ll_select_landing_date).performClick();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 14);
        c.set(Calendar.MINUTE, 30);
        pickTime(c);
        input.findViewById(R.id.bt_ok).performClick();
        back(result, input);
        back(flights, result);
        back(host, flights);
        assertEquals("墨尔本机场", text(form, R.id.tv_plane_name1));
        assertEquals("XY123 未知城市 - 墨尔本", text(form, R.id.tv_plane_name2));
        place(form, "联邦");
        quoted(form);
    }

    @Test
    public void placeSearchesAreKeptAsHistory() {
        View form = form(0);
        TmBusDestinationChoiceActivity place = places(form);
        place.findViewById(R.id.tv_search).performClick();
        assertDialog("搜索内容不能为空");
        ((TextView) place.findViewById(R.id.et_content)).setText("大学");
        place.findViewById(R.id.tv_search).performClick();
        ListView rows = place.findViewById(R.id.lv_list);
        waitFor("places", () -> rows.getAdapter().getCount() == 3);
        idle();
        assertEquals("搜索结果\n墨尔本大学 University of Melbourne\n莫纳什大学 Monash University\n悉尼大学 University of Sydney\n",
                texts((View) rows.getParent()).substring(texts((View) rows.getParent()).indexOf("搜索结果")));
        place.findViewById(R.id.tv_left).performClick();
        place = places(form);
        ListView history = place.findViewById(R.id.lv_list);
        idle();
        assertTrue(texts((View) history.getParent()).endsWith("历史记录\n大学\n"));
        tap(history, 0);
        waitFor("places", () -> history.getAdapter().getCount() == 3);
        tap(history, 1);
        waitFor("the place", place::isFinishing);
        back(host, place);
        assertEquals("莫纳什大学 Monash University", text(form, R.id.tv_arrive_address_name1));
        assertEquals(1, ((ListView) places(form).findViewById(R.id.lv_list)).getAdapter().getCount());
    }

    @Test
    public void insuredPersonsAndChildSeatsArePricedAndOrdered() {
        View form = form(1);
        form.findViewById(R.id.ll_landing_airport).performClick();
        pick(0);
        place(form, "联邦");
        form.findViewById(R.id.ll_chair).performClick();
        pick(1);
        form.findViewById(R.id.ll_chair).performClick();
        assertDialog("已超过可添加安全座椅最大数量");
        form.findViewById(R.id.iv_button_switch).performClick();
        idle();
        form.findViewById(R.id.ll_policyholder).performClick();
        TmPolicyholderActivity holders = openNext(TmPolicyholderActivity.class);
        ListView persons = holders.findViewById(R.id.lv_invoice);
        waitFor("insured persons", () -> persons.getChildCount() > 0);
        persons.getChildAt(0).findViewById(R.id.cb_1).performClick();
        holders.findViewById(R.id.tv_right).performClick();
        back(host, holders);
        assertTrue(texts(form).contains("儿童座椅(1-4岁)\n+ 添加\n"));
        assertTrue(texts(form).contains("张三\n"));
        TmPrivateCarConfirmActivity confirm = confirm(form);
        assertEquals("￥175.00", text(form, R.id.tv_price));
        View page = confirm.getWindow().getDecorView();
        assertTrue(texts(page).contains("儿童安全座椅：儿童座椅(1-4岁)"));
        waitFor("the quote", () -> {
            confirm.findViewById(R.id.tv_pay_des).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null;
        });
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("儿童安全座椅 × 1\n￥20.00\n出行险 × 1\n￥10.00\n"));
        assertTrue(texts(sheet.getWindow().getDecorView()).endsWith("总计\n￥175.00\n确定\n"));
        ((TextView) confirm.findViewById(R.id.et_name)).setText("李四");
        ((TextView) confirm.findViewById(R.id.tv_phone)).setText("0412345678");
        sheet.findViewById(R.id.bt_ok).performClick();
        assertOrderAmount("￥175.00");
    }

    @Test
    public void aChildSeatAddedAfterThePickupIsQuotedIsPriced() {
        View form = form(0);
        flight(form);
        place(form, "联邦");
        quoted(form);
        ListView cars = form.findViewById(R.id.lv_list);
        assertTrue(texts(cars).startsWith("经济型\n4人\n3行李\n丰田凯美瑞或同级\n￥145.00\n"));
        form.findViewById(R.id.ll_chair).performClick();
        pick(1);
        waitFor("the seat's quote", () -> texts(cars).startsWith("经济型\n4人\n3行李\n丰田凯美瑞或同级\n￥165.00\n"));
    }

    @Test
    public void aCouponOrTheScoreLowersThePriceTheOrderIsSavedWith() {
        View form = form(0);
        flight(form);
        place(form, "联邦");
        TmPrivateCarConfirmActivity confirm = confirm(form);
        TextView price = confirm.findViewById(R.id.tv_price);
        assertEquals("￥145.00", price.getText().toString());
        ListView coupons = coupons(confirm);
        assertTrue(texts(coupons).startsWith("600\n可用600积分，抵扣6.00元\n专车优惠券\n专车订单立减30元\n2099-12-31\n"));
        tap(coupons, 2);
        assertEquals("该优惠券已过期", ShadowToast.getTextOfLatestToast());
        tap(coupons, 1);
        back(confirm, (Activity) coupons.getContext());
        waitFor("the coupon's price", () -> "￥115.00".equals(price.getText().toString()));
        assertEquals("专车订单立减30元", text(confirm.getWindow().getDecorView(), R.id.tv_coupon));
        coupons = coupons(confirm);
        tap(coupons, 0);
        back(confirm, (Activity) coupons.getContext());
        waitFor("the score's price", () -> "￥139.00".equals(price.getText().toString()));
        confirm.findViewById(R.id.tv_area_code1).performClick();
        TmAreaCodeActivity codes = openNext(TmAreaCodeActivity.class);
        ListView countries = codes.findViewById(R.id.country_lvcountry);
        waitFor("country codes", () -> countries.getChildCount() > 0);
        tap(countries, 1);
        back(confirm, codes);
        assertEquals("+61", text(confirm.getWindow().getDecorView(), R.id.tv_area_code1));
        ((TextView) confirm.findViewById(R.id.et_name)).setText("李四");
        save(confirm);
        assertEquals("+61", text(assertOrderAmount("￥139.00"), R.id.tv_area_code1));
        confirm.findViewById(R.id.tv_left).performClick();
        assertTrue(confirm.isFinishing());
    }

    // ---- the app's way through the screens ----

    /** From the home tile, logged in, to the form on the private-car tab (0 pickup, 1 drop-off). */
    private View form(int tab) {
        main = reachMain();
        logIn();
        resume(main);
        main.findViewById(R.id.ll_private_car_travel).performClick();
        host = openNext(TmPrivateCarMainActivity.class);
        ((ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(tab);
        idle();
        return page(host, tab);
    }

    private static TmSelectByPlanMainActivity flights(View form) {
        form.findViewById(R.id.ll_receive_plane_unsel).performClick();
        return openNext(TmSelectByPlanMainActivity.class);
    }

    /** Finds CA177 landing tomorrow by its number and takes it. */
    private void flight(View form) {
        TmSelectByPlanMainActivity flights = flights(form);
        TmQueryResultActivity result = byNumber(flights, "CA177");
        ListView rows = result.findViewById(R.id.lv_list);
        waitFor("flights", () -> rows.getAdapter().getCount() == 1);
        assertTrue(texts(result.getWindow().getDecorView()).contains("中国国际航空 CA177\n23:55\n北京首都国际机场 T3"));
        tap(rows, 0);
        back(flights, result);
        back(host, flights);
    }

    /** Searches a flight number landing tomorrow. */
    private static TmQueryResultActivity byNumber(TmSelectByPlanMainActivity flights, String number) {
        View tab = page(flights, 0);
        ((TextView) tab.findViewById(R.id.et_flights_number)).setText(number);
        tab.findViewById(R.id.ll_select_landing_date).performClick();
        pickDate(1);
        tab.findViewById(R.id.bt_ok).performClick();
        return openNext(TmQueryResultActivity.class);
    }

    private static TmBusDestinationChoiceActivity places(View form) {
        idle();
        form.findViewById(R.id.ll_send_address_unsel).performClick();
        return openNext(TmBusDestinationChoiceActivity.class);
    }

    /** The coupon list opened from the confirm page, loaded. */
    private static ListView coupons(TmPrivateCarConfirmActivity confirm) {
        confirm.findViewById(R.id.ll_my_coupons).performClick();
        ListView list = openNext(MyExchangeCouponsListActivity.class).findViewById(R.id.lv_invoice);
        waitFor("coupons", () -> list.getChildCount() > 0);
        return list;
    }

    /** Leaves the pay sheet for the new order's page, which shows the amount saved. */
    private static View assertOrderAmount(String amount) {
        waitFor("the pay sheet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        View order = openNext(TmMyOrderDetailActivity.class).getWindow().getDecorView();
        waitFor("the order", () -> amount.equals(text(order, R.id.tv_sum)));
        return order;
    }

    /** Searches the place and takes the first answer. */
    private void place(View form, String keyword) {
        TmBusDestinationChoiceActivity place = places(form);
        ((TextView) place.findViewById(R.id.et_content)).setText(keyword);
        idleFor(300);
        ListView rows = place.findViewById(R.id.lv_list);
        waitFor("places", () -> rows.getAdapter().getCount() > 0);
        tap(rows, 0);
        waitFor("the place", place::isFinishing);
        back(host, place);
    }

    /** Takes the first car type, agrees and orders: the confirm page opens. */
    private static TmPrivateCarConfirmActivity confirm(View form) {
        quoted(form);
        form.findViewById(R.id.iv_check).performClick();
        quoted(form);
        form.findViewById(R.id.bt_order_ok).performClick();
        assertDialog("车型未选择");
        tap(form.findViewById(R.id.lv_list), 0);
        form.findViewById(R.id.bt_order_ok).performClick();
        return openNext(TmPrivateCarConfirmActivity.class);
    }

    /** Waits for the form's car types and prices. */
    private static void quoted(View form) {
        waitFor("car types", () -> form.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
    }

    /** Enters the phone and saves: the pay sheet shows. */
    private static Dialog save(TmPrivateCarConfirmActivity confirm) {
        ((TextView) confirm.findViewById(R.id.tv_phone)).setText("0412345678");
        confirm.findViewById(R.id.bt_order_ok).performClick();
        waitFor("the pay sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao) != null);
        return ShadowDialog.getLatestDialog();
    }

    // ---- helpers ----

    /** The view of page i of the screen's pager. */
    static View page(FragmentActivity a, int i) {
        return a.getSupportFragmentManager().getFragments().get(i).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(ListView list, int position) {
        idle();
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void back(Activity starter, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    static void assertDialog(String message) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        d.dismiss();
        idle();
    }

    /** Sets the wheels of the open picker, from the first, and confirms it. */
    static void pick(int... values) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(d.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the date that many days ahead. */
    static void pickDate(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        pick(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    static void pickTime(Calendar c) {
        pick(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
