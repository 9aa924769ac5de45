/*
 * Binds TmAddGotCarpoolActivity's fields to views found by id, and makes tv_left serve as both the
 * mTvBack field and the trigger for close. Any missing id or wrong view type throws during
 * binding, so the layout must contain every bound id. unbind nulls the five fields and clears the
 * listener; it can run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmAddGotCarpoolActivity_ViewBinding implements Unbinder {
  private TmAddGotCarpoolActivity target;

  private View tvLeftView;

  @UiThread
  public TmAddGotCarpoolActivity_ViewBinding(
      TmAddGotCarpoolActivity target) {
    // With no root view given, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmAddGotCarpoolActivity_ViewBinding(final TmAddGotCarpoolActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    View view;
    // tv_left is looked up once, then cast for the field and given the listener, so the field and
    // the click handler share one view.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmAddGotCarpoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.mPager = null;
    target.textview1 = null;
    target.textview2 = null;

    // The anonymous listener captures target, so it is cleared to stop the kept view from holding
    // the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
