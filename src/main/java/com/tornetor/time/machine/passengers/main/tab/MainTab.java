package com.tornetor.time.machine.passengers.main.tab;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.home.HomeFragment;
import com.tornetor.time.machine.passengers.home.SignFragment;
import com.tornetor.time.machine.passengers.mine.MinFragment;
import com.tornetor.time.machine.passengers.trip.TripListFragment;

/**
 * 首页底部标签：顺序即标签位置，TAB1、TAB2 需要登录
 */
public enum MainTab {

    TAB0(0, R.string.main_tab_home, R.drawable.tab_icon_home, HomeFragment.class),
    TAB1(1, R.string.main_tab_trip, R.drawable.tab_icon_trip, TripListFragment.class),
    TAB2(2, R.string.main_tab_chat, R.drawable.tab_icon_chat, SignFragment.class),
    TAB3(3, R.string.main_tab_mine, R.drawable.tab_icon_mine, MinFragment.class);

    private final int idx;
    private final int resName;
    private final int resIcon;
    private final Class<?> clz;

    MainTab(int idx, int resName, int resIcon, Class<?> clz) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getIdx() {
        return idx;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
