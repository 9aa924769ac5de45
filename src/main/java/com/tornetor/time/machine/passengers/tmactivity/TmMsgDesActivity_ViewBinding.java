/*
 * Connects TmMsgDesActivity to its layout. It binds the title, the back view and the three detail
 * text views into the activity's fields, and it attaches the back view's click to close. Only
 * backView is kept, because it is the only view given a listener that unbind must remove.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmMsgDesActivity_ViewBinding implements Unbinder {

    private TmMsgDesActivity target;

    private View backView;

    @UiThread
    public TmMsgDesActivity_ViewBinding(TmMsgDesActivity t) {
        // Uses the window's decor view as the root for the id lookups.
        this(t, t.getWindow().getDecorView());
    }

    @UiThread
    public TmMsgDesActivity_ViewBinding(final TmMsgDesActivity target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'mTvTitle'", TextView.class);
        // One lookup provides both the mTvBack field and the view whose click calls close.
        View view1 = Utils.findRequiredView(view, R.id.tv_left, "field 'mTvBack' and method 'close'");
        target.mTvBack = Utils.castView(view1, R.id.tv_left, "field 'mTvBack'", TextView.class);
        backView=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });

        // These three views only display text and get no listener, so no reference to them is kept
        // in this class.
        target.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_arrive_time = Utils.findRequiredViewAsType(view, R.id.tv_arrive_time, "field 'tv_arrive_time'", TextView.class);
        target.tv_notes = Utils.findRequiredViewAsType(view, R.id.tv_notes, "field 'tv_notes'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        TmMsgDesActivity target = this.target;
        // Throws if unbind runs twice, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvBack = null;
        target.tv_tips=null;
        target.tv_arrive_time=null;
        target.tv_notes=null;
        // Removing the listener drops the anonymous class that holds the activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
