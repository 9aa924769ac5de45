package com.tornetor.time.machine.passengers;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmGuideActivity;

import org.junit.Test;

/**
 * The start (see README): runs the replacement backend, then the app from SplashActivity under
 * Robolectric with the splash's permissions granted, and prints each screen it reaches with the
 * texts it shows. Not a test: surefire runs it only when asked by name (-Dtest=StartApp).
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("replacement backend at " + server.baseUrl());
        print(launch());
        idleFor(3000);
        Activity next = open(nextStarted());
        print(next);
        if (next instanceof TmGuideActivity) {
            ViewPager pager = next.findViewById(R.id.viewPager);
            for (int i = 1; i < pager.getAdapter().getCount(); i++) {
                pager.setCurrentItem(i, false);
                idle();
                print(next);
            }
            next = finishGuide((TmGuideActivity) next);
        }
        MainActivity main = (MainActivity) next;
        TextView city = main.findViewById(R.id.tv_cityname);
        waitFor("home/init", () -> city.getText().length() > 0);
        TabHost host = main.findViewById(android.R.id.tabhost);
        // the guest tabs first, then the login-only ones, which send a guest to the login screen
        for (int i : new int[]{0, 3, 1, 2}) {
            host.getTabWidget().getChildTabViewAt(i).performClick();
            settle();
            Intent started = nextStarted();
            while (nextStarted() != null) {
                // a login-only tab's own requests may ask for the login screen once more
            }
            Activity opened = started == null ? main : open(started);
            print(opened);
            if (opened != main) {
                opened.finish();
                resume(main);
            }
        }
    }

    /** Lets the answers to the screen's requests arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        System.out.print(texts(activity.getWindow().getDecorView()));
    }
}
