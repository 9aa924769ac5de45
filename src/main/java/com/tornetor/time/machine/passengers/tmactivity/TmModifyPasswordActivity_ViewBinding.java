/*
 * Connects TmModifyPasswordActivity to its layout. It looks up each view by id, stores the views
 * in the activity's fields and attaches click listeners that call close and btn_ok. The two
 * clickable views are kept in backView and okView so that unbind can later remove their listeners
 * and clear every field it set.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmModifyPasswordActivity_ViewBinding implements Unbinder {

    private TmModifyPasswordActivity target;

    private View backView;
    private View okView;

    @UiThread
    public TmModifyPasswordActivity_ViewBinding(TmModifyPasswordActivity t) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(t, t.getWindow().getDecorView());
    }

    @UiThread
    public TmModifyPasswordActivity_ViewBinding(final TmModifyPasswordActivity target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'mTvTitle'", TextView.class);
        // A single lookup serves both the mTvBack field and the close handler. castView then
        // checks that this view is a TextView.
        View view1 = Utils.findRequiredView(view, R.id.tv_left, "field 'mTvBack' and method 'close'");
        target.mTvBack = Utils.castView(view1, R.id.tv_left, "field 'mTvBack'", TextView.class);
        backView=view1;
        // The debouncing listener filters rapid repeat taps before it forwards the click to the
        // activity.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
        target.et_1 = Utils.findRequiredViewAsType(view, R.id.et_1, "field 'et_1'", EditText.class);
        target.et_2 = Utils.findRequiredViewAsType(view, R.id.et_2, "field 'et_2'", EditText.class);
        target.et_3 = Utils.findRequiredViewAsType(view, R.id.et_3, "field 'et_3'", EditText.class);
        // btn_ok has no field in the activity; the view is kept only in okView so that its
        // listener can be removed.
        View view2 = Utils.findRequiredView(view, R.id.btn_ok, "method 'btn_ok'");
        okView = view2;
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
        TmModifyPasswordActivity target = this.target;
        // A second call to unbind throws, because target was nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvBack = null;
        target.et_1=null;
        target.et_2=null;
        target.et_3=null;
        // Clearing the listeners removes the anonymous classes that capture target, so the views
        // no longer refer to the activity.
        backView.setOnClickListener(null);
        backView = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
