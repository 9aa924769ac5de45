/*
 * Callback receiving both the clicked View and its int position.
 */
package com.tornetor.time.machine.passengers.views;

import android.view.View;

/**
 * 监听，返回视图和位置
 */
public interface OnPageClickListener {
    void onPageClick(View view, int position);
}
