/*
 * Callback receiving the int position of a clicked banner item.
 */
package com.tornetor.time.machine.passengers.views;

/**
 * 监听，返回位置
 */

public interface OnBannerListener {
    void OnBannerClick(int position);
}
