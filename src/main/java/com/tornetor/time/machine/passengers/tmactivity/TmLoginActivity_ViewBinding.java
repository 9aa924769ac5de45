/*
 * Connects TmLoginActivity's annotated views and click handlers to its layout, and undoes that
 * link on unbind. The constructor finds each view by id and stores it in the activity field. It
 * installs debouncing listeners on five views that forward to close, tv_forget_password,
 * et_phone_email, ll_go_register and ll_select_code. Those views are kept in fields so that unbind
 * can remove their listeners after nulling the activity's references.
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

public class TmLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private TmLoginActivity target;

  private View tvLeftView;
  private View tvForgetPasswordView;
  private View btnLoginView;
  private View llGoRegisterView;
  private View llSelectCodeView;

  @UiThread
  public TmLoginActivity_ViewBinding(TmLoginActivity target) {
    // Searches the window's decor view, so the whole activity hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmLoginActivity_ViewBinding(final TmLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // A missing id makes findRequiredView throw, with this description naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // The input fields get no listener. The login handler reads their text when btn_login is
    // clicked.
    target.mEtphone_email = Utils.findRequiredViewAsType(source, R.id.et_phone_email, "field 'mEtphone_email'", EditText.class);
    target.mEtpwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtpwd'", EditText.class);
    target.mTvcountrycode = Utils.findRequiredViewAsType(source, R.id.tv_countrycode, "field 'mTvcountrycode'", TextView.class);
    target.mTvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvCountryName'", TextView.class);
    target.mTvgoregister = Utils.findRequiredViewAsType(source, R.id.tv_go_register, "field 'mTvgoregister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'tv_forget_password'");
    target.tv_forget_password = Utils.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_forget_password(p0);
      }
    });
    // btn_login has no field. Its click runs et_phone_email, which checks all inputs and sends the
    // login request.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'et_phone_email'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_phone_email(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_register, "method 'll_go_register'");
    llGoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_register(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_code, "method 'll_select_code'");
    llSelectCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_select_code(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmLoginActivity target = this.target;
    // Nulling target first makes a second unbind throw here rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.mEtphone_email = null;
    target.mEtpwd = null;
    target.mTvcountrycode = null;
    target.mTvCountryName = null;
    target.mTvgoregister = null;
    target.tv_forget_password = null;

    // Listeners are detached so the views stop calling into the activity, and then the views
    // themselves are dropped.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    llGoRegisterView.setOnClickListener(null);
    llGoRegisterView = null;
    llSelectCodeView.setOnClickListener(null);
    llSelectCodeView = null;
  }
}
