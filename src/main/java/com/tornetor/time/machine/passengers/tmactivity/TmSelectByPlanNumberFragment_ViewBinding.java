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
 * Fills the fragment's two fields and wires the date row and the OK button. Any missing id throws
 * during binding.
 */
public class TmSelectByPlanNumberFragment_ViewBinding implements Unbinder {
  private TmSelectByPlanNumberFragment target;

  private View view7f090127;

  private View view7f090052;

  @UiThread
  public TmSelectByPlanNumberFragment_ViewBinding(final TmSelectByPlanNumberFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_flights_date = Utils.findRequiredViewAsType(source, R.id.tv_landing_date, "field 'tv_flights_date'", TextView.class);
    // et_flights_number is bound as a TextView, so any TextView subclass in the layout passes the
    // cast.
    target.et_flights_number = Utils.findRequiredViewAsType(source, R.id.et_flights_number, "field 'et_flights_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_landing_date, "method 'll_select_go_date'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_select_go_date();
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
    TmSelectByPlanNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_flights_date = null;
    target.et_flights_number = null;

    // Clearing the listeners drops the last references from these views to the fragment.
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
