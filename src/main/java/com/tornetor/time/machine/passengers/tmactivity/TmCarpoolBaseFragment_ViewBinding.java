/*
 * Connects TmCarpoolBaseFragment to its layout. The constructor finds each required view in the
 * source view, stores it in the fragment's fields, and attaches debounced click listeners that
 * call the matching fragment methods, keeping a reference to every clickable view. A view missing
 * from the layout, or of the wrong type, makes the lookup throw instead of leaving a field null.
 * unbind reverses all of this, nulling the fragment's view fields and removing each listener, and
 * may succeed only once per binding.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmCarpoolBaseFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private TmCarpoolBaseFragment target;

  /**
   * Each of these nine fields keeps one clickable view, so unbind can detach its listener.
   */
  private View view2131296814;

  private View view2131296798;

  private View view2131296466;

  private View view2131296339;

  private View view2131296552;

  private View view2131296541;

  private View view2131296461;

  private View view2131296469;

  private View view2131296531;

  /**
   * Must be called on the UI thread. The text passed with each lookup names the field or method
   * and appears in the error raised when the view is absent.
   */
  @UiThread
  public TmCarpoolBaseFragment_ViewBinding(final TmCarpoolBaseFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills a fragment field.
    View view;
    target.tv_tbr1 = Utils.findRequiredViewAsType(source, R.id.tv_tbr1, "field 'tv_tbr1'", TextView.class);
    target.tv_tbr2 = Utils.findRequiredViewAsType(source, R.id.tv_tbr2, "field 'tv_tbr2'", TextView.class);
    target.tv_tbr3 = Utils.findRequiredViewAsType(source, R.id.tv_tbr3, "field 'tv_tbr3'", TextView.class);
    target.tv_tbr4 = Utils.findRequiredViewAsType(source, R.id.tv_tbr4, "field 'tv_tbr4'", TextView.class);
    // Fetched untyped first so the same view can receive a listener, then cast to TextView for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view2131296814 = view;
    // The debouncing listener ignores taps that come in quick succession, so a fast double tap
    // calls tv_read only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_read(p0);
      }
    });
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_pepole_number = Utils.findRequiredViewAsType(source, R.id.tv_pepole_number, "field 'tv_pepole_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_package_number, "field 'tv_package_number' and method 'tv_package_number'");
    target.tv_package_number = Utils.castView(view, R.id.tv_package_number, "field 'tv_package_number'", TextView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_package_number(p0);
      }
    });
    target.tv_agreementdesc = Utils.findRequiredViewAsType(source, R.id.tv_agreementdesc, "field 'tv_agreementdesc'", TextView.class);
    target.tv_airport = Utils.findRequiredViewAsType(source, R.id.tv_airport, "field 'tv_airport'", TextView.class);
    target.tv_package_notes = Utils.findRequiredViewAsType(source, R.id.tv_package_notes, "field 'tv_package_notes'", TextView.class);
    target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
    target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_button_switch(p0);
      }
    });
    target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
    // Views bound only for clicks get no fragment field; this binding holds the only reference to
    // them.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bus_travel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address, "method 'll_send_address'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_send_address(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policyholder, "method 'll_policyholder'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_policyholder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'iv_check'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_check(p0);
      }
    });
    // The method name need not match the view id: ll_landing_airport calls ll_receive_plane.
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "method 'll_receive_plane'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_receive_plane(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. It clears target before anything else, then the
   * fragment's view fields, then every listener, so neither the fragment nor the views keep the
   * other reachable. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    TmCarpoolBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tbr1 = null;
    target.tv_tbr2 = null;
    target.tv_tbr3 = null;
    target.tv_tbr4 = null;
    target.tv_read = null;
    target.tv_destination = null;
    target.tv_pepole_number = null;
    target.tv_package_number = null;
    target.tv_agreementdesc = null;
    target.tv_airport = null;
    target.tv_package_notes = null;
    target.tv_insurance_value = null;
    target.iv_button_switch = null;
    target.ll_insurance_value = null;

    // Removing each listener cuts the path from the view back to the fragment through the
    // anonymous listener it captured.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
