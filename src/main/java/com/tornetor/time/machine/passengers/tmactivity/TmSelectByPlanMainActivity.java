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

/**
 * Hosts two tabs in a ViewPager: search by flight number and search by take-off and landing.
 */
@RootLayout(R.layout.tm_select_flights_main)
public class TmSelectByPlanMainActivity extends TmBaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;

    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    private String[] mTitles;
    private List<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("选择航班");
        mTvBack.setVisibility(View.VISIBLE);
        initView();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

    public void initView() {
        // mTitles and list must keep the same length and order, because getPageTitle indexes
        // mTitles with the same position used for list.
        mTitles = new String[]{"按航班号", "按起落地"};
        list = new ArrayList<>();
        list.add(new TmSelectByPlanNumberFragment());
        list.add(new TmSelectByPlanAddresseFagment());


        // Throws ClassCastException unless mContext is a FragmentActivity.
        FragmentManager fragmentManager=((FragmentActivity)mContext).getSupportFragmentManager();
        MyAdapter myAdapter=new MyAdapter(fragmentManager);

        mPager.setAdapter(myAdapter);
        mTabLayout.setupWithViewPager(mPager);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TmSelectByPlanNumberFragment launches TmQueryResultActivity through this activity with
        // request 111. A result of 100 or 111 closes this screen, and any other result keeps it
        // open.
        if(requestCode == 111 && (resultCode == 100 || resultCode == 111)){
            finish();
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only for positions it holds no fragment for.
            // After recreation, the restored fragments are shown rather than these new instances.
            return list.get(position);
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
