/*
 * Connects TmCitySelectedActivity's annotated fields to views found by id, and sends clicks on
 * tv_left to close. Each findRequired call throws if the id is missing or the view has the wrong
 * type, so the layout must contain all five ids. unbind clears every field and the click listener,
 * and it can run only once: a second call finds target null and throws IllegalStateException.
 */
package com.tornetor.time.machine.passengers.tmcityselector;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.google.android.material.tabs.TabLayout;

public class TmCitySelectedActivity_ViewBinding implements Unbinder {
  private TmCitySelectedActivity target;

  private View tvLeftView;

  @UiThread
  public TmCitySelectedActivity_ViewBinding(
      TmCitySelectedActivity target) {
    // With no root view given, the search starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmCitySelectedActivity_ViewBinding(final TmCitySelectedActivity target,
      View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'close'");
    tvLeftView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap does not call close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmCitySelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mTabLayout = null;
    target.tv_search = null;
    target.mClearEditText = null;

    // The anonymous listener holds target, so it is removed to stop the kept view from reaching
    // the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
