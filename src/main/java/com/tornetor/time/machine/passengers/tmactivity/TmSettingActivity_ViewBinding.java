/*
 * Connects a TmSettingActivity to its views. The constructor looks up the title and back text
 * views plus six more clickable views, keeps each clickable view in a field, and gives it a
 * debouncing click listener that forwards to the matching activity method. unbind reverses this by
 * nulling the activity's view fields and removing every listener. It may run only once: a second
 * call throws because target is already null. The one-argument constructor searches the whole
 * window decor view, so it must run after the activity's content view is set, or the required
 * lookups throw.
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

public class TmSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private TmSettingActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener later. The back text view
   * is held here as well as in the activity's mTvBack field.
   */
  private View view7f090210;

  private View view7f090122;

  private View view7f09010b;

  private View view7f090106;

  private View view7f090100;

  private View view7f0900fe;

  private View view7f090058;

  @UiThread
  public TmSettingActivity_ViewBinding(TmSettingActivity target) {
    // Uses the window's decor view as the search root, so every view inside the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmSettingActivity_ViewBinding(final TmSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: it throws if tv_center is absent or is not a TextView, and the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // tv_left both fills mTvBack and triggers close, so it is looked up once and then cast, rather
    // than searched for twice.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    view7f090210 = view;
    // The debouncing listener ignores further clicks until its re-enable has been posted back on
    // the main thread, so a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // The remaining views are bound only for clicks, so no activity field is set for them. Each
    // handler receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.ll_revise_password, "method 'll_revise_password'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_revise_password(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_data, "method 'll_edit_data'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_edit_data(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'll_clear_cache'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_clear_cache(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advice, "method 'll_advice'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_advice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'll_about_us'");
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_about_us(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'btn_logout'");
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_logout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmSettingActivity target = this.target;
    // target is cleared before any other work, which makes unbind one-shot. A second call fails
    // here instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;

    // Each listener is removed before its field is nulled, because the field is the only handle to
    // that view here. The anonymous listeners hold the activity, so detaching them drops that
    // reference from the views.
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
