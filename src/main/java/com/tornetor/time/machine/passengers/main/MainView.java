/*
 * Builds and drives the bottom tab bar of the main screen. initView hides the title bar, loads the
 * two title arrays, creates one tab per MainTab value, and only then starts listening for changes.
 * onTabChanged marks the chosen indicator, shows the title bar only on tab 1, and sends guests to
 * login when they pick tab 1 or 2. mCurrentIndex holds the tab to restore, and onResumeView
 * re-selects it, so after the login screen closes the earlier tab is shown again.
 */
package com.tornetor.time.machine.passengers.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.main.tab.AddFragmentTabHost;
import com.tornetor.time.machine.passengers.main.tab.MainTab;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.Static;
import com.qx.wz.view.badgeview.BadgeViewNew;

/**
 * 首页页面
 */
public class MainView extends MainContract.View implements TabHost.OnTabChangeListener, View.OnTouchListener {

    private Context mContext;
    /**
     * Starts at the constructor's position. It is changed by setCurrentTab, by onTouch, and by
     * onTabChanged when the chosen tab is open to the user.
     */
    private int mCurrentIndex;
    @BindView(android.R.id.tabhost)
    AddFragmentTabHost mTabHost;
    @BindView(R.id.titlebar1)
    View mTitleBar;
    @BindView(R.id.tv_center)
    TextView mTvTitle;

    /**
     * Both title arrays are indexed by tab position in onTabChanged, so each needs at least as
     * many entries as MainTab has values.
     */
    private String[] mTitles;
    private String[] mTitlesTop;
    private CharSequence mTitle;
    private BadgeViewNew badgeView;
    private BadgeViewNew badgeViewMine;
    private TextView redIcon;
    private MainPresenter mPresenter;
    private View tabView;
    /**
     * Tab selected in initView before the listener is attached; it stays 0 in this code.
     */
    private int currentTab = 0;
    private FragmentManager mManager;


    public MainView(Context context, android.view.View view, MainPresenter p, int position) {
        mContext = context;
        mPresenter = p;
        setView(view);
        mCurrentIndex = position;
        // The context must be a FragmentActivity; its fragment manager hosts the tab fragments and
        // serves getCurrentFragment's lookups.
        mManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    @Override
    public void initView() {
        mTitleBar.setVisibility(android.view.View.GONE);
        mTitles = Static.CONTEXT.getResources().getStringArray(R.array.main_titles_arrays);
        mTitlesTop = Static.CONTEXT.getResources().getStringArray(R.array.main_top_titles_arrays);
        // setup must run before initTabs adds any tab; tab fragments are placed in
        // android.R.id.tabcontent.
        mTabHost.setup(mContext, mManager, android.R.id.tabcontent);
        // setShowDividers exists only from API level 11, hence the version check.
        if (android.os.Build.VERSION.SDK_INT > 10) {
            mTabHost.getTabWidget().setShowDividers(android.widget.LinearLayout.SHOW_DIVIDER_NONE);
        }
        initTabs();
        // The listener is not registered yet, so this first selection triggers no login redirect
        // and no title change.
        mTabHost.setCurrentTab(currentTab);
        mTabHost.setOnTabChangedListener(this);
    }

    @Override
    public void onResumeView() {
        // Re-selects the remembered tab; if it differs from the current one, onTabChanged runs
        // again.
        mTabHost.setCurrentTab(mCurrentIndex);
    }

    @Override
    public boolean onTouch(android.view.View v, MotionEvent event) {
        // Each touch reaches here before the indicator handles the click, so this records the tab
        // being left. Returning false lets the TabWidget still switch tabs.
        mCurrentIndex = mTabHost.getCurrentTab();
        return false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Walks every indicator so that only the current one stays selected.
        int size = mTabHost.getTabWidget().getTabCount();
        for (int i = 0; i < size; i++) {
            android.view.View v = mTabHost.getTabWidget().getChildAt(i);
            if (i == mTabHost.getCurrentTab()) {
                if (i == 1) {
                    mTitleBar.setVisibility(android.view.View.VISIBLE);
                } else if (i == 3 || i == 0) {
                    mTitleBar.setVisibility(android.view.View.GONE);
                } else {
                    mTitleBar.setVisibility(android.view.View.GONE);
                }
                //游客可进入的页面
                if (!(i == 1 || i == 2)) {
                    mCurrentIndex = i;
                } else {
                    if (!ConfigUtil.isLogin()) {
                        IntentUtil.startActivity(mContext, TmLoginActivity.class);
                    } else {
                        mCurrentIndex = i;
                    }
                }
                v.setSelected(true);
                mTitle = mTitles[i];
                mTvTitle.setText(mTitlesTop[i]);
            } else {
                v.setSelected(false);
            }
        }
    }

    /**
     * Tabs follow MainTab enum order, so every tab index used in this class follows that order.
     */
    private void initTabs() {
        MainTab[] tabs = MainTab.values();
        final int count = tabs.length;
        for (int i = 0; i < count; i++) {
            MainTab mainTab = tabs[i];
            // The tag joins the tab's name with this view's toString; getCurrentFragment finds
            // fragments by that tag.
            TabHost.TabSpec tab = mTabHost.newTabSpec(mContext.getString(mainTab.getResName()) + this.toString());
            android.view.View indicator = android.view.View.inflate(mContext, R.layout.tab_indicator, null);
            TextView title = (TextView) indicator.findViewById(R.id.tab_title);
            ImageView icon = (ImageView) indicator.findViewById(R.id.tab_icon);
            Drawable drawable = mContext.getResources().getDrawable(mainTab.getResIcon());
            icon.setImageDrawable(drawable);
            title.setText(mContext.getString(mainTab.getResName()));
            tab.setIndicator(indicator);
            mTabHost.addTab(tab, mainTab.getClz(), null);
            // Routes each indicator's touches to onTouch so the tab being left is recorded.
            mTabHost.getTabWidget().getChildAt(i).setOnTouchListener(this);
        }
    }

    private Fragment getCurrentFragment() {
        return mManager.findFragmentByTag(mTabHost.getCurrentTabTag());
    }

    /**
     * The remembered index is set first, so a guest sent to login from tab 1 or 2 still returns to
     * that tab on resume.
     */
    public void setCurrentTab(int position) {
        mCurrentIndex = position;
        mTabHost.setCurrentTab(position);

    }

    int getmCurrentIndex() {
        return mCurrentIndex;
    }


    @Override
    public void showHideRedDot(boolean isInServiceTime) {

    }

    @Override
    public void updateRedDot(int unReadCount) {

    }

}
