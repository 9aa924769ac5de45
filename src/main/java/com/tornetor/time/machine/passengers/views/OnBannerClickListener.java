/*
 * Deprecated callback receiving an int position on banner click; same shape as OnBannerListener.
 */
package com.tornetor.time.machine.passengers.views;

/**
 * 监听，返回位置
 */
@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
