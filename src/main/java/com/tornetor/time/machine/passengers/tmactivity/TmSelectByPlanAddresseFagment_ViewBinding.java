package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Binds the address fragment's views and sends four clicks to its methods. The held views are kept
 * only so that unbind can detach their listeners.
 */
public class TmSelectByPlanAddresseFagment_ViewBinding implements Unbinder {
  private TmSelectByPlanAddresseFagment target;

  private View view7f090237;

  private View view7f090236;

  private View view7f090127;

  private View view7f090052;

  @UiThread
  public TmSelectByPlanAddresseFagment_ViewBinding(final TmSelectByPlanAddresseFagment target,
      View source) {
    this.target = target;

    View view;
    // The field tv_fligths_date is filled from R.id.tv_landing_date. The quoted text only names
    // the field in the error thrown when the view is absent.
    target.tv_fligths_date = Utils.findRequiredViewAsType(source, R.id.tv_landing_date, "field 'tv_fligths_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_takeoff, "field 'tv_select_takeoff' and method 'tv_select_takeoff'");
    target.tv_select_takeoff = Utils.castView(view, R.id.tv_select_takeoff, "field 'tv_select_takeoff'", TextView.class);
    view7f090237 = view;
    // DebouncingOnClickListener drops a click that arrives while another bound click is still
    // pending, so a double tap runs tv_select_takeoff once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_select_takeoff();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_landing, "field 'tv_select_landing' and method 'tv_select_landing'");
    target.tv_select_landing = Utils.castView(view, R.id.tv_select_landing, "field 'tv_select_landing'", TextView.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_select_landing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_landing_date, "method 'll_select_landing_date'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_select_landing_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'bt_ok'");
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmSelectByPlanAddresseFagment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fligths_date = null;
    target.tv_select_takeoff = null;
    target.tv_select_landing = null;

    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
