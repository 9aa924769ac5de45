package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornetor.time.machine.passengers.R;
import com.google.android.material.tabs.TabLayout;
import com.qx.wz.anno.RootLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab private-car screen, opened from the home tile. Tab 0 is pickup (TmPrivateCarReceiveFragment)
 * and tab 1 drop-off (TmPrivateCarSendFragment). It uses the carpool screen's layout, which has the
 * same title bar, tabs and pager.
 */
@RootLayout(R.layout.tm_carpooling)
public class TmPrivateCarMainActivity extends TmBaseActivity {
    ViewPager mPager;
    private String[] mTitles;
    private List<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        ((TextView) findViewById(R.id.tv_center)).setText("专车");
        TextView mTvBack = (TextView) findViewById(R.id.tv_left);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mTitles and list keep the same order: pickup first, then drop-off.
        mTitles = new String[]{" 接  机 ", " 送  机 "};
        list = new ArrayList<>();
        list.add(new TmPrivateCarReceiveFragment());
        list.add(new TmPrivateCarSendFragment());
        // After rotation or process restore the pager reuses the fragments the manager restored.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof TmPrivateCarReceiveFragment) {
                list.set(0, f);
            } else if (f instanceof TmPrivateCarSendFragment) {
                list.set(1, f);
            }
        }
        mPager = (ViewPager) findViewById(R.id.viewPager);
        mPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tl)).setupWithViewPager(mPager);
    }

    /**
     * The fragments start the confirm page from the activity (request 444) and finish this screen
     * when it answers 444, so its result is handed to the fragment on screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        list.get(mPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    private class MyAdapter extends FragmentPagerAdapter {
        MyAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
