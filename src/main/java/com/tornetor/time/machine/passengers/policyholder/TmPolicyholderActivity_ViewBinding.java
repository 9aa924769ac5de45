/*
 * Binds TmPolicyholderActivity's views and clicks. It looks up mView, the container passed to
 * TmPolicyholderView, and the title bar's three TextViews, and wires tv_right to tv_right and
 * tv_left to close through debouncing listeners. The two clickable views are kept here so unbind
 * can remove their listeners. unbind clears the activity's four fields and works once; a second
 * call throws IllegalStateException.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.view.RTextView;

public class TmPolicyholderActivity_ViewBinding implements Unbinder {
    private TmPolicyholderActivity target;

    /**
     * Kept only so unbind can clear these views' click listeners.
     */
    private View tvRightView;
    private View tvLeftView;

    @UiThread
    public TmPolicyholderActivity_ViewBinding(TmPolicyholderActivity target) {
        // The decor view is the search root, so the layout must be set before this runs, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TmPolicyholderActivity_ViewBinding(final TmPolicyholderActivity target, View source) {
        this.target = target;

        // mView is fetched as a plain View with no cast, because the activity only hands it on to
        // TmPolicyholderView.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'tv_right'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_right(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'close'");
        // tv_left must be an RTextView here, since castView checks the type against the activity's
        // field.
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", RTextView.class);
        tvLeftView = view;
        // Debouncing keeps rapid taps from reaching close more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is taken into a local and the field is nulled before clearing, so a second
        // unbind finds null and throws.
        TmPolicyholderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mView = null;
        target.mTvCenter = null;
        target.mTvRight = null;
        target.mTvLeft = null;

        // Detaching the listeners releases their captured reference to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;

    }
}
