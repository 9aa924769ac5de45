/*
 * Binds TmEditUserInfoActivity's mTvTitle and mTvBack fields and routes clicks on tv_left, ll_1,
 * ll_2 and ll_3 to the activity methods of the same names. The ll_ views are looked up only to
 * attach listeners and are not stored on the activity. unbind clears the two fields and all four
 * listeners, and it works only once.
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

public class TmEditUserInfoActivity_ViewBinding implements Unbinder {
  private TmEditUserInfoActivity target;

  /**
   * Each viewNNN field keeps one clicked view: view2131296784 is tv_left, then view2131296502,
   * view2131296504 and view2131296506 are ll_1, ll_2 and ll_3 in that order.
   */
  private View view2131296784;

  private View view2131296502;

  private View view2131296504;

  private View view2131296506;

  @UiThread
  public TmEditUserInfoActivity_ViewBinding(TmEditUserInfoActivity target) {
    // Searches from the window's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmEditUserInfoActivity_ViewBinding(final TmEditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // tv_left is both stored in mTvBack and given a click handler, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'tv_left'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_left(p0);
      }
    });
    // findRequiredView throws if ll_1 is absent. The quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'll_1'");
    view2131296502 = view;
    // Each DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'll_2'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'll_3'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_3(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmEditUserInfoActivity target = this.target;
    // Guards against a second unbind. The first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;

    // Unlike the fields, the four views are reached through this binder's own references, because
    // the activity never holds the ll_ views.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
