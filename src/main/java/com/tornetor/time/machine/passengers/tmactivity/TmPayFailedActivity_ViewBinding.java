/*
 * Connects TmPayFailedActivity to its layout. It binds the title and back views into the
 * activity's fields and attaches a click listener to each of the seven clickable views. Those
 * listeners call close, ll_revise_password, ll_edit_data, ll_clear_cache, ll_advice, ll_about_us
 * and btn_logout. Each clickable view is kept in its own field so that unbind can remove every
 * listener again.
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

public class TmPayFailedActivity_ViewBinding implements Unbinder {

    private TmPayFailedActivity target;

    private View backView;
    private View revisePasswordView;
    private View editDataView;
    private View clearCacheView;
    private View adviceView;
    private View aboutUsView;
    private View logoutView;

    @UiThread
    public TmPayFailedActivity_ViewBinding(TmPayFailedActivity t) {
        // Uses the window's decor view as the root, so ids anywhere in the window are found.
        this(t, t.getWindow().getDecorView());
    }

    @UiThread
    public TmPayFailedActivity_ViewBinding(final TmPayFailedActivity target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'mTvTitle'", TextView.class);
        // The back view is the only clickable one that is also stored in an activity field,
        // mTvBack, and castView checks that it is a TextView.
        View view1 = Utils.findRequiredView(view, R.id.tv_left, "field 'mTvBack' and method 'close'");
        target.mTvBack = Utils.castView(view1, R.id.tv_left, "field 'mTvBack'", TextView.class);
        backView=view1;
        // Each debouncing listener filters rapid repeat taps and then forwards the tapped view to
        // the matching activity method.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
        // The menu rows have no fields in the activity; findRequiredView fails if the id is
        // missing from the layout, and the description string names the method it was needed for.
        View view2 = Utils.findRequiredView(view, R.id.ll_revise_password, "method 'll_revise_password'");
        revisePasswordView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_revise_password(p0);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.ll_edit_data, "method 'll_edit_data'");
        editDataView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_edit_data(p0);
            }
        });

        // The clear-cache row is wired the same way as the rows that open other screens.
        View view4 = Utils.findRequiredView(view, R.id.ll_clear_cache, "method 'll_clear_cache'");
        clearCacheView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_clear_cache(p0);
            }
        });

        View view5 = Utils.findRequiredView(view, R.id.ll_advice, "method 'll_advice'");
        adviceView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_advice(p0);
            }
        });

        View view6 = Utils.findRequiredView(view, R.id.ll_about_us, "method 'll_about_us'");
        aboutUsView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_about_us(p0);
            }
        });

        // Wiring the logout button follows the same pattern; filtering repeat taps keeps a double
        // tap from calling btn_logout twice in quick succession.
        View view7 = Utils.findRequiredView(view, R.id.btn_logout, "method 'btn_logout'");
        logoutView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_logout(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        TmPayFailedActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails here before touching any
        // view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the two view fields that were set in the activity are cleared; the menu rows were
        // never stored there.
        target.mTvTitle = null;
        target.mTvBack = null;
        // Each kept view loses its listener and then its reference, so no listener still holds the
        // activity.
        backView.setOnClickListener(null);
        backView = null;

        revisePasswordView.setOnClickListener(null);
        revisePasswordView = null;

        editDataView.setOnClickListener(null);
        editDataView = null;

        clearCacheView.setOnClickListener(null);
        clearCacheView = null;

        adviceView.setOnClickListener(null);
        adviceView = null;

        aboutUsView.setOnClickListener(null);
        aboutUsView = null;

        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
