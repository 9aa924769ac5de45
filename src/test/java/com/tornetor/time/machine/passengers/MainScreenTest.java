package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.main.tab.MainTab;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;

import org.junit.Test;

/** The main screen's tabs, as a guest and logged in. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void oneTabPerMainTabAndGuestsAreSentToLogin() {
        MainActivity main = reachMain();
        TabHost host = main.findViewById(android.R.id.tabhost);
        assertEquals(MainTab.values().length, host.getTabWidget().getTabCount());
        String[] titles = main.getResources().getStringArray(R.array.main_titles_arrays);
        for (MainTab tab : MainTab.values()) {
            View indicator = host.getTabWidget().getChildTabViewAt(tab.getIdx());
            assertEquals(titles[tab.getIdx()], ((TextView) indicator.findViewById(R.id.tab_title)).getText().toString());
            assertNotNull(((ImageView) indicator.findViewById(R.id.tab_icon)).getDrawable());
        }
        assertEquals(0, host.getCurrentTab());

        host.getTabWidget().getChildTabViewAt(3).performClick();
        idle();
        assertEquals(3, host.getCurrentTab());
        host.getTabWidget().getChildTabViewAt(1).performClick();
        idle();
        openNext(TmLoginActivity.class);
        resume(main);
        assertEquals(3, host.getCurrentTab());
    }

    @Test
    public void theTripsTabShowsTheTitleBar() {
        MainActivity main = reachMain();
        logIn();
        resume(main);
        TabHost host = main.findViewById(android.R.id.tabhost);
        host.getTabWidget().getChildTabViewAt(1).performClick();
        idle();
        assertEquals(1, host.getCurrentTab());
        assertEquals(View.VISIBLE, main.findViewById(R.id.titlebar1).getVisibility());
        assertEquals(main.getResources().getStringArray(R.array.main_top_titles_arrays)[1],
                ((TextView) main.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(nextStarted() == null || !nextStarted().getComponent().getClassName().equals(TmLoginActivity.class.getName()));
    }
}
