/*
 * Hosts a two-tab carpool screen: a ViewPager holding a TmGotCarpoolReceiveFragment and a
 * TmGotCarpoolSendFragment, with a TabLayout whose labels come from mTitles through the adapter.
 * Activity results are routed to whichever fragment is on screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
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
import com.google.android.material.tabs.TabLayout;
import com.qx.wz.anno.RootLayout;

import java.util.ArrayList;
import java.util.List;

@RootLayout(R.layout.tm_carpooling)
public class TmGotCarpoolActivity extends TmBaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager       mPager;
    @BindView(R.id.tv_center)
    TextView        mTvTitle;
    private String[] mTitles;
    @BindView(R.id.tl)
    TabLayout mTabLayout;
    private List<Fragment> list;
    @BindView(R.id.tv_left)
    TextView mTvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("发起拼车");
        mTvBack.setVisibility(View.VISIBLE);
        initView();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

    /**
     * 初始化数据
     */
    public void initView() {
        // mTitles and list run in parallel, with index 0 the receive tab and index 1 the send tab;
        // getPageTitle and getItem rely on that order.
        mTitles = new String[]{" 接  机 ", " 送  机 "};
        list = new ArrayList<>();

        mTmGotCarpoolReceiveFragment = new TmGotCarpoolReceiveFragment();
        mTmGotCarpoolSendFragment = new TmGotCarpoolSendFragment();

        list.add(mTmGotCarpoolReceiveFragment);
        list.add(mTmGotCarpoolSendFragment);
        // The cast requires mContext to be a FragmentActivity, or it throws ClassCastException.
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();

        MyAdapter adapter = new MyAdapter(fm);
        mPager.setAdapter(adapter);
        // Creates one tab per adapter page and labels each tab with getPageTitle.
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
     * Kept so onActivityResult can reach the same instances that the adapter hands to the pager.
     */
    TmGotCarpoolReceiveFragment mTmGotCarpoolReceiveFragment;
    TmGotCarpoolSendFragment mTmGotCarpoolSendFragment;




    /**
     * Results go to the receive fragment when page 0 is current, otherwise to the send fragment if
     * it is visible. Only when neither applies does a request or result code of 444 finish the
     * activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mTmGotCarpoolReceiveFragment!=null&&mPager.getCurrentItem()==0) {

            mTmGotCarpoolReceiveFragment.onActivityResult(requestCode, resultCode, data);
        } else if (mTmGotCarpoolSendFragment!=null&mTmGotCarpoolSendFragment.isVisible()) {
            mTmGotCarpoolSendFragment.onActivityResult(requestCode, resultCode, data);
        }else {
            if (requestCode == 444) {
                finish();
            }else   if (requestCode == 444||resultCode==444) {
                finish();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && keyCode == KeyEvent.ACTION_DOWN) {
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Serves the prebuilt fragments from list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
     * selected page reach RESUMED, while the other stays at STARTED.
     */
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
