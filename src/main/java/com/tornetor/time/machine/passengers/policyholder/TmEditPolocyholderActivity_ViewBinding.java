/*
 * Binds TmEditPolocyholderActivity's views and clicks the same way as the add screen's binding.
 * Each required view is looked up in source and stored in the activity's fields, and tv_left,
 * ll_3, ll_4 and bt_ok are wired to close, ll_3, ll_4 and bt_ok through debouncing listeners. The
 * views with listeners are also kept here so unbind can detach them. unbind nulls everything and
 * throws if called a second time.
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

public class TmEditPolocyholderActivity_ViewBinding implements Unbinder {
    private TmEditPolocyholderActivity target;

    /**
     * Held only for unbind, which must reach these views to clear their listeners.
     */
    private View tvLeftView;

    private View llSexView;
    private View llBirthdayView;
    private View btOkView;

    @UiThread
    public TmEditPolocyholderActivity_ViewBinding(TmEditPolocyholderActivity target) {
        // Uses the decor view as the search root, so the content view must already be set or
        // findRequiredView throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TmEditPolocyholderActivity_ViewBinding(final TmEditPolocyholderActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
        // One lookup serves both the mTvBack field and the close click; castView checks that the
        // view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
        target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
        tvLeftView = view;
        // The debouncing listener drops a click arriving right after another, so a double tap on
        // back calls close only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });


        // These four views must be present in the layout, or the lookup throws, since onCreate
        // writes the extras into them without null checks.
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);//出生日期
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);//性别

        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);//证件号码
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);//姓名


        // The sex row is bound only for its click; no field receives it.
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

        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'bt_ok'");
        btOkView = view;
        // Debouncing keeps a fast double tap on confirm from sending the update request twice.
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
        // Nulling this.target before clearing makes a repeated unbind throw rather than run on the
        // cleared fields.
        TmEditPolocyholderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBack = null;

        target.tv_birthday = null;
        target.tv_sex = null;

        target.et_number = null;
        target.et_name = null;


        // Listeners are detached so these views no longer reference the activity through the
        // captured target.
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
