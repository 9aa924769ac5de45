/*
 * Opens the join-carpool screen for an airport trip. The pickUpOrDropOff extra chooses which
 * header label is highlighted and which fragment the ViewPager shows: "1" means pickup, and any
 * other value means drop-off. onCreate reads the extras and styles the header, then initView
 * builds both fragments from the same Intent but puts only one of them into the adapter's list.
 * onActivityResult forwards results to whichever fragment is visible. mTitles has two entries in
 * both branches while list has one, so only the first title is ever requested.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;

import java.util.ArrayList;
import java.util.List;

@RootLayout(R.layout.tm_carpooling_add)
public class TmAddGotCarpoolActivity extends TmBaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_left)
    TextView mTvBack;

    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.viewPager)
    ViewPager mPager;

    @BindView(R.id.textview1)
    TextView textview1;

    @BindView(R.id.textview2)
    TextView textview2;

    private String[] mTitles;
    private List<Fragment> list;
    TmAddGotCarpoolReceiveFragment mTmGotCarpoolReceiveFragment;
    TmAddGotCarpoolSendFragment mTmGotCarpoolSendFragment;
    /**
     * pickUpOrDropOff and airport are both read from the launching Intent's extras in onCreate.
     */
    String pickUpOrDropOff, airport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("加入拼单");
        mTvBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent!=null && intent.getExtras()!=null){
            pickUpOrDropOff = intent.getExtras().getString("pickUpOrDropOff");
            // With "1", textview1 gets white text on blue and textview2 black text on light grey;
            // any other value swaps the two styles.
            if (pickUpOrDropOff.equalsIgnoreCase("1")) {
                textview1.setTextColor(Color.WHITE);
                textview2.setTextColor(Color.BLACK);
                textview1.setBackgroundResource(R.color.blue48BBF0);
                textview2.setBackgroundResource(R.color.grey_light);
            } else {
                // The airport extra is read only on the drop-off branch, so with "1" this field
                // stays null.
                airport =  intent.getExtras().getString("airport");
                textview1.setTextColor(Color.BLACK);
                textview2.setTextColor(Color.WHITE);
                textview2.setBackgroundResource(R.color.blue48BBF0);
                textview1.setBackgroundResource(R.color.grey_light);
            }
        }


        // getIntent is passed on so that each fragment is built from the same extras that onCreate
        // read.
        initView(getIntent());
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }
    public void initView(Intent intent) {
        // The two branches differ only in which fragment goes into list; the title array and
        // adapter setup are the same.
        if (pickUpOrDropOff.equalsIgnoreCase("1")) {
            mTitles = new String[]{" 接  机 ", " 送  机 "};
            list = new ArrayList<>();
            mTmGotCarpoolReceiveFragment = new TmAddGotCarpoolReceiveFragment(intent);
            mTmGotCarpoolSendFragment = new TmAddGotCarpoolSendFragment(intent);
            // Only the receive fragment is added, so the pager shows one page; the send fragment
            // is created but never attached.
            list.add(mTmGotCarpoolReceiveFragment);
            FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
            MyAdapter myAdapter = new MyAdapter(fragmentManager);
            mPager.setAdapter(myAdapter);
        } else {
            mTitles = new String[]{" 接  机 ", " 送  机 "};
            list = new ArrayList<>();
            mTmGotCarpoolReceiveFragment = new TmAddGotCarpoolReceiveFragment(intent);
            mTmGotCarpoolSendFragment = new TmAddGotCarpoolSendFragment(intent);
            // Only the send fragment is added here; the receive fragment exists as a field but is
            // never attached to the pager.
            list.add(mTmGotCarpoolSendFragment);
            FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
            MyAdapter myAdapter = new MyAdapter(fragmentManager);
            mPager.setAdapter(myAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an attached fragment can report isVisible as true, so the result reaches the
        // fragment that is on the pager and not the unattached one.
        if (mTmGotCarpoolReceiveFragment != null && mTmGotCarpoolReceiveFragment.isVisible()) {
            mTmGotCarpoolReceiveFragment.onActivityResult(requestCode,resultCode,data);
        }
        if (mTmGotCarpoolSendFragment != null & mTmGotCarpoolSendFragment.isVisible()) {
            mTmGotCarpoolSendFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    //点击物理手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && keyCode==0){
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onPageScrolled(int positionOffset, float positionOffsetPixels, int i2) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {

    }


    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position ranges over list, which holds one entry, so getItem is only asked for
            // index 0.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title shown is mTitles[0], the pickup label, even when the page holds the
            // drop-off fragment.
            return mTitles[position];
        }

    }

}
