/*
 * Connects a MyEvaluationView to its layout. The constructor looks up each required view under
 * source by id and stores it in the target's field. For iv_start11 through iv_start55 and
 * bt_order_ok it also installs a debouncing click listener that forwards to the target method of
 * the same name, and keeps the view here. unbind nulls the target's view fields and detaches those
 * listeners; it may run only once, after construction.
 */
package com.tornetor.time.machine.passengers.myevaluation;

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

public class MyEvaluationView_ViewBinding implements Unbinder {
  /**
   * Holds the target between construction and unbind; null marks the bindings as already cleared.
   */
  private MyEvaluationView target;

  /**
   * Views that got click listeners, kept only so unbind can remove them; iv_start11 to iv_start55
   * and bt_order_ok each have one.
   */
  private View boundIvStart11View;
  private View boundIvStart22View;
  private View boundIvStart33View;
  private View boundIvStart44View;
  private View boundIvStart55View;
  private View boundBtOrderOkView;

  @UiThread
  public MyEvaluationView_ViewBinding(final MyEvaluationView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", MyGridView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_chepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tv_chepai'", TextView.class);
    target.et_phone_email = Utils.findRequiredViewAsType(source, R.id.et_phone_email, "field 'et_phone_email'", EditText.class);
    target.iv_start1 = Utils.findRequiredViewAsType(source, R.id.iv_start1, "field 'iv_start1'", ImageView.class);
    target.iv_start2 = Utils.findRequiredViewAsType(source, R.id.iv_start2, "field 'iv_start2'", ImageView.class);
    target.iv_start3 = Utils.findRequiredViewAsType(source, R.id.iv_start3, "field 'iv_start3'", ImageView.class);
    target.iv_start4 = Utils.findRequiredViewAsType(source, R.id.iv_start4, "field 'iv_start4'", ImageView.class);
    target.iv_start5 = Utils.findRequiredViewAsType(source, R.id.iv_start5, "field 'iv_start5'", ImageView.class);
    // These views carry both a field and a click method, so each is fetched once with
    // findRequiredView, cast separately into the field, and the uncast reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_start11, "field 'iv_start11' and method 'iv_start11'");
    target.iv_start11 = Utils.castView(view, R.id.iv_start11, "field 'iv_start11'", ImageView.class);
    boundIvStart11View = view;
    // DebouncingOnClickListener lets only the first of rapid repeated clicks reach doClick, which
    // hands the clicked view to the target's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_start11(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start22, "field 'iv_start22' and method 'iv_start22'");
    target.iv_start22 = Utils.castView(view, R.id.iv_start22, "field 'iv_start22'", ImageView.class);
    boundIvStart22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_start22(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start33, "field 'iv_start33' and method 'iv_start33'");
    target.iv_start33 = Utils.castView(view, R.id.iv_start33, "field 'iv_start33'", ImageView.class);
    boundIvStart33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_start33(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start44, "field 'iv_start44' and method 'iv_start44'");
    target.iv_start44 = Utils.castView(view, R.id.iv_start44, "field 'iv_start44'", ImageView.class);
    boundIvStart44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_start44(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start55, "field 'iv_start55' and method 'iv_start55'");
    target.iv_start55 = Utils.castView(view, R.id.iv_start55, "field 'iv_start55'", ImageView.class);
    boundIvStart55View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_start55(v);
      }
    });
    target.im_driver_icon = Utils.findRequiredViewAsType(source, R.id.im_driver_icon, "field 'im_driver_icon'", ImageView.class);
    // bt_order_ok has a click method but no field in the target, so only the listener and the
    // unbind reference are set.
    view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'bt_order_ok'");
    boundBtOrderOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_order_ok(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationView target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of clearing fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the unbound target drop its references to the layout's views.
    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;
    target.tv_name = null;
    target.tv_chexing = null;
    target.tv_chepai = null;
    target.et_phone_email = null;
    target.iv_start1 = null;
    target.iv_start2 = null;
    target.iv_start3 = null;
    target.iv_start4 = null;
    target.iv_start5 = null;
    target.iv_start11 = null;
    target.iv_start22 = null;
    target.iv_start33 = null;
    target.iv_start44 = null;
    target.iv_start55 = null;
    target.im_driver_icon = null;

    // Each listener is removed because the anonymous listeners capture target and would otherwise
    // keep it reachable through the views.
    boundIvStart11View.setOnClickListener(null);
    boundIvStart11View = null;
    boundIvStart22View.setOnClickListener(null);
    boundIvStart22View = null;
    boundIvStart33View.setOnClickListener(null);
    boundIvStart33View = null;
    boundIvStart44View.setOnClickListener(null);
    boundIvStart44View = null;
    boundIvStart55View.setOnClickListener(null);
    boundIvStart55View = null;
    boundBtOrderOkView.setOnClickListener(null);
    boundBtOrderOkView = null;
  }
}
