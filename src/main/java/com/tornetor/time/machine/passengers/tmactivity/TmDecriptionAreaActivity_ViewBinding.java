/*
 * Connects TmDecriptionAreaActivity's four view fields to views under a root view. Taps on tv_left
 * go to tv_left and taps on tv_right go to tv_right. unbind reverses both. Every lookup is
 * required, so a missing view fails at construction rather than at first use.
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

public class TmDecriptionAreaActivity_ViewBinding implements Unbinder {
  private TmDecriptionAreaActivity target;

  /**
   * Holds the tv_left view so its listener can be removed in unbind.
   */
  private View view2131296784;

  /**
   * Holds the tv_right view for the same reason.
   */
  private View view2131296815;

  @UiThread
  public TmDecriptionAreaActivity_ViewBinding(TmDecriptionAreaActivity target) {
    // Uses the decor view as the search root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmDecriptionAreaActivity_ViewBinding(final TmDecriptionAreaActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // One lookup feeds both the mTvBack field and the tv_left handler. castView then checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'tv_left'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_left(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tv_right'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131296815 = view;
    // Debouncing drops rapid repeat taps, so one burst of clicks starts at most one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmDecriptionAreaActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_right = null;
    target.et_content = null;

    // Both listeners are removed so that the views no longer reference the activity.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
