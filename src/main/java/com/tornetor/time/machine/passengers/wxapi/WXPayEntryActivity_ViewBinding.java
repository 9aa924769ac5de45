/*
 * Binds WXPayEntryActivity's views by id. The constructor assigns five view fields and attaches a
 * debounced click listener on btn_ok that calls target.btn_ok, and unbind reverses this. The
 * findRequired helpers throw with the given field or method text if a view is missing or has the
 * wrong type.
 */
package com.tornetor.time.machine.passengers.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View btnOk;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the decor view as the search root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvBack'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.iv_payicon = Utils.findRequiredViewAsType(source, R.id.iv_payicon, "field 'iv_payicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'btn_ok'");
    // Kept so that unbind can detach the listener.
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_ok(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.iv_payicon = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
