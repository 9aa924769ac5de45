package com.tornetor.time.machine.passengers;

import static com.tornetor.time.machine.passengers.PrivateCarTest.back;
import static com.tornetor.time.machine.passengers.PrivateCarTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmBusDestinationChoiceActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** What the carpool and bus tests share: the way in from home, forms, the save, another passenger. */
public abstract class BookingTestBase extends AppTestBase {
    MainActivity main;
    private String otherToken;

    /** Taps a view of the form; its clicks are debounced until the looper runs. */
    static void click(View form, int id) {
        form.findViewById(id).performClick();
        idle();
    }

    /** Taps the home tile as a guest (login opens) and again logged in: the screen it opens. */
    <T extends Activity> T fromHome(int tile, Class<T> screen) {
        main = reachMain();
        click(main.getWindow().getDecorView(), tile);
        openNext(TmLoginActivity.class);
        logIn();
        resume(main);
        main.findViewById(tile).performClick();
        return openNext(screen);
    }

    /** Opens the place search from the form on the host screen, searches and takes the first place. */
    static void place(Activity host, View form, String keyword) {
        click(form, R.id.ll_send_address_unsel);
        TmBusDestinationChoiceActivity place = openNext(TmBusDestinationChoiceActivity.class);
        ((TextView) place.findViewById(R.id.et_content)).setText(keyword);
        idleFor(300);
        ListView rows = place.findViewById(R.id.lv_list);
        waitFor("places", () -> rows.getCount() > 0);
        tap(rows, 0);
        waitFor("the place", place::isFinishing);
        back(host, place);
    }

    /** Fills the contacts on the confirm page and saves: the next dialog shows. */
    static void save(Activity confirm) {
        ((TextView) confirm.findViewById(R.id.et_name)).setText("李四");
        ((TextView) confirm.findViewById(R.id.tv_phone)).setText("0412345678");
        ((TextView) confirm.findViewById(R.id.tv_phone2)).setText("0412345679");
        Dialog before = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_order_ok).performClick();
        waitFor("the save", () -> ShadowDialog.getLatestDialog() != before);
    }

    /** A second passenger, registered through the server's own paths, posts a form: the answer. */
    JsonObject other(String path, String... form) throws Exception {
        if (otherToken == null) {
            otherToken = post("init/get-access-token").getAsJsonObject("data").get("accessToken").getAsString();
            post("public/send-mobile-code", "mobileCountryCode", "61", "mobile", "412000999", "type", "PASSENGER_REGISTER");
            post("account/register", "mobileCountryCode", "61", "mobile", "412000999", "password", "123456",
                    "mobileCode", server.lastSmsCode("412000999"));
        }
        return post(path, form);
    }

    private JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder("accessToken=" + otherToken);
        for (int i = 0; i < form.length; i += 2) {
            body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
    }
}
