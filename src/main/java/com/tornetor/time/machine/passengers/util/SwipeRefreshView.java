package com.tornetor.time.machine.passengers.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Second name of myscores.SwipeRefreshView (used by TripFragment); same behaviour.
 */
public class SwipeRefreshView extends com.tornetor.time.machine.passengers.myscores.SwipeRefreshView {

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
