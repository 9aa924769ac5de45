/*
 * Single-method callback interface whose onTabReselect takes no arguments and returns nothing.
 */
package com.tornetor.time.machine.passengers.main.tab;

/**
 * 首页切换监听
 */
public interface OnTabReselectListener {
    void onTabReselect();
}
