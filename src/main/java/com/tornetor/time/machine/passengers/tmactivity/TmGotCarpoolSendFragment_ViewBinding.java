/*
 * Connects a TmGotCarpoolSendFragment to its inflated layout. The constructor looks up each view
 * by id under a given root, stores it in the fragment's fields, and attaches click listeners that
 * forward to the fragment's handler methods. Views that carry a listener are also kept in this
 * object's own fields so that unbind can detach them later. unbind then nulls every fragment field
 * the constructor set and removes every listener, and it may run only once per binding because a
 * second call throws.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmGotCarpoolSendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared first in unbind, so a null
   * here marks the binding as already released.
   */
  private TmGotCarpoolSendFragment target;

  /**
   * Each of these holds a view that received a click listener, including views with no field on
   * the fragment, so unbind can call setOnClickListener(null) on exactly the views the constructor
   * wired.
   */
  private View tvTbr1ClickView;
  private View tvTbr2ClickView;
  private View tvTbr3ClickView;
  private View tvTbr4ClickView;
  private View tvReadClickView;
  private View tvPackageNumberClickView;
  private View tvPackageNotesClickView;
  private View ivButtonSwitchClickView;
  private View llSendAddressClickView;
  private View llSendAddressUnselClickView;
  private View llPolicyholderClickView;
  private View llSelectGoTimeClickView;
  private View btOrderOkClickView;
  private View llLandingAirportClickView;
  private View ivAddClickView;
  private View ivCheckClickView;

  /**
   * Every lookup uses the required variants, so construction throws if the layout lacks any of
   * these ids or holds a different widget type than a field expects; no field is left null. The
   * quoted description names the field or method in that error. The local view is reused for each
   * id, so each click view field must be saved before the next lookup overwrites it.
   */
  @UiThread
  public TmGotCarpoolSendFragment_ViewBinding(final TmGotCarpoolSendFragment target, View source) {
    this.target = target;

    View view;
    // tv_tbr1 is both a field and a click source: it is found once, cast to TextView for the
    // field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_tbr1, "field 'tv_tbr1' and method 'tv_tbr1'");
    target.tv_tbr1 = Utils.castView(view, R.id.tv_tbr1, "field 'tv_tbr1'", TextView.class);
    tvTbr1ClickView = view;
    // The listener captures the final target, so the fragment stays reachable until unbind removes
    // it. DebouncingOnClickListener drops further clicks until a re-enable task it posts has run,
    // then forwards the clicked view to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr1(p0);
      }
    });
    // gridview has no click handler, so findRequiredViewAsType does the lookup and the cast in one
    // step, and nothing is remembered for unbind.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_tbr2, "field 'tv_tbr2' and method 'tv_tbr2'");
    target.tv_tbr2 = Utils.castView(view, R.id.tv_tbr2, "field 'tv_tbr2'", TextView.class);
    tvTbr2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr3, "field 'tv_tbr3' and method 'tv_tbr3'");
    target.tv_tbr3 = Utils.castView(view, R.id.tv_tbr3, "field 'tv_tbr3'", TextView.class);
    tvTbr3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr4, "field 'tv_tbr4' and method 'tv_tbr4'");
    target.tv_tbr4 = Utils.castView(view, R.id.tv_tbr4, "field 'tv_tbr4'", TextView.class);
    tvTbr4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_read(p0);
      }
    });
    // The views from tv_price to tv_pepole_number are display-only and are bound without
    // listeners. Their types are fixed by the class passed, so changing a widget type in the
    // layout fails here.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_note = Utils.findRequiredViewAsType(source, R.id.tv_price_note, "field 'tv_price_note'", TextView.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_destination2 = Utils.findRequiredViewAsType(source, R.id.tv_destination2, "field 'tv_destination2'", TextView.class);
    target.tv_pepole_number = Utils.findRequiredViewAsType(source, R.id.tv_pepole_number, "field 'tv_pepole_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_package_number, "field 'tv_package_number' and method 'tv_package_number'");
    target.tv_package_number = Utils.castView(view, R.id.tv_package_number, "field 'tv_package_number'", TextView.class);
    tvPackageNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_package_number(p0);
      }
    });
    target.tv_agreementdesc = Utils.findRequiredViewAsType(source, R.id.tv_agreementdesc, "field 'tv_agreementdesc'", TextView.class);
    target.tv_airport = Utils.findRequiredViewAsType(source, R.id.tv_airport, "field 'tv_airport'", TextView.class);
    // et_write_mesage is bound as EditText, so the layout must hold an EditText or a subclass of
    // it at that id.
    target.et_write_mesage = Utils.findRequiredViewAsType(source, R.id.et_write_mesage, "field 'et_write_mesage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_package_notes, "field 'tv_package_notes' and method 'tv_package_notes'");
    target.tv_package_notes = Utils.castView(view, R.id.tv_package_notes, "field 'tv_package_notes'", TextView.class);
    tvPackageNotesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_package_notes(p0);
      }
    });
    target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
    // iv_button_switch is the only click source bound as ImageView rather than as TextView or
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
    target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
    ivButtonSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_button_switch(p0);
      }
    });
    target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
    // et_select_go_time is typed as TextView here, so any TextView subclass at that id satisfies
    // the cast.
    target.et_select_go_time = Utils.findRequiredViewAsType(source, R.id.et_select_go_time, "field 'et_select_go_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'll_send_address' and method 'll_send_address'");
    target.ll_send_address = Utils.castView(view, R.id.ll_send_address, "field 'll_send_address'", LinearLayout.class);
    llSendAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_address(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address_unsel, "field 'll_send_address_unsel' and method 'll_send_address_unsel'");
    target.ll_send_address_unsel = Utils.castView(view, R.id.ll_send_address_unsel, "field 'll_send_address_unsel'", LinearLayout.class);
    llSendAddressUnselClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_address_unsel(p0);
      }
    });
    target.ll_addpolicyholder = Utils.findRequiredViewAsType(source, R.id.ll_addpolicyholder, "field 'll_addpolicyholder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_policyholder, "field 'll_policyholder' and method 'll_policyholder'");
    target.ll_policyholder = Utils.castView(view, R.id.ll_policyholder, "field 'll_policyholder'", LinearLayout.class);
    llPolicyholderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_policyholder(p0);
      }
    });
    // Both views ending in _line are bound as ImageView, unlike the LinearLayout-typed ll_pay that
    // follows them.
    target.ll_insurance_value_line = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value_line, "field 'll_insurance_value_line'", ImageView.class);
    target.ll_policyholder_line = Utils.findRequiredViewAsType(source, R.id.ll_policyholder_line, "field 'll_policyholder_line'", ImageView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    // From here on the views only carry clicks. The fragment has no field for them, so the
    // description mentions just the method, and only the saved click view lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.ll_select_go_time, "method 'll_select_go_time'");
    llSelectGoTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_select_go_time(p0);
      }
    });
    // The handler name need not match the id: bt_order_ok forwards to ll_bus_travel and
    // ll_landing_airport forwards to ll_receive_plane. Renaming either a handler or an id means
    // editing these pairs together.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
    btOrderOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bus_travel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "method 'll_receive_plane'");
    llLandingAirportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_receive_plane(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'iv_check'");
    ivCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_check(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmGotCarpoolSendFragment target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind fail fast with
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding the old view tree after unbind. The
    // order simply follows the constructor.
    target.tv_tbr1 = null;
    target.gridview = null;
    target.tv_tbr2 = null;
    target.tv_tbr3 = null;
    target.tv_tbr4 = null;
    target.tv_read = null;
    target.tv_price = null;
    target.tv_price_note = null;
    target.tv_destination = null;
    target.tv_destination2 = null;
    target.tv_pepole_number = null;
    target.tv_package_number = null;
    target.tv_agreementdesc = null;
    target.tv_airport = null;
    target.et_write_mesage = null;
    target.tv_package_notes = null;
    target.tv_insurance_value = null;
    target.iv_button_switch = null;
    target.ll_insurance_value = null;
    target.et_select_go_time = null;
    target.ll_send_address = null;
    target.ll_send_address_unsel = null;
    target.ll_addpolicyholder = null;
    target.ll_policyholder = null;
    target.ll_insurance_value_line = null;
    target.ll_policyholder_line = null;
    target.ll_pay = null;

    // None of these fields can be null here, because the constructor's required lookups would have
    // thrown. Removing each listener drops its captured reference to the fragment, and nulling the
    // field drops this object's reference to the view.
    tvTbr1ClickView.setOnClickListener(null);
    tvTbr1ClickView = null;
    tvTbr2ClickView.setOnClickListener(null);
    tvTbr2ClickView = null;
    tvTbr3ClickView.setOnClickListener(null);
    tvTbr3ClickView = null;
    tvTbr4ClickView.setOnClickListener(null);
    tvTbr4ClickView = null;
    tvReadClickView.setOnClickListener(null);
    tvReadClickView = null;
    tvPackageNumberClickView.setOnClickListener(null);
    tvPackageNumberClickView = null;
    tvPackageNotesClickView.setOnClickListener(null);
    tvPackageNotesClickView = null;
    ivButtonSwitchClickView.setOnClickListener(null);
    ivButtonSwitchClickView = null;
    llSendAddressClickView.setOnClickListener(null);
    llSendAddressClickView = null;
    llSendAddressUnselClickView.setOnClickListener(null);
    llSendAddressUnselClickView = null;
    llPolicyholderClickView.setOnClickListener(null);
    llPolicyholderClickView = null;
    llSelectGoTimeClickView.setOnClickListener(null);
    llSelectGoTimeClickView = null;
    btOrderOkClickView.setOnClickListener(null);
    btOrderOkClickView = null;
    llLandingAirportClickView.setOnClickListener(null);
    llLandingAirportClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    ivCheckClickView.setOnClickListener(null);
    ivCheckClickView = null;
  }
}
