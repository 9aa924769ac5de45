/*
 * Connects the views of an inflated layout to the fields and click handlers of
 * TmPrivateCarSendFragment, and later releases them. The constructor looks up each id under source
 * and casts the view to the declared type. It stores most views on the fragment. For 27 clickable
 * views it attaches a debounced listener that forwards the click to a fragment method, and keeps
 * that view in a private field here. After construction, unbind is meant to run exactly once: it
 * drops the target, nulls the 36 fragment fields and detaches all 27 listeners. A missing id or a
 * view of the wrong type throws while the constructor runs.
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
import com.qx.wz.baseview.MyListView;

public class TmPrivateCarSendFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks. It is non-null from construction until unbind,
   * and unbind uses null here to detect a second call.
   */
  private TmPrivateCarSendFragment target;

  /**
   * Each of these 27 fields remembers a view that got a click listener, so unbind can detach it
   * without another lookup. The first 15, up to llPolicyholderView, are also stored on the
   * fragment; the other 12 are only click targets.
   */
  private View tvTbr1View;
  private View tvTbr2View;
  private View tvTbr3View;
  private View tvTbr4View;
  private View tvReadView;
  private View tvAqzy1View;
  private View tvAqzy2View;
  private View tvAqzy3View;
  private View tvAqzy4View;
  private View ivButtonXczdSwitchView;
  private View ivButtonDrjjSwitchView;
  private View ivButtonSwitchView;
  private View llSendAddressView;
  private View llSendAddressUnselView;
  private View llPolicyholderView;
  private View btOrderOkView;
  private View llLandingAirportView;
  private View ivAddView;
  private View btDeleteNumberView;
  private View btAddNumberView;
  private View ivCheckView;
  private View llSelectGoTimeView;
  private View llChairView;
  private View ivAddChairView;
  private View llJjcxView;
  private View llYzcxView;
  private View tvXlbzView;

  @UiThread
  public TmPrivateCarSendFragment_ViewBinding(final TmPrivateCarSendFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast, so views that need no click handler
    // take a single call.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
    // Reused for every clickable view, because the anonymous listeners call target and p0 rather
    // than this variable.
    View view;
    // The description string names both the field and the method so that a lookup failure says
    // what needed the view. It only feeds the exception message and has no effect on binding.
    view = Utils.findRequiredView(source, R.id.tv_tbr1, "field 'tv_tbr1' and method 'tv_tbr1'");
    // The cast is done separately from the lookup so the same uncast view can also receive the
    // listener below.
    target.tv_tbr1 = Utils.castView(view, R.id.tv_tbr1, "field 'tv_tbr1'", TextView.class);
    tvTbr1View = view;
    // The listener calls the fragment method with the clicked view. DebouncingOnClickListener uses
    // one enabled flag shared by all its instances and re-enables it by posting to the view. So a
    // second tap on any debounced view before that posted step runs is dropped, not just a second
    // tap on this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tbr1(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_aqzy1, "field 'tv_aqzy1' and method 'tv_aqzy1'");
    target.tv_aqzy1 = Utils.castView(view, R.id.tv_aqzy1, "field 'tv_aqzy1'", TextView.class);
    tvAqzy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_aqzy1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aqzy2, "field 'tv_aqzy2' and method 'tv_aqzy2'");
    target.tv_aqzy2 = Utils.castView(view, R.id.tv_aqzy2, "field 'tv_aqzy2'", TextView.class);
    tvAqzy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_aqzy2(p0);
      }
    });
    // Bound without a listener, in the middle of the clickable group; the order of lookups does
    // not matter for correctness, only which id fails first.
    target.tv_agreementdesc = Utils.findRequiredViewAsType(source, R.id.tv_agreementdesc, "field 'tv_agreementdesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aqzy3, "field 'tv_aqzy3' and method 'tv_aqzy3'");
    target.tv_aqzy3 = Utils.castView(view, R.id.tv_aqzy3, "field 'tv_aqzy3'", TextView.class);
    tvAqzy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_aqzy3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aqzy4, "field 'tv_aqzy4' and method 'tv_aqzy4'");
    target.tv_aqzy4 = Utils.castView(view, R.id.tv_aqzy4, "field 'tv_aqzy4'", TextView.class);
    tvAqzy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_aqzy4(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_note = Utils.findRequiredViewAsType(source, R.id.tv_price_note, "field 'tv_price_note'", TextView.class);
    target.tv_distance_time = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tv_distance_time'", TextView.class);
    // The field et_write_message is filled from the id spelled et_write_mesage, so renaming either
    // side requires matching the other by hand.
    target.et_write_message = Utils.findRequiredViewAsType(source, R.id.et_write_mesage, "field 'et_write_message'", EditText.class);
    target.iv_jjcx = Utils.findRequiredViewAsType(source, R.id.iv_jjcx, "field 'iv_jjcx'", ImageView.class);
    target.iv_yzcx = Utils.findRequiredViewAsType(source, R.id.iv_yzcx, "field 'iv_yzcx'", ImageView.class);
    target.tv_arrive_address_name1 = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address_name1, "field 'tv_arrive_address_name1'", TextView.class);
    target.tv_arrive_address_name2 = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address_name2, "field 'tv_arrive_address_name2'", TextView.class);
    target.tv_airport = Utils.findRequiredViewAsType(source, R.id.tv_airport, "field 'tv_airport'", TextView.class);
    target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
    target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
    // The field mListView is filled from the id lv_list; the field name and the id differ.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.iv_button_xczd_switch, "field 'iv_button_xczd_switch' and method 'iv_button_xczd_switch'");
    target.iv_button_xczd_switch = Utils.castView(view, R.id.iv_button_xczd_switch, "field 'iv_button_xczd_switch'", ImageView.class);
    ivButtonXczdSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_button_xczd_switch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_button_drjj_switch, "field 'iv_button_drjj_switch' and method 'iv_button_drjj_switch'");
    target.iv_button_drjj_switch = Utils.castView(view, R.id.iv_button_drjj_switch, "field 'iv_button_drjj_switch'", ImageView.class);
    ivButtonDrjjSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_button_drjj_switch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
    target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
    ivButtonSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_button_switch(p0);
      }
    });
    // Despite its prefix, et_select_go_time is cast to TextView, while et_number below is an
    // EditText.
    target.et_select_go_time = Utils.findRequiredViewAsType(source, R.id.et_select_go_time, "field 'et_select_go_time'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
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
    target.ll_addpolicyholder = Utils.findRequiredViewAsType(source, R.id.ll_addpolicyholder, "field 'll_addpolicyholder'", LinearLayout.class);
    // Both of these "line" views are cast to ImageView, not LinearLayout.
    target.ll_insurance_value_line = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value_line, "field 'll_insurance_value_line'", ImageView.class);
    target.ll_policyholder_line = Utils.findRequiredViewAsType(source, R.id.ll_policyholder_line, "field 'll_policyholder_line'", ImageView.class);
    // From here on, only a click method is bound and nothing is stored on the fragment. Here the
    // id and the method differ: bt_order_ok calls ll_bus_travel. A search by id will not find the
    // handler name.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
    btOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bus_travel(p0);
      }
    });
    // The id ll_landing_airport forwards to ll_receive_plane, again under a different name.
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "method 'll_receive_plane'");
    llLandingAirportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_receive_plane(p0);
      }
    });
    // The remaining click-only views forward to a fragment method with the same name as their id.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add(p0);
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
    view = Utils.findRequiredView(source, R.id.ll_chair, "method 'll_chair'");
    llChairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_chair(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_chair, "method 'iv_add_chair'");
    ivAddChairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add_chair(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jjcx, "method 'll_jjcx'");
    llJjcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_jjcx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yzcx, "method 'll_yzcx'");
    llYzcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yzcx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlbz, "method 'tv_xlbz'");
    tvXlbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xlbz(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, so the field can be cleared before the fragment's
    // views are nulled through the local.
    TmPrivateCarSendFragment target = this.target;
    // A second unbind, or one after a failed clear, throws instead of acting twice on the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call fail the check above.
    this.target = null;

    // Nulls exactly the 36 fields the constructor set on the fragment. The fragment should not
    // touch these views after unbind.
    target.gridview = null;
    target.gridview2 = null;
    target.tv_tbr1 = null;
    target.tv_tbr2 = null;
    target.tv_tbr3 = null;
    target.tv_tbr4 = null;
    target.tv_read = null;
    target.tv_aqzy1 = null;
    target.tv_aqzy2 = null;
    target.tv_agreementdesc = null;
    target.tv_aqzy3 = null;
    target.tv_aqzy4 = null;
    target.tv_price = null;
    target.tv_price_note = null;
    target.tv_distance_time = null;
    target.et_write_message = null;
    target.iv_jjcx = null;
    target.iv_yzcx = null;
    target.tv_arrive_address_name1 = null;
    target.tv_arrive_address_name2 = null;
    target.tv_airport = null;
    target.tv_insurance_value = null;
    target.ll_insurance_value = null;
    target.mListView = null;
    target.iv_button_xczd_switch = null;
    target.iv_button_drjj_switch = null;
    target.iv_button_switch = null;
    target.et_select_go_time = null;
    target.et_number = null;
    target.ll_pay = null;
    target.ll_send_address = null;
    target.ll_send_address_unsel = null;
    target.ll_policyholder = null;
    target.ll_addpolicyholder = null;
    target.ll_insurance_value_line = null;
    target.ll_policyholder_line = null;

    // Each stored view loses its listener before the reference is dropped. Otherwise a view that
    // outlives the binding would still hold a listener that reaches the fragment through target.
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
    tvAqzy1View.setOnClickListener(null);
    tvAqzy1View = null;
    tvAqzy2View.setOnClickListener(null);
    tvAqzy2View = null;
    tvAqzy3View.setOnClickListener(null);
    tvAqzy3View = null;
    tvAqzy4View.setOnClickListener(null);
    tvAqzy4View = null;
    ivButtonXczdSwitchView.setOnClickListener(null);
    ivButtonXczdSwitchView = null;
    ivButtonDrjjSwitchView.setOnClickListener(null);
    ivButtonDrjjSwitchView = null;
    ivButtonSwitchView.setOnClickListener(null);
    ivButtonSwitchView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llSendAddressUnselView.setOnClickListener(null);
    llSendAddressUnselView = null;
    llPolicyholderView.setOnClickListener(null);
    llPolicyholderView = null;
    // The click-only views are detached the same way, although the fragment never held them.
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    llLandingAirportView.setOnClickListener(null);
    llLandingAirportView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btDeleteNumberView.setOnClickListener(null);
    btDeleteNumberView = null;
    btAddNumberView.setOnClickListener(null);
    btAddNumberView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    llSelectGoTimeView.setOnClickListener(null);
    llSelectGoTimeView = null;
    llChairView.setOnClickListener(null);
    llChairView = null;
    ivAddChairView.setOnClickListener(null);
    ivAddChairView = null;
    llJjcxView.setOnClickListener(null);
    llJjcxView = null;
    llYzcxView.setOnClickListener(null);
    llYzcxView = null;
    // tvXlbzView is the last of the 27, matching the last binding in the constructor.
    tvXlbzView.setOnClickListener(null);
    tvXlbzView = null;
  }
}
