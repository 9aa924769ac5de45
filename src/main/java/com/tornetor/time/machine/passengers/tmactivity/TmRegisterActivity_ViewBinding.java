/*
 * Connects TmRegisterActivity to its views. The constructor looks up each required view under a
 * root view, assigns it to the matching activity field, and attaches click listeners that forward
 * to the activity's handler methods. unbind reverses this by setting those fields to null and
 * detaching the listeners. It works only once per binding, because it clears target and throws
 * when target is already null.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses it as the guard against a second call.
   */
  private TmRegisterActivity target;

  /**
   * This field and the four below it keep the views that received click listeners, so that unbind
   * can detach them. Each one holds the view found by the lookup just before its assignment.
   */
  private View view2131296784;

  private View view2131296824;

  private View view2131296762;

  private View view2131296814;

  private View view2131296347;

  @UiThread
  public TmRegisterActivity_ViewBinding(TmRegisterActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmRegisterActivity_ViewBinding(final TmRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // The description string names the field and method when the required lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    view2131296784 = view;
    // A debouncing listener, so rapid repeated taps collapse into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.mEtphone_email = Utils.findRequiredViewAsType(source, R.id.et_phone_email, "field 'mEtphone_email'", EditText.class);
    target.mEtpwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendsms, "field 'mTvsendverificationcode' and method 'tv_sendsms'");
    target.mTvsendverificationcode = Utils.castView(view, R.id.tv_sendsms, "field 'mTvsendverificationcode'", TextView.class);
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sendsms(p0);
      }
    });
    target.mEtverificationcode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtverificationcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_countrycode, "field 'mTvcountrycode' and method 'tv_countrycode'");
    target.mTvcountrycode = Utils.castView(view, R.id.tv_countrycode, "field 'mTvcountrycode'", TextView.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_countrycode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_read(p0);
      }
    });
    // The register button gets only a listener, with no field, and it calls et_phone_email, which
    // performs the registration.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'et_phone_email'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_phone_email(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.mEtphone_email = null;
    target.mEtpwd = null;
    target.mTvsendverificationcode = null;
    target.mEtverificationcode = null;
    target.mTvcountrycode = null;
    target.tv_read = null;

    // Each listener is removed before its view reference is dropped, so no view keeps pointing
    // back into the activity.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
