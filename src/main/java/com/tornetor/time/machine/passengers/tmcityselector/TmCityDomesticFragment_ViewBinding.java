package com.tornetor.time.machine.passengers.tmcityselector;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmsortlist.SideBar;

/**
 * Binds TmCityDomesticFragment's fields from the view it is bound to
 * (ButterKnife.bind(target, view) finds this class by name).
 */
public class TmCityDomesticFragment_ViewBinding implements Unbinder {
  private TmCityDomesticFragment target;

  @UiThread
  public TmCityDomesticFragment_ViewBinding(TmCityDomesticFragment target, View source) {
    this.target = target;

    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmCityDomesticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.sideBar = null;
    target.dialog = null;
  }
}
