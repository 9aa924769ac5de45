/*
 * Binds a TmGuideActivity's mView and mPager from a root view and fails at construction if either
 * id is absent or mPager is not a ViewPager; unbind clears both fields once and throws if called
 * again.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmGuideActivity_ViewBinding implements Unbinder {
  private TmGuideActivity target;

  @UiThread
  public TmGuideActivity_ViewBinding(TmGuideActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmGuideActivity_ViewBinding(TmGuideActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mPager = null;
  }
}
