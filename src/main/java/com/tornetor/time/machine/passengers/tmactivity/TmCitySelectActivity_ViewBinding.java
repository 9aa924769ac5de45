/*
 * Connects TmCitySelectActivity's four view fields to views found under a root view, and routes
 * taps on tv_left to close. unbind undoes all of this. Construct it after the activity's layout is
 * set, because every lookup is required. Call unbind exactly once.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.google.android.material.tabs.TabLayout;

public class TmCitySelectActivity_ViewBinding implements Unbinder {
  private TmCitySelectActivity target;

  /**
   * Holds the tv_left view so that unbind can remove its click listener.
   */
  private View view2131296784;

  @UiThread
  public TmCitySelectActivity_ViewBinding(TmCitySelectActivity target) {
    // Uses the window's decor view as the root, so the layout must already be attached to the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmCitySelectActivity_ViewBinding(final TmCitySelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or if the view is not a TextView. The
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // A single lookup serves both the mTvBack field and the close click handler.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    view2131296784 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls close only once.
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
    TmCitySelectActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.mPager = null;
    target.mTabLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
