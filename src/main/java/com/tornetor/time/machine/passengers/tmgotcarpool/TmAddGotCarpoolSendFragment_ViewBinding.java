/*
 * Binds a fragment's layout to the fragment's fields and click handlers, and later undoes that
 * binding. The constructor looks up each view by id under the given root and writes it into a
 * field of the target fragment. For clickable views it also installs a debouncing listener that
 * forwards to a method on the target. Views that get a listener are kept in this class's own
 * fields so unbind can remove the listeners later. unbind clears the target's fields and those
 * listeners, and works only once per binder.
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

/**
 * Implements Unbinder: whoever holds this object calls unbind once to release every reference this
 * binder set up.
 */
public class TmAddGotCarpoolSendFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind, which sets it to null and then treats that
   * null as the sign that the bindings are already cleared.
   */
  private TmAddGotCarpoolSendFragment target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach it. A
   * view bound only as a field, with no handler, needs no entry here.
   */
  private View tvTbr1View;

  private View tvTbr2View;

  private View tvTbr3View;

  private View tvTbr4View;

  private View tvReadView;

  private View tvPackageNumberView;

  private View tvPackageNotesView;

  private View ivButtonSwitchView;

  private View llSendAddressView;

  private View llSendAddressUnselView;

  private View llPolicyholderView;

  private View llSelectGoTimeView;

  private View btOrderOkView;

  private View llLandingAirportView;

  private View ivAddView;

  private View ivCheckView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id, or a view of the wrong
   * type, makes Butterknife throw and stops construction, and fields assigned before that point
   * stay set.
   */
  @UiThread
  public TmAddGotCarpoolSendFragment_ViewBinding(final TmAddGotCarpoolSendFragment target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view, so the same raw View serves for the cast into
    // the field, the stored reference and setOnClickListener.
    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // type is wrong; it plays no part in the lookup.
    target.et_write_mesage = Utils.findRequiredViewAsType(source, R.id.et_write_mesage, "field 'et_write_mesage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tbr1, "field 'tv_tbr1' and method 'tv_tbr1'");
    // The cast runs after the shared lookup, so a wrong view type for tv_tbr1 fails here even
    // though the view was found.
    target.tv_tbr1 = Utils.castView(view, R.id.tv_tbr1, "field 'tv_tbr1'", TextView.class);
    tvTbr1View = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it. DebouncingOnClickListener drops clicks on any debounced view until its
    // posted re-enable runs on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr1(p0);
      }
    });
    // This is a plain field binding with no listener, so nothing has to be removed from the grid
    // at unbind and this class keeps no reference to it.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_tbr2, "field 'tv_tbr2' and method 'tv_tbr2'");
    target.tv_tbr2 = Utils.castView(view, R.id.tv_tbr2, "field 'tv_tbr2'", TextView.class);
    tvTbr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr3, "field 'tv_tbr3' and method 'tv_tbr3'");
    target.tv_tbr3 = Utils.castView(view, R.id.tv_tbr3, "field 'tv_tbr3'", TextView.class);
    tvTbr3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr4, "field 'tv_tbr4' and method 'tv_tbr4'");
    target.tv_tbr4 = Utils.castView(view, R.id.tv_tbr4, "field 'tv_tbr4'", TextView.class);
    tvTbr4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_read(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_destination2 = Utils.findRequiredViewAsType(source, R.id.tv_destination2, "field 'tv_destination2'", TextView.class);
    target.tv_pepole_number = Utils.findRequiredViewAsType(source, R.id.tv_pepole_number, "field 'tv_pepole_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_package_number, "field 'tv_package_number' and method 'tv_package_number'");
    target.tv_package_number = Utils.castView(view, R.id.tv_package_number, "field 'tv_package_number'", TextView.class);
    tvPackageNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_package_number(p0);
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
      public void doClick(View p0) {
        target.tv_package_notes(p0);
      }
    });
    target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
    target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
    ivButtonSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_button_switch(p0);
      }
    });
    target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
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
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_policyholder, "field 'll_policyholder' and method 'll_policyholder'");
    target.ll_policyholder = Utils.castView(view, R.id.ll_policyholder, "field 'll_policyholder'", LinearLayout.class);
    llPolicyholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_policyholder(p0);
      }
    });
    target.ll_addpolicyholder = Utils.findRequiredViewAsType(source, R.id.ll_addpolicyholder, "field 'll_addpolicyholder'", LinearLayout.class);
    // These two ids with ll_ prefixes are bound as ImageView; the cast checks the actual view
    // type, not the name.
    target.ll_insurance_value_line = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value_line, "field 'll_insurance_value_line'", ImageView.class);
    target.ll_policyholder_line = Utils.findRequiredViewAsType(source, R.id.ll_policyholder_line, "field 'll_policyholder_line'", ImageView.class);
    // From here on, views are bound only for clicks: the target gets no field, and only the stored
    // reference and the listener exist.
    view = Utils.findRequiredView(source, R.id.ll_select_go_time, "method 'll_select_go_time'");
    llSelectGoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_select_go_time(p0);
      }
    });
    // The handler name differs from the id: a click on bt_order_ok runs ll_bus_travel on the
    // target.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
    btOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bus_travel(p0);
      }
    });
    // In the same way, a click on ll_landing_airport dispatches to ll_receive_plane.
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "method 'll_receive_plane'");
    llLandingAirportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_receive_plane(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add(p0);
      }
    });
    // This is the last click binding. The constructor installs sixteen listeners in all, and
    // unbind has a matching clear-and-null pair for each.
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'iv_check'");
    ivCheckView = view;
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
    // Copies target to a local before the field is cleared, so the rest of the method can still
    // reach the fragment.
    TmAddGotCarpoolSendFragment target = this.target;
    // On a second call target is already null, so this throws a clear error instead of calling
    // setOnClickListener on view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binder as used even if a later line throws.
    this.target = null;

    // Nulls all 28 fields the constructor assigned on the fragment, so the fragment stops holding
    // views from a layout that is being released.
    target.et_write_mesage = null;
    target.tv_tbr1 = null;
    target.gridview = null;
    target.tv_tbr2 = null;
    target.tv_tbr3 = null;
    target.tv_tbr4 = null;
    target.tv_read = null;
    target.tv_price = null;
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
    target.iv_button_switch = null;
    target.ll_insurance_value = null;
    target.et_select_go_time = null;
    target.ll_send_address = null;
    target.ll_send_address_unsel = null;
    target.ll_pay = null;
    target.ll_policyholder = null;
    target.ll_addpolicyholder = null;
    target.ll_insurance_value_line = null;
    target.ll_policyholder_line = null;

    // Removing each listener breaks the view-to-fragment link the anonymous listener created.
    // Dropping the stored reference afterwards means this binder holds no views either.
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
    ivButtonSwitchView.setOnClickListener(null);
    ivButtonSwitchView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llSendAddressUnselView.setOnClickListener(null);
    llSendAddressUnselView = null;
    llPolicyholderView.setOnClickListener(null);
    llPolicyholderView = null;
    llSelectGoTimeView.setOnClickListener(null);
    llSelectGoTimeView = null;
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    llLandingAirportView.setOnClickListener(null);
    llLandingAirportView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    // ivCheckView is the last of the sixteen; any listener added in the constructor without a
    // matching pair here would keep the fragment reachable through that view.
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
