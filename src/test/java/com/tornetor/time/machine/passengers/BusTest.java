package com.tornetor.time.machine.passengers;

import static com.tornetor.time.machine.passengers.PrivateCarTest.assertDialog;
import static com.tornetor.time.machine.passengers.PrivateCarTest.pick;
import static com.tornetor.time.machine.passengers.PrivateCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.tornetor.time.machine.passengers.tmactivity.TmBusConfirmActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmBusListActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmPaySuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shuttle bus, from its home tile: a seat booked, confirmed, saved and paid; a full time refused. */
public class BusTest extends BookingTestBase {

    @Test
    public void aSeatIsBookedConfirmedSavedAndPaid() {
        TmBusListActivity host = busForm();
        View bus = host.getWindow().getDecorView();
        click(bus, R.id.bt_order_ok);
        assertDialog("接机机场未选择");
        click(bus, R.id.ll_landing_airport);
        pick(0);
        click(bus, R.id.ll_select_go_time);
        pick(1, 0); // the next day's first time
        assertTrue(text(bus, R.id.et_select_go_time).endsWith(" 08:00"));
        place(host, bus, "联邦");
        waitFor("travel-bus/pricing", () -> "￥25.00".equals(text(bus, R.id.tv_price)));
        assertEquals("26.0公里，31分钟", text(bus, R.id.tv_distance_time));
        click(bus, R.id.bt_add_number);
        waitFor("the price for 2", () -> "￥50.00".equals(text(bus, R.id.tv_price)));
        click(bus, R.id.iv_check);
        click(bus, R.id.bt_order_ok);
        TmBusConfirmActivity confirm = openNext(TmBusConfirmActivity.class);
        View page = confirm.getWindow().getDecorView();
        assertTrue(texts(page).contains("出发\n墨尔本机场\n到达\nSwanston St & Flinders St, Melbourne VIC 3000\n班车出行\n人数：2位\n"));
        waitFor("travel-bus/pricing", () -> "￥50.00".equals(text(page, R.id.tv_price)));
        save(confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        waitFor("the pay result", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TmPaySuccessActivity result = openNext(TmPaySuccessActivity.class);
        assertFalse(result.getIntent().getBooleanExtra("isPaySuccess", true)); // the stand-in answers unpaid
        resume(main);
        assertTrue(texts(TripsTest.tripPage(main, 1, 1)).contains("班车"));
    }

    @Test
    public void aFullTimeIsRefused() throws Exception {
        JsonObject day = other("travel-bus/init").getAsJsonObject("data").getAsJsonArray("airportRows").get(0)
                .getAsJsonObject().getAsJsonArray("dateRows").get(1).getAsJsonObject();
        other("travel-bus/save", "timeId", day.getAsJsonArray("timeRows").get(0).getAsJsonObject().get("timeId").getAsString(),
                "person", "20", "targetPlace", "墨尔本大学", "targetLatitude", "-37.7983", "targetLongitude", "144.9610",
                "contactName", "王五", "contactDefaultMobileCountryCode", "61", "contactDefaultMobile", "412000999");
        View bus = busForm().getWindow().getDecorView();
        click(bus, R.id.ll_landing_airport);
        pick(0);
        click(bus, R.id.ll_select_go_time);
        pick(1, 0);
        assertDialog("该班次已满，请选择其他时间");
        assertEquals("", text(bus, R.id.et_select_go_time));
    }

    private TmBusListActivity busForm() {
        TmBusListActivity bus = fromHome(R.id.ll_bus_travel, TmBusListActivity.class);
        waitFor("travel-bus/init", () -> "出行险￥10".equals(text(bus.getWindow().getDecorView(), R.id.tv_insurance_value)));
        return bus;
    }
}
