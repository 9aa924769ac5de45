/*
 * Connects the views of a TmBusListActivity layout to that activity's fields and click-handler
 * methods, and later undoes those links. The constructor looks up each view by its id under a root
 * view and assigns it to a field on the target, casting it where the field needs a specific type.
 * For clickable views it also attaches a listener that forwards the click to a method of the same
 * target, and it keeps each such view in a private field. unbind uses those twelve saved views,
 * plus the stored target, to clear every field and listener, so it must run after the constructor
 * and only once.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.baseview.MyGridView;

public class TmBusListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, which sets it to
   * null, so null means the bindings are already cleared.
   */
  private TmBusListActivity target;

  /**
   * The twelve View fields below exist only so unbind can detach their listeners. Some of them,
   * such as the iv_check view, have no matching field on the activity.
   */
  private View tvLeftView;

  private View ivButtonSwitchView;

  private View llSendAddressView;

  private View llSendAddressUnselView;

  private View llPolicyholderView;

  private View tvReadView;

  private View ivCheckView;

  private View llSelectGoTimeView;

  private View btOrderOkView;

  private View llLandingAirportView;

  private View btDeleteNumberView;

  private View btAddNumberView;

  @UiThread
  public TmBusListActivity_ViewBinding(TmBusListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // content view must already be set; otherwise a required id is missing and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmBusListActivity_ViewBinding(final TmBusListActivity target, View source) {
    // The target is stored before any lookup, so unbind can later reach the activity's fields
    // through it.
    this.target = target;

    // A scratch variable reused for each clickable view. It is set before the view is cast, saved
    // to its own field and given a listener.
    View view;
    // A required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    // Each anonymous listener captures the final target. The debouncing base class drops further
    // clicks until the main thread re-enables them, so a quick double tap on the back view calls
    // close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
    target.tv_airport = Utils.findRequiredViewAsType(source, R.id.tv_airport, "field 'tv_airport'", TextView.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_destination2 = Utils.findRequiredViewAsType(source, R.id.tv_destination2, "field 'tv_destination2'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_distance_time = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tv_distance_time'", TextView.class);
    target.et_write_mesage = Utils.findRequiredViewAsType(source, R.id.et_write_mesage, "field 'et_write_mesage'", EditText.class);
    target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
    // Here the field and its click handler share the name iv_button_switch. The view is fetched
    // once and used for both.
    view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
    target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
    ivButtonSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_button_switch(p0);
      }
    });
    // Although its name starts with et, this view is bound as a plain TextView. The activity field
    // must be declared to accept a TextView.
    target.et_select_go_time = Utils.findRequiredViewAsType(source, R.id.et_select_go_time, "field 'et_select_go_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'll_send_address' and method 'll_send_address'");
    target.ll_send_address = Utils.castView(view, R.id.ll_send_address, "field 'll_send_address'", LinearLayout.class);
    llSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_address(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address_unsel, "field 'll_send_address_unsel' and method 'll_send_address_unsel'");
    target.ll_send_address_unsel = Utils.castView(view, R.id.ll_send_address_unsel, "field 'll_send_address_unsel'", LinearLayout.class);
    llSendAddressUnselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_address_unsel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policyholder, "field 'll_policyholder' and method 'll_policyholder'");
    target.ll_policyholder = Utils.castView(view, R.id.ll_policyholder, "field 'll_policyholder'", LinearLayout.class);
    llPolicyholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_policyholder(p0);
      }
    });
    // These views are only read or changed by the activity, so they get fields but no listeners.
    target.ll_addpolicyholder = Utils.findRequiredViewAsType(source, R.id.ll_addpolicyholder, "field 'll_addpolicyholder'", LinearLayout.class);
    target.ll_insurance_value_line = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value_line, "field 'll_insurance_value_line'", ImageView.class);
    target.ll_policyholder_line = Utils.findRequiredViewAsType(source, R.id.ll_policyholder_line, "field 'll_policyholder_line'", ImageView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_read(p0);
      }
    });
    // This view gets a click listener but no activity field. It is kept only in ivCheckView, so
    // unbind can still detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'iv_check'");
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_check(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_go_time, "method 'll_select_go_time'");
    llSelectGoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_select_go_time(p0);
      }
    });
    // The view with id bt_order_ok forwards its clicks to ll_bus_travel. The id and the method
    // name differ, so search by both when tracing this button.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
    btOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bus_travel(p0);
      }
    });
    // Clicks on ll_landing_airport are routed to ll_receive_plane.
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "method 'll_receive_plane'");
    llLandingAirportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_receive_plane(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete_number, "method 'bt_delete_number'");
    btDeleteNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_delete_number(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_number, "method 'bt_add_number'");
    btAddNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_add_number(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared. A second call therefore finds
    // null and throws instead of clearing the fields again.
    TmBusListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the activity drop its references to views from this
    // layout once the bindings end.
    target.gridview = null;
    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_insurance_value = null;
    target.tv_airport = null;
    target.tv_destination = null;
    target.tv_destination2 = null;
    target.tv_price = null;
    target.tv_distance_time = null;
    target.et_write_mesage = null;
    target.ll_insurance_value = null;
    target.iv_button_switch = null;
    target.et_select_go_time = null;
    target.ll_send_address = null;
    target.ll_send_address_unsel = null;
    target.ll_policyholder = null;
    target.ll_addpolicyholder = null;
    target.ll_insurance_value_line = null;
    target.ll_policyholder_line = null;
    target.ll_pay = null;
    target.et_number = null;
    target.tv_read = null;

    // Each listener holds the target through its captured variable, so listeners are removed
    // before the saved views are released. Every saved view is non-null here, because the
    // constructor fills all twelve or throws.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    ivButtonSwitchView.setOnClickListener(null);
    ivButtonSwitchView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llSendAddressUnselView.setOnClickListener(null);
    llSendAddressUnselView = null;
    llPolicyholderView.setOnClickListener(null);
    llPolicyholderView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    llSelectGoTimeView.setOnClickListener(null);
    llSelectGoTimeView = null;
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    llLandingAirportView.setOnClickListener(null);
    llLandingAirportView = null;
    btDeleteNumberView.setOnClickListener(null);
    btDeleteNumberView = null;
    btAddNumberView.setOnClickListener(null);
    btAddNumberView = null;
  }
}
