package com.tornetor.time.machine.passengers.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.main.tab.AddFragmentTabHost;

/**
 * Binds MainView's fields from the view it is bound to
 * (ButterKnife.bind(target, view) finds this class by name).
 */
public class MainView_ViewBinding implements Unbinder {
  private MainView target;

  @UiThread
  public MainView_ViewBinding(MainView target, View source) {
    this.target = target;

    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", AddFragmentTabHost.class);
    target.mTitleBar = Utils.findRequiredView(source, R.id.titlebar1, "field 'mTitleBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.mTitleBar = null;
    target.mTvTitle = null;
  }
}
