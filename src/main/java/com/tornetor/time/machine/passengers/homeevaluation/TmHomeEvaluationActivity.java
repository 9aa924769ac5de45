/*
 * Hosts a two-tab pager holding the driver info fragment and the evaluation fragment. onCreate
 * colours the status bar, shows the back view and calls initView. initView creates both fragments,
 * hands each of them the shared header layout, and links a FragmentPagerAdapter to the TabLayout.
 * The back view finishes the activity, and activity results are forwarded to whichever fragment is
 * visible.
 */
package com.tornetor.time.machine.passengers.homeevaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;
import com.qx.wz.anno.RootLayout;

import java.util.ArrayList;
import java.util.List;

@RootLayout(R.layout.tm_home_evaluation_layout)
public class TmHomeEvaluationActivity extends TmBaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    /**
     * Indexed by page position, in step with list.
     */
    private String[] mTitles;
    private List<Fragment> list;

    TmHomeEvaluationFragment mTmGotCarpoolReceiveFragment;
    TmHomeDriverInfomationFragment mTmGotCarpoolSendFragment;
    @BindView(R.id.view)
    LinearLayout view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("");
        mTvBack.setVisibility(View.VISIBLE);
        initView();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }


    /**
     * 初始化视图
     */
    public void initView() {
        // First title " 资  料 " (profile) goes with page 0 and " 评  价 " (reviews) with page 1;
        // MyAdapter reads both arrays by the same position.
        mTitles = new String[]{" 资  料 ", " 评  价 "};
        list = new ArrayList<>();
        mTmGotCarpoolReceiveFragment = new TmHomeEvaluationFragment();
        mTmGotCarpoolSendFragment = new TmHomeDriverInfomationFragment();
        // Page order is driver info at 0 and evaluation at 1; reordering this list requires
        // reordering mTitles too.
        list.add(mTmGotCarpoolSendFragment);
        list.add(mTmGotCarpoolReceiveFragment);
        // Both fragments receive the same header LinearLayout, so both write into the same header
        // widgets.
        mTmGotCarpoolReceiveFragment.setView(view);
        mTmGotCarpoolSendFragment.setView(view);
        // The cast requires mContext to be a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        MyAdapter adapter = new MyAdapter(fm);
        mPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs and labels them from MyAdapter.getPageTitle.
        mTabLayout.setupWithViewPager(mPager);
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue48BBF0));
    }

    /**
     * Page change callbacks have empty bodies.
     */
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
     * Serves the fragment instances created in initView, so getItem returns the same objects each
     * time.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to fragments that are currently visible.
        if (mTmGotCarpoolReceiveFragment != null && mTmGotCarpoolReceiveFragment.isVisible()) {
            mTmGotCarpoolReceiveFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mTmGotCarpoolSendFragment != null & mTmGotCarpoolSendFragment.isVisible()) {
            mTmGotCarpoolSendFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (4 == keyCode && keyCode == 0) {
            finish();
            System.exit(0);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
