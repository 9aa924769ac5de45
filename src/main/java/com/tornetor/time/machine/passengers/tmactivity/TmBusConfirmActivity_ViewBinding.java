/*
 * Wires TmBusConfirmActivity to its layout: the two-argument constructor looks up each view by
 * resource ID, stores it in the activity's fields, and attaches click listeners that forward to
 * the activity's handler methods, while unbind() later reverses all of it. The one-argument
 * constructor searches the window's decor view, so it must run after the activity has set its
 * content view. Views that only carry a click handler are kept in this object's own fields so
 * unbind() can detach their listeners, while views that are only read are stored on the activity
 * alone. Each binding object can be unbound once.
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

public class TmBusConfirmActivity_ViewBinding implements Unbinder {
  private TmBusConfirmActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, kept only so unbind() can
   * remove that listener and drop the reference.
   */
  private View tvLeftView;

  private View tvAreaCode1View;

  private View tvAreaCode2View;

  private View tvRightView;

  private View tvXlbzView;

  private View llMyCouponsView;

  private View ivCheckView;

  private View btOrderOkView;

  private View tvPayDesView;

  private View tvTxlView;

  private View tvReadView;

  @UiThread
  public TmBusConfirmActivity_ViewBinding(TmBusConfirmActivity target) {
    // Uses the decor view as the search root, so every ID below must exist somewhere in the
    // activity's window; calling this before setContentView finds nothing and the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmBusConfirmActivity_ViewBinding(final TmBusConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // Views that are both stored and clicked are found once and then cast, so the activity field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    // The debouncing listener lets one click through and drops further clicks until its posted
    // re-enable runs on the main thread, so a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // The two area-code views have handlers with different names, tv_area_code and tv_area_code2;
    // renaming either method in the activity requires changing the matching doClick here.
    view = Utils.findRequiredView(source, R.id.tv_area_code1, "field 'tv_area_code1' and method 'tv_area_code'");
    target.tv_area_code1 = Utils.castView(view, R.id.tv_area_code1, "field 'tv_area_code1'", TextView.class);
    tvAreaCode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_area_code(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_code2, "field 'tv_area_code2' and method 'tv_area_code2'");
    target.tv_area_code2 = Utils.castView(view, R.id.tv_area_code2, "field 'tv_area_code2'", TextView.class);
    tvAreaCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_area_code2(p0);
      }
    });
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tv_right'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right(p0);
      }
    });
    // tv_phone and tv_phone2 are cast to EditText despite the tv_ prefix, so the lookup fails if
    // the layout uses a plain TextView at those IDs.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tv_phone2'", EditText.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.ll_tv2 = Utils.findRequiredViewAsType(source, R.id.ll_tv2, "field 'll_tv2'", LinearLayout.class);
    // From here on the views are click-only: no activity field is set, only the local reference
    // that unbind() needs.
    view = Utils.findRequiredView(source, R.id.tv_xlbz, "method 'tv_xlbz'");
    tvXlbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xlbz(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coupons, "method 'll_my_coupons'");
    llMyCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_my_coupons(p0);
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
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'bt_order_ok'");
    btOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_order_ok(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_des, "method 'tv_pay_des'");
    tvPayDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay_des(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txl, "method 'tv_txl'");
    tvTxlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_txl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "method 'tv_read'");
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_read(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and nulled first, so a second unbind() reaches the throw
    // instead of touching cleared fields.
    TmBusConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released with the layout, and any later use
    // of them shows up as a NullPointerException.
    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_area_code1 = null;
    target.tv_area_code2 = null;
    target.tv_coupon = null;
    target.tv_price = null;
    target.tv_right = null;
    target.tv_phone = null;
    target.tv_phone2 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.et_name = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.ll_tv2 = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target and would otherwise keep the activity reachable from its view.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvAreaCode1View.setOnClickListener(null);
    tvAreaCode1View = null;
    tvAreaCode2View.setOnClickListener(null);
    tvAreaCode2View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvXlbzView.setOnClickListener(null);
    tvXlbzView = null;
    llMyCouponsView.setOnClickListener(null);
    llMyCouponsView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    tvPayDesView.setOnClickListener(null);
    tvPayDesView = null;
    tvTxlView.setOnClickListener(null);
    tvTxlView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
  }
}
