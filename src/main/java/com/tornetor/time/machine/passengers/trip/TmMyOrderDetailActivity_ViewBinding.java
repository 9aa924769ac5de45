/*
 * Fills TmMyOrderDetailActivity's view fields from its layout and routes clicks on six views to
 * the activity's handler methods. The one-argument constructor searches from the window's decor
 * view, and the two-argument one does the lookups. Each clickable view gets a debounced listener
 * that calls the matching activity method with the clicked view, and is also kept in a field of
 * this class so unbind can remove that listener later. Most other lookups only fill fields. unbind
 * clears every field the constructor set and throws IllegalStateException if it is called a second
 * time.
 */
package com.tornetor.time.machine.passengers.trip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmMyOrderDetailActivity_ViewBinding implements Unbinder {
  private TmMyOrderDetailActivity target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view7f090210;

  private View view7f09022f;

  private View view7f090213;

  private View view7f09004f;

  private View view7f0901f5;

  private View view7f090253;

  @UiThread
  public TmMyOrderDetailActivity_ViewBinding(TmMyOrderDetailActivity target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmMyOrderDetailActivity_ViewBinding(final TmMyOrderDetailActivity target, View source) {
    // Stored so unbind can later clear the same activity's fields.
    this.target = target;

    View view;
    // Each required lookup stops binding with an exception if its id is missing or the view has
    // another type, so the layout must contain all of these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // The view is needed both as a field and as a click source, so it is fetched untyped first,
    // then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    view7f090210 = view;
    // The listener forwards the tap through doClick to close, passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'tv_right'");
    // The cast to LinearLayout must match the view's real type in the layout, or binding fails
    // here.
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", LinearLayout.class);
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right(p0);
      }
    });
    // Plain field bindings with no click handling.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_chepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tv_chepai'", TextView.class);
    // tv_map is both a field and a click source that calls the activity's tv_map method.
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tv_map' and method 'tv_map'");
    target.tv_map = Utils.castView(view, R.id.tv_map, "field 'tv_map'", TextView.class);
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_map(p0);
      }
    });
    // Same pattern for bt_dadianhua: a field plus a click routed to the method of the same name.
    view = Utils.findRequiredView(source, R.id.bt_dadianhua, "field 'bt_dadianhua' and method 'bt_dadianhua'");
    target.bt_dadianhua = Utils.castView(view, R.id.bt_dadianhua, "field 'bt_dadianhua'", Button.class);
    view7f09004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_dadianhua(p0);
      }
    });
    // bt_order_ok is bound as a field only; this class sets no listener on it.
    target.bt_order_ok = Utils.findRequiredViewAsType(source, R.id.bt_order_ok, "field 'bt_order_ok'", Button.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_consum = Utils.findRequiredViewAsType(source, R.id.tv_consum, "field 'tv_consum'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.tv_driver_scores = Utils.findRequiredViewAsType(source, R.id.tv_driver_scores, "field 'tv_driver_scores'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    // castView and findRequiredViewAsType accept any subclass of the requested type, here
    // TextView.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tv_phone2'", TextView.class);
    target.tv_area_code2 = Utils.findRequiredViewAsType(source, R.id.tv_area_code2, "field 'tv_area_code2'", TextView.class);
    target.tv_area_code1 = Utils.findRequiredViewAsType(source, R.id.tv_area_code1, "field 'tv_area_code1'", TextView.class);
    target.tv_pay_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tv_pay_title'", TextView.class);
    target.tv_pay_des = Utils.findRequiredViewAsType(source, R.id.tv_pay_des, "field 'tv_pay_des'", TextView.class);
    target.tv_pingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    target.tv_xcd = Utils.findRequiredViewAsType(source, R.id.tv_xcd, "field 'tv_xcd'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    // tv_consum_des follows the same field-plus-click pattern and its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_consum_des, "field 'tv_consum_des' and method 'tv_consum_des'");
    target.tv_consum_des = Utils.castView(view, R.id.tv_consum_des, "field 'tv_consum_des'", TextView.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_consum_des(p0);
      }
    });
    // Remaining field-only bindings for the time, the head image and the layout containers.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_tv_2 = Utils.findRequiredViewAsType(source, R.id.ll_tv_2, "field 'll_tv_2'", LinearLayout.class);
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    target.ll_driver_info = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'll_driver_info'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_pay_status2 = Utils.findRequiredViewAsType(source, R.id.ll_pay_status2, "field 'll_pay_status2'", LinearLayout.class);
    target.ll_scroll_layout = Utils.findRequiredViewAsType(source, R.id.ll_scroll_layout, "field 'll_scroll_layout'", LinearLayout.class);
    target.ll_ertongzuoyi = Utils.findRequiredViewAsType(source, R.id.ll_ertongzuoyi, "field 'll_ertongzuoyi'", LinearLayout.class);
    target.tv_ertongzuoyi = Utils.findRequiredViewAsType(source, R.id.tv_ertongzuoyi, "field 'tv_ertongzuoyi'", TextView.class);
    // tv_xlbz has a click handler but no field, so its view is held only in view7f090253.
    view = Utils.findRequiredView(source, R.id.tv_xlbz, "method 'tv_xlbz'");
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xlbz(p0);
      }
    });
  }

  /**
   * Call once, when the activity no longer needs its bound views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TmMyOrderDetailActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of silently running on
    // fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the activity no longer holds references to
    // its views.
    target.mTvTitle = null;
    target.mTvBack = null;
    target.mTvRight = null;
    target.tv_name = null;
    target.tv_chexing = null;
    target.tv_chepai = null;
    target.tv_map = null;
    target.bt_dadianhua = null;
    target.bt_order_ok = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_consum = null;
    target.tv_sum = null;
    target.tv_tips = null;
    target.order_id = null;
    target.tv_driver_scores = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.et_name = null;
    target.tv_phone = null;
    target.tv_phone2 = null;
    target.tv_area_code2 = null;
    target.tv_area_code1 = null;
    target.tv_pay_title = null;
    target.tv_pay_des = null;
    target.tv_pingjia = null;
    target.tv_xcd = null;
    target.tv_phone_number = null;
    target.tv_consum_des = null;
    target.tv_time = null;
    target.iv_head = null;
    target.ll_tv_2 = null;
    target.ll_pay_status = null;
    target.ll_driver_info = null;
    target.ll_pay = null;
    target.ll_pay_status2 = null;
    target.ll_scroll_layout = null;
    target.ll_ertongzuoyi = null;
    target.tv_ertongzuoyi = null;

    // Listeners are removed from the kept views so a later tap cannot call back into the activity,
    // and the fields are then dropped.
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f09004f.setOnClickListener(null);
    view7f09004f = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
