package com.tornetor.time.machine.passengers;

import static com.tornetor.time.machine.passengers.PrivateCarTest.assertDialog;
import static com.tornetor.time.machine.passengers.PrivateCarTest.back;
import static com.tornetor.time.machine.passengers.PrivateCarTest.page;
import static com.tornetor.time.machine.passengers.PrivateCarTest.pick;
import static com.tornetor.time.machine.passengers.PrivateCarTest.pickDate;
import static com.tornetor.time.machine.passengers.PrivateCarTest.pickTime;
import static com.tornetor.time.machine.passengers.PrivateCarTest.tap;
import static com.tornetor.time.machine.passengers.PrivateCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmGotCarpoolActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmGotCarpoolConfirmActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmQueryResultActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmSelectByPlanMainActivity;
import com.tornetor.time.machine.passengers.tmgotcarpool.TmAddGotCarpoolActivity;
import com.tornetor.time.machine.passengers.tmgotcarpool.TmGotCarpoolListActivity;
import com.tornetor.time.machine.passengers.trip.TmMyOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

/** Carpools from the home tile: the open pools, starting a pickup or a drop-off pool, joining one. */
public class CarpoolTest extends BookingTestBase {

    @Test
    public void openPoolsAreListedPageByPageAndAnEmptyListSaysSo() throws Exception {
        TmGotCarpoolListActivity list = fromHome(R.id.ll_carpooling_travel, TmGotCarpoolListActivity.class);
        View empty = list.findViewById(R.id.ll_empty);
        waitFor("waiting-list", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.msglist_null) + "\n", texts(empty));
        for (int i = 1; i <= 11; i++) othersPool(i);
        resume(list);
        ListView rows = list.findViewById(R.id.lv_invoice);
        waitFor("page 1", () -> rows.getCount() == 10);
        String row = texts(rows.getAdapter().getView(0, null, rows));
        assertTrue(row, row.startsWith("接机\n") && row.contains(" 接机\n航班：\nCA177 北京-墨尔本\n起点：\n墨尔本机场\n终点：\n墨尔本大学\n")
                && row.endsWith("KM\n加入拼单\n"));
        rows.setSelection(9); // scrolled to the end and pulled up: page 2 is added
        idle();
        View swipe = list.findViewById(R.id.lv_order_refresh);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
        waitFor("page 2", () -> rows.getAdapter().getCount() == 11);
    }

    @Test
    public void aPickupPoolIsStartedSavedAndListedInTrips() {
        TmGotCarpoolActivity start = startPool();
        View form = page(start, 0);
        click(form, R.id.bt_order_ok);
        assertDialog("接机机场未选择");
        click(form, R.id.ll_receive_plane_unsel);
        flight(start, "CA177");
        place(start, form, "联邦");
        waitFor("pricing", () -> "￥120.00".equals(text(form, R.id.tv_price)));
        click(form, R.id.iv_button_switch);
        click(form, R.id.ll_policyholder);
        TmPolicyholderActivity picker = openNext(TmPolicyholderActivity.class);
        ListView holders = picker.findViewById(R.id.lv_invoice);
        waitFor("insured persons", () -> holders.getCount() > 0);
        holders.getAdapter().getView(0, null, holders).findViewById(R.id.cb_1).performClick();
        picker.findViewById(R.id.tv_right).performClick();
        back(start, picker);
        assertTrue(texts(form).contains("张三"));
        click(form, R.id.iv_check); // agreeing prices the insured person too
        waitFor("pricing", () -> "￥130.00".equals(text(form, R.id.tv_price)));
        TmGotCarpoolConfirmActivity confirm = confirm(form);
        View page = confirm.getWindow().getDecorView();
        String shown = texts(page);
        assertTrue(shown, shown.contains("降落\nCA177 北京-墨尔本\n出发\n墨尔本机场\n到达\nSwanston St & Flinders St, Melbourne VIC 3000\n拼车出行\n人数：2位\n"));
        waitFor("travel-carpool/pricing", () -> "￥130.00".equals(text(page, R.id.tv_price)));
        save(confirm);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("还需要一名乘客拼单即可完成下单！", shadowOf(tip).getMessage().toString());
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        openNext(TmMyOrderDetailActivity.class);

        resume(main);
        assertTrue(texts(TripsTest.tripPage(main, 1, 1)).contains("CA177"));
    }

    @Test
    public void aDropOffPoolChecksItsInsuredPersonsAndIsSaved() {
        TmGotCarpoolActivity start = startPool();
        ((TabLayout) start.findViewById(R.id.tl)).getTabAt(1).select();
        View form = page(start, 1);
        waitFor("travel-carpool/init", () -> "仅限2人".equals(text(form, R.id.tv_pepole_number)));
        click(form, R.id.ll_landing_airport);
        pick(0);
        click(form, R.id.ll_select_go_time);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        pickTime(c);
        place(start, form, "吉朗");
        click(form, R.id.iv_check);
        click(form, R.id.iv_button_switch);
        click(form, R.id.bt_order_ok);
        assertDialog("您的出行险尚未选择投保人");
        // the picker gets the seat limit and comes back with nobody: the list holds only the add cell
        click(form, R.id.ll_policyholder);
        Intent holders = nextStarted();
        assertEquals("2", holders.getStringExtra("personNumber"));
        TmPolicyholderActivity picker = open(holders);
        picker.findViewById(R.id.tv_right).performClick();
        back(start, picker);
        click(form, R.id.iv_button_switch);
        TmGotCarpoolConfirmActivity confirm = confirm(form);
        String shown = texts(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("当地时间" + text(form, R.id.et_select_go_time) + "出发\n出发\n"));
        assertTrue(shown, shown.contains("到达\n墨尔本机场\n"));
        save(confirm);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("100", server.orderStatus(openNext(TmMyOrderDetailActivity.class).getIntent().getStringExtra("orderNumber")));
    }

    @Test
    public void anOpenPoolIsJoinedWithTheNoteAndTakesItsSeats() throws Exception {
        String pool = othersPool(1);
        TmGotCarpoolListActivity list = fromHome(R.id.ll_carpooling_travel, TmGotCarpoolListActivity.class);
        ListView rows = list.findViewById(R.id.lv_invoice);
        waitFor("waiting-list", () -> rows.getCount() == 1);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_7).performClick();
        // rebuilt as after a rotation: the restored form still joins this pool
        TmAddGotCarpoolActivity join = (TmAddGotCarpoolActivity) CONTROLLERS.get(openNext(TmAddGotCarpoolActivity.class)).recreate().get();
        waitFor("travel-carpool/init", () -> text(join.getWindow().getDecorView(), R.id.tv_airport2).length() > 0);
        String time = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        assertTrue(texts(join.getWindow().getDecorView()).contains("CA177 北京-墨尔本\n当地时间" + time));
        View form = page(join, 0);
        place(join, form, "联邦");
        ((TextView) form.findViewById(R.id.et_write_mesage)).setText("两件大行李");
        click(form, R.id.iv_check);
        waitFor("pricing", () -> form.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
        TmGotCarpoolConfirmActivity confirm = confirm(form);
        String shown = texts(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("CA177 北京-墨尔本\n出发\n墨尔本机场\n到达\nSwanston St"));
        assertTrue(shown, shown.contains("备注\n两件大行李\n"));
        save(confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        openNext(TmMyOrderDetailActivity.class);
        assertEquals("该拼单已满或已失效", other("travel-carpool/init", "orderNumber", pool).get("msg").getAsString());
    }

    // ---- helpers ----

    private TmGotCarpoolActivity startPool() {
        fromHome(R.id.ll_carpooling_travel, TmGotCarpoolListActivity.class).findViewById(R.id.tv_right).performClick();
        return openNext(TmGotCarpoolActivity.class);
    }

    /** Looks the flight up by number, landing tomorrow, and takes it. */
    private static void flight(Activity form, String number) {
        TmSelectByPlanMainActivity flights = openNext(TmSelectByPlanMainActivity.class);
        ((TextView) flights.findViewById(R.id.et_flights_number)).setText(number);
        flights.findViewById(R.id.ll_select_landing_date).performClick();
        pickDate(1);
        flights.findViewById(R.id.bt_ok).performClick();
        ListView rows = openNext(TmQueryResultActivity.class).findViewById(R.id.lv_list);
        waitFor("flights", () -> rows.getCount() > 0);
        tap(rows, 0);
        flights.finish();
        back(form, flights);
    }

    private static TmGotCarpoolConfirmActivity confirm(View form) {
        click(form, R.id.bt_order_ok);
        return openNext(TmGotCarpoolConfirmActivity.class);
    }

    /** Another passenger starts a pickup pool of CA177 landing in that many days: its number. */
    private String othersPool(int days) throws Exception {
        String time = LocalDateTime.now().plusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return other("travel-carpool/save", "pickUpOrDropOff", "1", "flightNo", "CA177", "depCity", "北京", "depAirport", "北京首都国际机场",
                "arrAirportCode", "MEL", "travelTime", time, "targetPlace", "墨尔本大学", "targetLatitude", "-37.7983",
                "targetLongitude", "144.9610", "person", "2", "contactName", "王五", "contactDefaultMobileCountryCode", "61",
                "contactDefaultMobile", "412000999").getAsJsonObject("data").get("orderNumber").getAsString();
    }
}
