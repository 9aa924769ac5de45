/*
 * Binds TmAddPolocyholderActivity's views and clicks. The constructor looks up each required view
 * in source, stores it in the activity's fields, and wires tv_left, ll_3, ll_4 and bt_ok to close,
 * ll_3, ll_4 and bt_ok through debouncing listeners. The clicked views are also kept here so that
 * unbind can detach their listeners. unbind clears all of this and works once only.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmAddPolocyholderActivity_ViewBinding implements Unbinder {
    private TmAddPolocyholderActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; the rows have no
     * matching activity field.
     */
    private View tvLeftView;

    private View llSexView;
    private View llBirthdayView;
    private View btOkView;

    @UiThread
    public TmAddPolocyholderActivity_ViewBinding(TmAddPolocyholderActivity target) {
        // Searches the window's decor view, so it must run after the activity's layout is set, or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TmAddPolocyholderActivity_ViewBinding(final TmAddPolocyholderActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
        // tv_left is looked up once and serves both as the mTvBack field and as the click target;
        // castView throws if it is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
        target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
        tvLeftView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
        // fast double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });


        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);//出生日期
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);//性别

        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);//证件号码
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);//姓名


        // Only the listener is wired for this row; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ll_3, "method 'll_3'");
        llSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_3(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.ll_4, "method 'll_4'");
        llBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_4(p0);
            }
        });

        // With debouncing, a quick double tap on confirm runs bt_ok, and so the add request, only
        // once.
        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'bt_ok'");
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_ok(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second unbind sees
        // null and throws instead of clearing twice.
        TmAddPolocyholderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBack = null;

        target.tv_birthday = null;
        target.tv_sex = null;

        target.et_number = null;
        target.et_name = null;


        // Removing the listeners drops their references to the activity, which each anonymous
        // listener holds through the captured target.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;

        llSexView.setOnClickListener(null);
        llSexView = null;
        llBirthdayView.setOnClickListener(null);
        llBirthdayView = null;

        btOkView.setOnClickListener(null);
        btOkView = null;

    }
}
