package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmWebActivity;

import org.junit.Test;

/** The home tab: what home/init sends, and where its entries lead. */
public class HomeTest extends AppTestBase {

    @Test
    public void showsTheServersHomeAndOpensItsPages() {
        MainActivity main = reachMain();
        TextView city = main.findViewById(R.id.tv_cityname);
        waitFor("home/init", () -> "墨尔本".equals(city.getText().toString()));

        main.findViewById(R.id.ll_11).performClick();
        assertPage("费用说明", "<h3>费用说明</h3>");

        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertPage("新用户专享", "WELCOME20");

        RecyclerView gallery = main.findViewById(R.id.gallery);
        assertEquals(2, gallery.getAdapter().getItemCount());
        RecyclerView.ViewHolder card = gallery.findViewHolderForAdapterPosition(1);
        assertEquals("亚拉河谷酒庄", ((TextView) card.itemView.findViewById(R.id.tv_1)).getText().toString());
        card.itemView.findViewById(R.id.iv_head).performClick();
        assertPage("特色体验", "<h3>亚拉河谷酒庄</h3>");
    }

    @Test
    public void bookingTilesSendAGuestToLogin() {
        MainActivity main = reachMain();
        main.findViewById(R.id.ll_private_car_travel).performClick();
        openNext(TmLoginActivity.class);
        idle();
        main.findViewById(R.id.ll_carpooling_travel).performClick();
        openNext(TmLoginActivity.class);
    }

    private static void assertPage(String title, String html) {
        TmWebActivity page = openNext(TmWebActivity.class);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_center)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(html));
        page.finish();
        idle();
    }
}
