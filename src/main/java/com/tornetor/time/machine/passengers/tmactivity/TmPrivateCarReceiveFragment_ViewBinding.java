/*
 * Connects a TmPrivateCarReceiveFragment to its inflated layout. The constructor looks up each
 * required view under the given root, stores it into the fragment's fields, and attaches click
 * listeners that forward to the fragment's handler methods. Views that carry a listener are also
 * kept in this object's own fields, so that unbind can later detach those listeners. The
 * fragment's fields are valid only between construction and unbind; unbind clears every one of
 * them and may be called just once.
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

public class TmPrivateCarReceiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is non-null from construction until the first unbind, and
   * unbind uses its null value to detect a second call.
   */
  private TmPrivateCarReceiveFragment target;

  /**
   * Each View field below holds a view that received a click listener, kept so unbind can remove
   * that listener. Several of them, such as btOrderOkView, have no matching field on the fragment
   * and are referenced only here.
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

  private View ivButtonJpjjSwitchView;

  private View ivButtonDrjjSwitchView;

  private View ivButtonSwitchView;

  private View llLandingAirportView;

  private View llReceivePlaneUnselView;

  private View llSendAddressView;

  private View llSendAddressUnselView;

  private View llPolicyholderView;

  private View btOrderOkView;

  private View ivAddView;

  private View btDeleteNumberView;

  private View btAddNumberView;

  private View ivCheckView;

  private View llChairView;

  private View ivAddChairView;

  private View llJjcxView;

  private View llYzcxView;

  private View tvXlbzView;

  /**
   * Binding follows the order of the statements below. If any lookup throws, the exception leaves
   * the constructor and no binding is returned. The fragment fields assigned before that point
   * stay set, and there is no unbind to clear them.
   */
  @UiThread
  public TmPrivateCarReceiveFragment_ViewBinding(final TmPrivateCarReceiveFragment target,
      View source) {
    this.target = target;

    // Lookups search the view tree under source. findRequiredViewAsType throws an
    // IllegalStateException, using the quoted description in its message, when the ID is absent or
    // the view is not of the requested class. The layout and the field types must therefore agree.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
    // Scratch variable reused for each clickable view. The view is fetched untyped first, so the
    // same instance can be cast into a fragment field, stored in a binding field and given a
    // listener.
    View view;
    // The description names both the field and the method, so a missing tv_tbr1 view reports both
    // in the exception. castView then checks that the found view is a TextView before it is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_tbr1, "field 'tv_tbr1' and method 'tv_tbr1'");
    target.tv_tbr1 = Utils.castView(view, R.id.tv_tbr1, "field 'tv_tbr1'", TextView.class);
    tvTbr1View = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind sets the listener back to null. DebouncingOnClickListener ignores a click that
    // arrives before its shared enabled flag is reset by a task posted to the main thread. Because
    // that flag is shared by every debouncing listener, a quick second tap on this view or on any
    // other bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr2, "field 'tv_tbr2' and method 'tv_tbr2'");
    target.tv_tbr2 = Utils.castView(view, R.id.tv_tbr2, "field 'tv_tbr2'", TextView.class);
    tvTbr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr3, "field 'tv_tbr3' and method 'tv_tbr3'");
    target.tv_tbr3 = Utils.castView(view, R.id.tv_tbr3, "field 'tv_tbr3'", TextView.class);
    tvTbr3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbr4, "field 'tv_tbr4' and method 'tv_tbr4'");
    target.tv_tbr4 = Utils.castView(view, R.id.tv_tbr4, "field 'tv_tbr4'", TextView.class);
    tvTbr4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_tbr4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the tbr handlers, tv_read receives the clicked view, so its method on the
        // fragment must accept a View. The same holds for the aqzy handlers, iv_add_chair,
        // ll_jjcx, ll_yzcx and tv_xlbz.
        target.tv_read(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aqzy1, "field 'tv_aqzy1' and method 'tv_aqzy1'");
    target.tv_aqzy1 = Utils.castView(view, R.id.tv_aqzy1, "field 'tv_aqzy1'", TextView.class);
    tvAqzy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_aqzy1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aqzy2, "field 'tv_aqzy2' and method 'tv_aqzy2'");
    target.tv_aqzy2 = Utils.castView(view, R.id.tv_aqzy2, "field 'tv_aqzy2'", TextView.class);
    tvAqzy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_aqzy2(clicked);
      }
    });
    // tv_agreementdesc has no click handler. It is bound directly as a typed field and is not kept
    // in this binding, since there is no listener to remove later.
    target.tv_agreementdesc = Utils.findRequiredViewAsType(source, R.id.tv_agreementdesc, "field 'tv_agreementdesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aqzy3, "field 'tv_aqzy3' and method 'tv_aqzy3'");
    target.tv_aqzy3 = Utils.castView(view, R.id.tv_aqzy3, "field 'tv_aqzy3'", TextView.class);
    tvAqzy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_aqzy3(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aqzy4, "field 'tv_aqzy4' and method 'tv_aqzy4'");
    target.tv_aqzy4 = Utils.castView(view, R.id.tv_aqzy4, "field 'tv_aqzy4'", TextView.class);
    tvAqzy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_aqzy4(clicked);
      }
    });
    // These display and input views take no handlers. They are set once here and nulled again in
    // unbind.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_note = Utils.findRequiredViewAsType(source, R.id.tv_price_note, "field 'tv_price_note'", TextView.class);
    target.tv_distance_time = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tv_distance_time'", TextView.class);
    target.et_write_mesage = Utils.findRequiredViewAsType(source, R.id.et_write_mesage, "field 'et_write_mesage'", EditText.class);
    target.iv_jjcx = Utils.findRequiredViewAsType(source, R.id.iv_jjcx, "field 'iv_jjcx'", ImageView.class);
    target.iv_yzcx = Utils.findRequiredViewAsType(source, R.id.iv_yzcx, "field 'iv_yzcx'", ImageView.class);
    target.tv_arrive_address_name1 = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address_name1, "field 'tv_arrive_address_name1'", TextView.class);
    target.tv_arrive_address_name2 = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address_name2, "field 'tv_arrive_address_name2'", TextView.class);
    target.tv_plane_name1 = Utils.findRequiredViewAsType(source, R.id.tv_plane_name1, "field 'tv_plane_name1'", TextView.class);
    target.tv_plane_name2 = Utils.findRequiredViewAsType(source, R.id.tv_plane_name2, "field 'tv_plane_name2'", TextView.class);
    target.tv_plane_name3 = Utils.findRequiredViewAsType(source, R.id.tv_plane_name3, "field 'tv_plane_name3'", TextView.class);
    target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
    target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
    // The field name and the layout ID differ here: the list is looked up as lv_list but stored
    // into mListView. A failure message names the field, not the ID.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.iv_button_jpjj_switch, "field 'iv_button_jpjj_switch' and method 'iv_button_jpjj_switch'");
    target.iv_button_jpjj_switch = Utils.castView(view, R.id.iv_button_jpjj_switch, "field 'iv_button_jpjj_switch'", ImageView.class);
    ivButtonJpjjSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_button_jpjj_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_button_drjj_switch, "field 'iv_button_drjj_switch' and method 'iv_button_drjj_switch'");
    target.iv_button_drjj_switch = Utils.castView(view, R.id.iv_button_drjj_switch, "field 'iv_button_drjj_switch'", ImageView.class);
    ivButtonDrjjSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_button_drjj_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
    target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
    ivButtonSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_button_switch();
      }
    });
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    // The layout ID is ll_landing_airport, while the fragment field and handler are named
    // ll_receive_plane. The description names the field, so a missing view is reported as
    // ll_receive_plane. The binding field, by contrast, is named after the ID.
    view = Utils.findRequiredView(source, R.id.ll_landing_airport, "field 'll_receive_plane' and method 'll_receive_plane'");
    target.ll_receive_plane = Utils.castView(view, R.id.ll_landing_airport, "field 'll_receive_plane'", LinearLayout.class);
    llLandingAirportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_receive_plane();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receive_plane_unsel, "field 'll_receive_plane_unsel' and method 'll_receive_plane_unsel'");
    target.ll_receive_plane_unsel = Utils.castView(view, R.id.ll_receive_plane_unsel, "field 'll_receive_plane_unsel'", LinearLayout.class);
    llReceivePlaneUnselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_receive_plane_unsel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'll_send_address' and method 'll_send_address'");
    target.ll_send_address = Utils.castView(view, R.id.ll_send_address, "field 'll_send_address'", LinearLayout.class);
    llSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_send_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address_unsel, "field 'll_send_address_unsel' and method 'll_send_address_unsel'");
    target.ll_send_address_unsel = Utils.castView(view, R.id.ll_send_address_unsel, "field 'll_send_address_unsel'", LinearLayout.class);
    llSendAddressUnselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_send_address_unsel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policyholder, "field 'll_policyholder' and method 'll_policyholder'");
    target.ll_policyholder = Utils.castView(view, R.id.ll_policyholder, "field 'll_policyholder'", LinearLayout.class);
    llPolicyholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_policyholder();
      }
    });
    target.ll_addpolicyholder = Utils.findRequiredViewAsType(source, R.id.ll_addpolicyholder, "field 'll_addpolicyholder'", LinearLayout.class);
    // Despite their ll_ prefix, these two views are requested as ImageView. The layout must
    // declare them as ImageView or a subclass, or binding fails.
    target.ll_insurance_value_line = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value_line, "field 'll_insurance_value_line'", ImageView.class);
    target.ll_policyholder_line = Utils.findRequiredViewAsType(source, R.id.ll_policyholder_line, "field 'll_policyholder_line'", ImageView.class);
    // From here on, views are bound for clicks only. The description mentions just a method, no
    // fragment field is set, and the binding field is the only reference kept. The bt_order_ok
    // button forwards to ll_bus_travel, whose name does not follow the ID.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
    btOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_bus_travel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete_number, "method 'bt_delete_number'");
    btDeleteNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bt_delete_number();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_number, "method 'bt_add_number'");
    btAddNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bt_add_number();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'iv_check'");
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_check();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chair, "method 'll_chair'");
    llChairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_chair();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_chair, "method 'iv_add_chair'");
    ivAddChairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_add_chair(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jjcx, "method 'll_jjcx'");
    llJjcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_jjcx(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yzcx, "method 'll_yzcx'");
    llYzcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_yzcx(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlbz, "method 'tv_xlbz'");
    tvXlbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_xlbz(clicked);
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches every listener set by the constructor.
   * Subclasses that override it must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    TmPrivateCarReceiveFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the resets below. Even if a later step throws, a repeated call
    // still fails at the check above instead of running the resets again.
    this.target = null;

    // Nulling the fragment's fields lets the detached views be collected while the fragment itself
    // lives on. Fragment code that reads these fields after unbind will see null.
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
    target.et_write_mesage = null;
    target.iv_jjcx = null;
    target.iv_yzcx = null;
    target.tv_arrive_address_name1 = null;
    target.tv_arrive_address_name2 = null;
    target.tv_plane_name1 = null;
    target.tv_plane_name2 = null;
    target.tv_plane_name3 = null;
    target.tv_insurance_value = null;
    target.ll_insurance_value = null;
    target.mListView = null;
    target.iv_button_jpjj_switch = null;
    target.iv_button_drjj_switch = null;
    target.iv_button_switch = null;
    target.et_number = null;
    target.ll_pay = null;
    target.ll_receive_plane = null;
    target.ll_receive_plane_unsel = null;
    target.ll_send_address = null;
    target.ll_send_address_unsel = null;
    target.ll_policyholder = null;
    target.ll_addpolicyholder = null;
    target.ll_insurance_value_line = null;
    target.ll_policyholder_line = null;

    // Listeners must be removed as well, because each anonymous listener captures the fragment,
    // and a view that outlives it would keep it reachable. Each binding field is then nulled, so
    // this object holds no views either.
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
    ivButtonJpjjSwitchView.setOnClickListener(null);
    ivButtonJpjjSwitchView = null;
    ivButtonDrjjSwitchView.setOnClickListener(null);
    ivButtonDrjjSwitchView = null;
    ivButtonSwitchView.setOnClickListener(null);
    ivButtonSwitchView = null;
    llLandingAirportView.setOnClickListener(null);
    llLandingAirportView = null;
    llReceivePlaneUnselView.setOnClickListener(null);
    llReceivePlaneUnselView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llSendAddressUnselView.setOnClickListener(null);
    llSendAddressUnselView = null;
    llPolicyholderView.setOnClickListener(null);
    llPolicyholderView = null;
    // bt_order_ok and the click-only views after it are reached only through these binding fields,
    // since the fragment has no field for them. This is the only place their listeners are
    // cleared.
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btDeleteNumberView.setOnClickListener(null);
    btDeleteNumberView = null;
    btAddNumberView.setOnClickListener(null);
    btAddNumberView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    llChairView.setOnClickListener(null);
    llChairView = null;
    ivAddChairView.setOnClickListener(null);
    ivAddChairView = null;
    llJjcxView.setOnClickListener(null);
    llJjcxView = null;
    llYzcxView.setOnClickListener(null);
    llYzcxView = null;
    tvXlbzView.setOnClickListener(null);
    tvXlbzView = null;
  }
}
