package com.qx.wz.utils;

import android.os.CountDownTimer;

/**
 * 60 second countdown ticking each second, as used for resending an SMS code.
 */
public class TimeCount extends CountDownTimer {

    private final MyTime myTime;

    public TimeCount(MyTime myTime) {
        super(60000, 1000);
        this.myTime = myTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        myTime.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        myTime.onFinish();
    }

    /**
     * Receives the ticks and the end of the countdown.
     */
    public interface MyTime {

        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
