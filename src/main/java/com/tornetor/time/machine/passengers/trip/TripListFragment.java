/*
 * Hosts a four-tab pager of trip lists: four tab labels sit above a ViewPager whose pages are
 * TripFragment instances created with the indices "0" to "3". After view binding, onCreate fills
 * the page list, the title array and the tab list in matching order, then initView attaches the
 * adapter and registers this fragment as the page listener. Tab clicks go through pageShow to move
 * the pager. Tab styling is changed only by the pager's onPageSelected callback and by the initial
 * setViewPagerSelection(0), not by the click handlers. The three collections are indexed by the
 * same position, so they must stay the same length.
 */
package com.tornetor.time.machine.passengers.trip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@RootLayout(R.layout.tm_frag_trip_main)
public class TripListFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    ViewPager mPager;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.imageView)
    ImageView imageView;

    private Context mContext;
    /**
     * Tabs in page order; index i here must match page i in list and mTitles[i], because
     * onPageSelected and setViewPagerSelection look up the tab by page position.
     */
    ArrayList<TextView> textViewArrayList = new ArrayList<>();
    /**
     * Last selected page index, written first by the tab click handlers and then again by
     * onPageSelected.
     */
    private int currentItem;
    private List<Fragment> list;
    private String[] mTitles;

    @AfterViews
    void onCreate() {
        // The host activity serves as the context and must be set before the titles below are
        // resolved from string resources.
        mContext = getActivity();

        mTitles = new String[]{
                mContext.getString(R.string.order_title_all),
                mContext.getString(R.string.order_title_wait_pay),
                mContext.getString(R.string.order_title_already_pay),
                mContext.getString(R.string.order_title_cancel_pay)};

        list = new ArrayList<>();
        list.add(new TripFragment("0"));
        list.add(new TripFragment("1"));
        list.add(new TripFragment("2"));
        list.add(new TripFragment("3"));

        textViewArrayList.add(textview1);
        textViewArrayList.add(textview2);
        textViewArrayList.add(textview3);
        textViewArrayList.add(textview4);

        // Runs last because the adapter reads list and mTitles, and setViewPagerSelection(0) reads
        // the tab list; calling it earlier would index empty collections.
        initView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.e("#####", "### onPageScrolled ###  posotion = " + position);
    }

    @Override
    public void onPageSelected(int currentItem) {
        Log.e("#####", "### onPageSelected ###  posotion = " + currentItem);
        this.currentItem = currentItem;

        // Every tab is reset to unselected with a grey background, then the tab for the page gets
        // the blue underline; for example, swiping to page 2 leaves textview3 as the only selected
        // tab. The index is always 0 to 3, because the adapter reports list.size() pages, which
        // matches the four tabs.
        for (int i = 0; i < textViewArrayList.size(); i++) {
            textViewArrayList.get(i).setSelected(false);
            textViewArrayList.get(i).setBackgroundResource(R.color.grey_light);// 背景颜色
        }

        textViewArrayList.get(currentItem).setSelected(true);
        textViewArrayList.get(currentItem).setPressed(true);
        textViewArrayList.get(currentItem).setBackgroundResource(R.mipmap.tm_text_blue_line_bg);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void initView() {
        getActivity().setTheme(R.style.AppThemebase);
        FragmentManager fm = getChildFragmentManager();
        MyAdapter mAdapter = new MyAdapter(fm);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(this);
        // Highlights tab 0 up front, because adding a listener does not fire onPageSelected for
        // the page already shown.
        setViewPagerSelection(0);
    }

    public void pageShow(int qqfrag) {
        // mPager is null before binding and after the ViewBinding's unbind clears it, so a call in
        // either state does nothing.
        if (mPager != null) {
            mPager.setCurrentItem(qqfrag);
        }
    }

    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragments from list instead of creating new ones;
            // FragmentPagerAdapter calls this only when the child fragment manager does not yet
            // hold a fragment for that position.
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

    private void initeCursor()
    {
    }


    /**
     * After both loops every tab is unselected with a grey background, so the result matches
     * onPageSelected: only the tab at position ends up selected, pressed and underlined. position
     * must be 0 to 3.
     */
    private void setViewPagerSelection(int position) {
        for (int i = 0; i < textViewArrayList.size(); i++) {
            textViewArrayList.get(i).setSelected(false);
            textViewArrayList.get(i).setBackgroundResource(R.mipmap.tm_text_blue_line_bg);// 背景颜色
        }

        for (int i = 0; i < textViewArrayList.size(); i++) {
            textViewArrayList.get(i).setSelected(false);
            textViewArrayList.get(i).setBackgroundResource(R.color.grey_light);// 背景颜色
        }

        textViewArrayList.get(position).setSelected(true);
        textViewArrayList.get(position).setPressed(true);
        textViewArrayList.get(position).setBackgroundResource(R.mipmap.tm_text_blue_line_bg);
    }

    @OnClick(R.id.textview1)
    public void textview1() {
        // Sets the index early; the pager's onPageSelected writes it again and restyles the tabs
        // once the page actually changes.
        currentItem = 0;
        pageShow(0);
    }

    @OnClick(R.id.textview2)
    public void textview2() {
        currentItem = 1;
        pageShow(1);
    }

    @OnClick(R.id.textview3)
    public void textview3() {
        currentItem = 2;
        pageShow(2);
    }

    @OnClick(R.id.textview4)
    public void textview4() {
        currentItem = 3;
        pageShow(3);
    }


}
