/*
 * Wires TmRecommendActivity's bound fields to views looked up under a source view, which defaults
 * to the window's decor view. It routes taps on the back text, tv_4 and the register button to
 * close, tv_4 and btn_register through debouncing click listeners. unbind clears the fields and
 * all three listeners, and calling it again throws IllegalStateException.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmRecommendActivity_ViewBinding implements Unbinder {
  private TmRecommendActivity target;

  /**
   * The three clicked views are kept so unbind can detach their listeners once the activity fields
   * are nulled; the register button has no field of its own, so this is its only reference.
   */
  private View mTvBackView;

  private View mTv4View;

  private View mRegisterView;

  @UiThread
  public TmRecommendActivity_ViewBinding(TmRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmRecommendActivity_ViewBinding(final TmRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvBack field and the close handler, which receives the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    mTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // tv_4 is both a bound field and a click target whose handler takes the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'tv_4'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    mTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_4(p0);
      }
    });
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // Bound only for its click handler; the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'btn_register'");
    mRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmRecommendActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_4 = null;
    target.iv_erweima = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Detaching the listeners keeps later taps from reaching the activity after unbinding.
    mTvBackView.setOnClickListener(null);
    mTvBackView = null;
    mTv4View.setOnClickListener(null);
    mTv4View = null;
    mRegisterView.setOnClickListener(null);
    mRegisterView = null;
  }
}
