/*
 * Connects TmForgetActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id and casts it into the matching activity field. For
 * the six clickable views it also keeps a reference and installs a debouncing listener that calls
 * the handler method, and unbind reverses all of this. Binding and unbinding must pair one to one,
 * since a second unbind throws.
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
import com.qx.wz.view.RTextView;

/**
 * Holds the target until unbind, plus one reference per clicked view so its listener can be
 * removed later.
 */
public class TmForgetActivity_ViewBinding implements Unbinder {
  private TmForgetActivity target;

  private View tvLeftView;
  private View tvRightView;
  private View tvCountrycodeView;
  private View ivShowPwdView;
  private View tvGetVerifyCodeView;
  private View btOkView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
   * be found.
   */
  @UiThread
  public TmForgetActivity_ViewBinding(TmForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmForgetActivity_ViewBinding(final TmForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or of another type, so a layout change shows up at bind time rather than as a later null
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // For views that are both fields and click targets, the view is found once, cast into the
    // field, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops taps that come too quickly after another, so a double tap
    // calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'suggestion'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestion(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_countrycode, "field 'mTvcountrycode' and method 'tv_countrycode'");
    target.mTvcountrycode = Utils.castView(view, R.id.tv_countrycode, "field 'mTvcountrycode'", TextView.class);
    tvCountrycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_countrycode(p0);
      }
    });
    target.et_phone_email = Utils.findRequiredViewAsType(source, R.id.et_phone_email, "field 'et_phone_email'", EditText.class);
    target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.et_set_new_psd = Utils.findRequiredViewAsType(source, R.id.et_set_new_psd, "field 'et_set_new_psd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'iv_show_pwd' and method 'showPwd'");
    target.iv_show_pwd = Utils.castView(view, R.id.iv_show_pwd, "field 'iv_show_pwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwd();
      }
    });
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode' and method 'tv_retry_send'");
    target.mTvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'", RTextView.class);
    tvGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retry_send(p0);
      }
    });
    // bt_ok has no field in the activity; only its view is kept, so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'bt_ok'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_ok(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the IllegalStateException. It then nulls every
   * bound field and detaches all six listeners, so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    TmForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_right = null;
    target.tv_phone = null;
    target.mTvcountrycode = null;
    target.et_phone_email = null;
    target.ll_layout1 = null;
    target.ll_layout2 = null;
    target.et_verification_code = null;
    target.et_set_new_psd = null;
    target.iv_show_pwd = null;
    target.tv_second = null;
    target.mTvGetVerifyCode = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCountrycodeView.setOnClickListener(null);
    tvCountrycodeView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
