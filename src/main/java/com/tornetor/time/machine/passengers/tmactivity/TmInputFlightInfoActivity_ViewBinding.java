/*
 * Connects TmInputFlightInfoActivity's annotated view fields and click handlers to its layout, and
 * undoes that link on unbind. The constructor looks up each view by id, casts it into the
 * activity's field and, for clickable views, installs a debouncing listener that forwards to the
 * matching activity method. unbind later nulls those fields and removes the listeners, so it can
 * run only once, after construction.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmInputFlightInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  private TmInputFlightInfoActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View tvLeftView;
  private View llLandingAirportView;
  private View btOkView;
  private View llSelectLandingDateView;

  @UiThread
  public TmInputFlightInfoActivity_ViewBinding(TmInputFlightInfoActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmInputFlightInfoActivity_ViewBinding(final TmInputFlightInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // The same view both fills mTvBack and gets the tv_left listener. The description string goes
    // into the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'tv_left'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a fast double tap calls tv_left once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_left(p0);
      }
    });
    target.tv_airport = Utils.findRequiredViewAsType(source, R.id.tv_airport, "field 'tv_airport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "field 'll_landing_airport' and method 'll_landing_airport'");
    target.ll_landing_airport = Utils.castView(view, R.id.ll_landing_airport, "field 'll_landing_airport'", LinearLayout.class);
    llLandingAirportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_landing_airport(p0);
      }
    });
    target.et_flights_number = Utils.findRequiredViewAsType(source, R.id.et_flights_number, "field 'et_flights_number'", EditText.class);
    target.tv_landing_date = Utils.findRequiredViewAsType(source, R.id.tv_landing_date, "field 'tv_landing_date'", TextView.class);
    // bt_ok has only a click handler and no field, so its view is kept just in btOkView.
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'bt_ok'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_ok(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_landing_date, "method 'll_select_landing_date'");
    llSelectLandingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_select_landing_date(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmInputFlightInfoActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_airport = null;
    target.ll_landing_airport = null;
    target.et_flights_number = null;
    target.tv_landing_date = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // already null.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    llLandingAirportView.setOnClickListener(null);
    llLandingAirportView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    llSelectLandingDateView.setOnClickListener(null);
    llSelectLandingDateView = null;
  }
}
