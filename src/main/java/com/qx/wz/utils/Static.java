package com.qx.wz.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

/**
 * The current activity and its inflater, set by BaseActivity.
 */
public final class Static {

    @SuppressLint("StaticFieldLeak")
    public static Context CONTEXT;
    public static LayoutInflater INFLATER;

    private Static() {
    }
}
