/*
 * Looks up the activity's header layout, title, back view, pager and tab layout by id and assigns
 * them to its fields. Clicks on the back view are routed to close, and unbind clears the fields
 * and detaches that listener.
 */
package com.tornetor.time.machine.passengers.homeevaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.google.android.material.tabs.TabLayout;

public class TmHomeEvaluationActivity_ViewBinding implements Unbinder {
    private TmHomeEvaluationActivity target;

    private View tvBackView;

    @UiThread
    public TmHomeEvaluationActivity_ViewBinding(TmHomeEvaluationActivity target) {
        // Searches the window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TmHomeEvaluationActivity_ViewBinding(final TmHomeEvaluationActivity target, View source) {
        this.target = target;

        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
        target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
        // Kept so that unbind can remove the click listener.
        tvBackView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so close is not called several
        // times in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });

        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TmHomeEvaluationActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.mTvTitle = null;
        target.mTvBack = null;
        target.mPager = null;
        target.mTabLayout = null;

        // Detaching the listener stops the back view from keeping a reference to the activity
        // through the click callback.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
