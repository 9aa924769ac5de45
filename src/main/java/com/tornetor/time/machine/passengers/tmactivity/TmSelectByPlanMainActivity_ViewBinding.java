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

public class TmSelectByPlanMainActivity_ViewBinding implements Unbinder {
  private TmSelectByPlanMainActivity target;

  private View view7f090210;

  @UiThread
  public TmSelectByPlanMainActivity_ViewBinding(TmSelectByPlanMainActivity target) {
    // Activities bind against the decor view, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmSelectByPlanMainActivity_ViewBinding(final TmSelectByPlanMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // tv_left is both stored as mTvBack and wired to close. A missing view, or one that is not a
    // TextView, throws here during binding.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
  }

  /**
   * Listeners are removed and fields nulled so the views stop referencing the activity. A second
   * call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TmSelectByPlanMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.mPager = null;
    target.mTabLayout = null;

    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
