/*
 * Adapts the activity's root view for the presenter by passing it to the base class through
 * setView.
 */
package com.tornetor.time.machine.passengers.splash;

import android.content.Context;
import android.view.View;

public class SplashView extends SplashContract.View {

    private View mView;
    private Context mContext;

    public SplashView(Context context, View v) {
        this.mContext = context;
        setView(v);
    }
}
