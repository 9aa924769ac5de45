/*
 * Connects the views of an inflated layout to the fields of a TmAddGotCarpoolReceiveFragment and
 * sends their clicks to the fragment's same-named handler methods, then undoes both in unbind. The
 * constructor looks up every id in source, and each lookup throws if the id is absent or the view
 * has another type, so a layout change surfaces at bind time rather than as a later null. Views
 * that take clicks are also kept in private fields here, since unbind needs them to remove the
 * listeners. The constructor must run first, and unbind may run at most once for each instance.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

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

public class TmAddGotCarpoolReceiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as spent.
   */
  private TmAddGotCarpoolReceiveFragment target;

  /**
   * Each of these private View fields holds a clickable view, so unbind can detach its listener
   * even when the fragment has no field for it.
   */
  private View tvTbr1View;

  private View tvTbr2View;

  private View tvTbr3View;

  private View tvTbr4View;

  private View tvReadView;

  private View tvPackageNumberView;

  private View tvPackageNotesView;

  private View llSendAddressView;

  private View llSendAddressUnselView;

  private View ivButtonSwitchView;

  private View llPolicyholderView;

  private View btOrderOkView;

  private View llLandingAirportView;

  private View ivAddView;

  private View ivCheckView;

  /**
   * Must run on the main thread, because it reads and changes the view hierarchy and sets click
   * listeners.
   */
  @UiThread
  public TmAddGotCarpoolReceiveFragment_ViewBinding(final TmAddGotCarpoolReceiveFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing, naming
    // both the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_tbr1, "field 'tv_tbr1' and method 'tv_tbr1'");
    target.tv_tbr1 = Utils.castView(view, R.id.tv_tbr1, "field 'tv_tbr1'", TextView.class);
    tvTbr1View = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still pending, so a
    // fast double tap calls the handler once; the anonymous class captures target, which ties the
    // fragment's lifetime to the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr2, "field 'tv_tbr2' and method 'tv_tbr2'");
    target.tv_tbr2 = Utils.castView(view, R.id.tv_tbr2, "field 'tv_tbr2'", TextView.class);
    tvTbr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr2(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr3, "field 'tv_tbr3' and method 'tv_tbr3'");
    target.tv_tbr3 = Utils.castView(view, R.id.tv_tbr3, "field 'tv_tbr3'", TextView.class);
    tvTbr3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr3(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr4, "field 'tv_tbr4' and method 'tv_tbr4'");
    target.tv_tbr4 = Utils.castView(view, R.id.tv_tbr4, "field 'tv_tbr4'", TextView.class);
    tvTbr4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr4(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_read(clicked);
      }
    });
    // Views that have no click handler are found and cast in one call, and no View reference is
    // kept for them because unbind has no listener to remove.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_destination2 = Utils.findRequiredViewAsType(source, R.id.tv_destination2, "field 'tv_destination2'", TextView.class);
    // The field name is used as it stands; the id, field and message string must all keep the same
    // spelling as the layout and fragment.
    target.tv_pepole_number = Utils.findRequiredViewAsType(source, R.id.tv_pepole_number, "field 'tv_pepole_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_package_number, "field 'tv_package_number' and method 'tv_package_number'");
    target.tv_package_number = Utils.castView(view, R.id.tv_package_number, "field 'tv_package_number'", TextView.class);
    tvPackageNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_package_number(clicked);
      }
    });
    target.tv_agreementdesc = Utils.findRequiredViewAsType(source, R.id.tv_agreementdesc, "field 'tv_agreementdesc'", TextView.class);
    target.tv_airport = Utils.findRequiredViewAsType(source, R.id.tv_airport, "field 'tv_airport'", TextView.class);
    target.tv_airport2 = Utils.findRequiredViewAsType(source, R.id.tv_airport2, "field 'tv_airport2'", TextView.class);
    target.tv_airport3 = Utils.findRequiredViewAsType(source, R.id.tv_airport3, "field 'tv_airport3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_package_notes, "field 'tv_package_notes' and method 'tv_package_notes'");
    target.tv_package_notes = Utils.castView(view, R.id.tv_package_notes, "field 'tv_package_notes'", TextView.class);
    tvPackageNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_package_notes(clicked);
      }
    });
    target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
    // A LinearLayout is bound as both a field and a click target; castView throws if the layout
    // declares this id with a different view class.
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'll_send_address' and method 'll_send_address'");
    target.ll_send_address = Utils.castView(view, R.id.ll_send_address, "field 'll_send_address'", LinearLayout.class);
    llSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_send_address(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address_unsel, "field 'll_send_address_unsel' and method 'll_send_address_unsel'");
    target.ll_send_address_unsel = Utils.castView(view, R.id.ll_send_address_unsel, "field 'll_send_address_unsel'", LinearLayout.class);
    llSendAddressUnselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_send_address_unsel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
    target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
    ivButtonSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_button_switch(clicked);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
    // Bound as an EditText, so the fragment can read typed text from this field directly without a
    // cast.
    target.et_write_mesage = Utils.findRequiredViewAsType(source, R.id.et_write_mesage, "field 'et_write_mesage'", EditText.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_policyholder, "field 'll_policyholder' and method 'll_policyholder'");
    target.ll_policyholder = Utils.castView(view, R.id.ll_policyholder, "field 'll_policyholder'", LinearLayout.class);
    llPolicyholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_policyholder(clicked);
      }
    });
    target.ll_addpolicyholder = Utils.findRequiredViewAsType(source, R.id.ll_addpolicyholder, "field 'll_addpolicyholder'", LinearLayout.class);
    // Bound as ImageView even though the id starts with ll_; the layout must declare an ImageView,
    // or the lookup throws.
    target.ll_insurance_value_line = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value_line, "field 'll_insurance_value_line'", ImageView.class);
    target.ll_policyholder_line = Utils.findRequiredViewAsType(source, R.id.ll_policyholder_line, "field 'll_policyholder_line'", ImageView.class);
    // This id is bound only for its click, which goes to ll_bus_travel; the fragment has no field
    // for this button, so only btOrderOkView holds it.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
    btOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_bus_travel(clicked);
      }
    });
    // Clicks on the landing-airport row go to ll_receive_plane; as with bt_order_ok, no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "method 'll_receive_plane'");
    llLandingAirportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_receive_plane(clicked);
      }
    });
    // iv_add and iv_check are also bound only for clicks, so their handlers receive the tapped
    // view as their only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_add(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'iv_check'");
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_check(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call super, so that the fragment fields are cleared and the
   * listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below after this.target is set to
    // null.
    TmAddGotCarpoolReceiveFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly instead
    // of failing on the nulled view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later line throws, a retry hits the guard above.
    this.target = null;

    // Nulling the fragment's fields stops it holding views of a destroyed layout; the fragment's
    // code must check for null before touching these views after unbind.
    target.tv_tbr1 = null;
    target.tv_tbr2 = null;
    target.tv_tbr3 = null;
    target.tv_tbr4 = null;
    target.tv_read = null;
    target.gridview = null;
    target.tv_destination = null;
    target.tv_destination2 = null;
    target.tv_pepole_number = null;
    target.tv_package_number = null;
    target.tv_agreementdesc = null;
    target.tv_airport = null;
    target.tv_airport2 = null;
    target.tv_airport3 = null;
    target.tv_package_notes = null;
    target.tv_insurance_value = null;
    target.ll_send_address = null;
    target.ll_send_address_unsel = null;
    target.iv_button_switch = null;
    target.tv_price = null;
    target.ll_insurance_value = null;
    target.et_write_mesage = null;
    target.ll_pay = null;
    target.ll_policyholder = null;
    target.ll_addpolicyholder = null;
    target.ll_insurance_value_line = null;
    target.ll_policyholder_line = null;

    // Removing each listener breaks the view-to-fragment link held by the anonymous listener, and
    // nulling the field drops this object's hold on the view.
    tvTbr1View.setOnClickListener(null);
    tvTbr1View = null;
    tvTbr2View.setOnClickListener(null);
    tvTbr2View = null;
    tvTbr3View.setOnClickListener(null);
    tvTbr3View = null;
    tvTbr4View.setOnClickListener(null);
    tvTbr4View = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    tvPackageNumberView.setOnClickListener(null);
    tvPackageNumberView = null;
    tvPackageNotesView.setOnClickListener(null);
    tvPackageNotesView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llSendAddressUnselView.setOnClickListener(null);
    llSendAddressUnselView = null;
    ivButtonSwitchView.setOnClickListener(null);
    ivButtonSwitchView = null;
    llPolicyholderView.setOnClickListener(null);
    llPolicyholderView = null;
    // Views bound only for clicks are cleared the same way, though the fragment never had fields
    // for them.
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    llLandingAirportView.setOnClickListener(null);
    llLandingAirportView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
