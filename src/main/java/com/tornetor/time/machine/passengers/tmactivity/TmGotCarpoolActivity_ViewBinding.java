/*
 * Connects TmGotCarpoolActivity's title, back button, pager and tab layout to their layout views,
 * with a debounced click on the back view calling close. unbind nulls the four fields and detaches
 * that listener; calling it a second time throws IllegalStateException.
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

public class TmGotCarpoolActivity_ViewBinding implements Unbinder {
  private TmGotCarpoolActivity target;

  private View tvLeftView;

  @UiThread
  public TmGotCarpoolActivity_ViewBinding(TmGotCarpoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmGotCarpoolActivity_ViewBinding(final TmGotCarpoolActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // The pager and tabs are bound without listeners, so tvLeftView is the only view whose
    // listener unbind must clear.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmGotCarpoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.mPager = null;
    target.mTabLayout = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
