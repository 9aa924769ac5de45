/*
 * Shows a two-tab pager whose pages are a TmSelectByPlanNumberFragment and a
 * TmSelectByPlanAddresseFagment, titled from mTitles. onCreate sets up the status bar, title and
 * back button, then calls initView. initView reuses any of the two fragments that the support
 * FragmentManager already holds, creates the rest, and hands them to a FragmentPagerAdapter that
 * the TabLayout mirrors. onActivityResult passes results on to whichever of the two fragments is
 * visible.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.os.Bundle;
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
import com.google.android.material.tabs.TabLayout;
import com.qx.wz.anno.RootLayout;

import java.util.ArrayList;
import java.util.List;

@RootLayout(R.layout.tm_city_selector)
public class TmCitySelectActivity extends TmBaseActivity implements ViewPager.OnPageChangeListener{
    /**
     * mTitles and list are index-aligned: the adapter gives page 0 the title mTitles[0] and the
     * fragment list.get(0), and likewise for page 1.
     */
    private String[] mTitles;
    private List<Fragment> list;
    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    /**
     * Kept as fields so that onActivityResult can reach the same fragment instances the pager
     * shows.
     */
    TmSelectByPlanNumberFragment mTmSelectByPlanNumberFragment;
    TmSelectByPlanAddresseFagment mTmSelectByPlanAddresseFagment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("发起拼车／拼单");
        mTvBack.setVisibility(View.VISIBLE);
        initView();
    }

    @OnClick(R.id.tv_left)
    public void close(final View v){
        finish();
    }

    public void initView(){
        mTitles= new String[]{"接机","送机"};
        list = new ArrayList<>();
        // Casting mContext means it must be a FragmentActivity, or a ClassCastException is thrown
        // here.
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager may already hold restored
        // fragments. Reusing them keeps the fields pointing at the instances actually on screen
        // rather than at new copies that are never attached.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TmSelectByPlanNumberFragment) {
                mTmSelectByPlanNumberFragment = (TmSelectByPlanNumberFragment) f;
            } else if (f instanceof TmSelectByPlanAddresseFagment) {
                mTmSelectByPlanAddresseFagment = (TmSelectByPlanAddresseFagment) f;
            }
        }
        if (mTmSelectByPlanNumberFragment == null) {
            mTmSelectByPlanNumberFragment = new TmSelectByPlanNumberFragment();
        }
        if (mTmSelectByPlanAddresseFagment == null) {
            mTmSelectByPlanAddresseFagment = new TmSelectByPlanAddresseFagment();
        }
        // The add order fixes the tab positions: the plan-number fragment is page 0 and the
        // address fragment is page 1.
        list.add(mTmSelectByPlanNumberFragment);
        list.add(mTmSelectByPlanAddresseFagment);
        MyAdapter adapter= new MyAdapter(fm);
        mPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The adapter reads the activity's list and mTitles directly, so initView must fill both
     * before setAdapter. After initView, getCount returns 2.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position of 2 or more would throw ArrayIndexOutOfBoundsException, because mTitles
            // has two entries.
            return mTitles[position];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment gets the same requestCode, resultCode and data, but only if it is non-null
        // and isVisible() is true. The plan-number fragment is checked first.
        if (mTmSelectByPlanNumberFragment != null && mTmSelectByPlanNumberFragment.isVisible()){
            mTmSelectByPlanNumberFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mTmSelectByPlanAddresseFagment != null & mTmSelectByPlanAddresseFagment.isVisible()){
            mTmSelectByPlanAddresseFagment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
