/*
 * Connects TmPaySuccessActivity to its layout. It binds the title, back view, the two text views
 * and the payment icon into the activity's fields. Taps on the back view go to close and taps on
 * btn_ok go to btn_ok. backView and okView are kept so that unbind can remove both listeners after
 * clearing the fields.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmPaySuccessActivity_ViewBinding implements Unbinder {

    private TmPaySuccessActivity target;

    private View backView;
    private View okView;

    @UiThread
    public TmPaySuccessActivity_ViewBinding(TmPaySuccessActivity t) {
        // Uses the window's decor view as the root for the id lookups.
        this(t, t.getWindow().getDecorView());
    }

    @UiThread
    public TmPaySuccessActivity_ViewBinding(final TmPaySuccessActivity target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'mTvTitle'", TextView.class);
        // A single lookup supplies both the mTvBack field and the view that calls close.
        View view1 = Utils.findRequiredView(view, R.id.tv_left, "field 'mTvBack' and method 'close'");
        target.mTvBack = Utils.castView(view1, R.id.tv_left, "field 'mTvBack'", TextView.class);
        backView=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
        target.tv_1 = Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'tv_2'", TextView.class);
        // The icon must be an ImageView, and the lookup fails if the view has another type.
        target.iv_payicon = Utils.findRequiredViewAsType(view, R.id.iv_payicon, "field 'iv_payicon'", ImageView.class);
        View view2 = Utils.findRequiredView(view, R.id.btn_ok, "method 'btn_ok'");
        okView = view2;
        // The debouncing listener filters rapid repeat taps, so a quick double tap does not open
        // the order detail screen twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_ok(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        TmPaySuccessActivity target = this.target;
        // Throws on a second unbind, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvBack = null;
        target.tv_1=null;
        target.tv_2=null;
        target.iv_payicon=null;
        // Removing the listeners drops the anonymous classes that hold the activity.
        backView.setOnClickListener(null);
        backView = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
