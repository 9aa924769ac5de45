/*
 * Shows a two-page city picker: a ViewPager holds a domestic-city fragment and a foreign-city
 * fragment, and the TabLayout takes its tab titles from the pager's adapter. Both fragments get
 * the same search EditText and search TextView, so one input box serves both pages. initView runs
 * right after super.onCreate and uses the bound views, so they must be bound by the time that call
 * returns.
 */
package com.tornetor.time.machine.passengers.tmcityselector;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.qx.wz.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RootLayout(R.layout.tm_city_selector)
public class TmCitySelectedActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    ViewPager mPager;

    @BindView(R.id.tl)
    TabLayout mTabLayout;

    /**
     * 查询框
     */
    @BindView(R.id.tv_search)
    TextView tv_search;

    private String[] mTitles;
    private List<Fragment> list;
    @BindView(R.id.filter_edit)
    EditText mClearEditText;
    /**
     * Holds the index last passed to getItem or getPageTitle; the pager may ask for neighbouring
     * pages or titles, so it need not match the page on screen.
     */
    int POSITION = 0;
    TmCityDomesticFragment mTmCityDomesticFragment;
    TmCityForeignFragment mTmCityForeignFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    public void initView() {
        setTranslucentStatus(R.color.blue48BBF0);
        // Titles pair with list by index: position 0 is the domestic fragment and position 1 the
        // foreign one, so both arrays must keep the same order.
        mTitles = new String[]{"国内", "国际港澳台"};
        list = new ArrayList<>();
        tv_search.setVisibility(View.GONE);
        mTmCityDomesticFragment = new TmCityDomesticFragment(mClearEditText,tv_search);
        mTmCityForeignFragment = new TmCityForeignFragment(mClearEditText,tv_search);
        list.add(mTmCityDomesticFragment);
        list.add(mTmCityForeignFragment);

        // The fragment manager comes from mContext cast to FragmentActivity, so mContext must be a
        // FragmentActivity or this line throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        MyAdapter myAdapter = new MyAdapter(fragmentManager);
        mPager.setAdapter(myAdapter);
        //这样就将 TabLayout 与 ViewPager联动起来了
        mTabLayout.setupWithViewPager(mPager);
    }

    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

             POSITION = position;
            return list.get(position);

        }

        @Override
        public int getCount() {
            // The pager has two pages, because list is filled only in initView with the two
            // fragments.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            POSITION = position;
            return mTitles[position];
        }

    }



    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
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

}
