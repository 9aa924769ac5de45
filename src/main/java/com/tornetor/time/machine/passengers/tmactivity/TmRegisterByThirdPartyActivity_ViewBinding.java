/*
 * Binds TmRegisterByThirdPartyActivity to its layout. Each view is looked up by id and cast into
 * the matching activity field. Taps on the back, OK, country-code and send-SMS views are routed to
 * close, bt_ok, tv_countrycode and tv_sendsms. unbind clears those fields and listeners, and it
 * can run only once per binding.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.view.RTextView;

public class TmRegisterByThirdPartyActivity_ViewBinding implements Unbinder {
  private TmRegisterByThirdPartyActivity target;

  /**
   * Holds the clickable views so unbind can detach their listeners after the activity fields are
   * nulled.
   */
  private View tvLeftView;

  private View btOkView;

  private View tvCountrycodeView;

  private View tvSendsmsView;

  @UiThread
  public TmRegisterByThirdPartyActivity_ViewBinding(TmRegisterByThirdPartyActivity target) {
    // For an activity, the window's decor view serves as the root under which every id is looked
    // up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmRegisterByThirdPartyActivity_ViewBinding(final TmRegisterByThirdPartyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or has the wrong type, so the activity never runs with these fields null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while a previous click is
    // still being dispatched, so a double tap on back runs close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'bt_ok'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_ok(p0);
      }
    });
    target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
    target.mEtphone_email = Utils.findRequiredViewAsType(source, R.id.et_phone_email, "field 'mEtphone_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_countrycode, "field 'mTvcountrycode' and method 'tv_countrycode'");
    target.mTvcountrycode = Utils.castView(view, R.id.tv_countrycode, "field 'mTvcountrycode'", TextView.class);
    tvCountrycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_countrycode(p0);
      }
    });
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.et_smscode = Utils.findRequiredViewAsType(source, R.id.et_smscode, "field 'et_smscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendsms, "field 'tv_sendsms' and method 'tv_sendsms'");
    target.tv_sendsms = Utils.castView(view, R.id.tv_sendsms, "field 'tv_sendsms'", RTextView.class);
    tvSendsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sendsms(p0);
      }
    });
    // The summary view is bound last; bt_ok writes the country code and number into it when step
    // two opens.
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmRegisterByThirdPartyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.bt_ok = null;
    target.ll_layout1 = null;
    target.mEtphone_email = null;
    target.mTvcountrycode = null;
    target.ll_layout2 = null;
    target.et_smscode = null;
    target.tv_sendsms = null;
    target.tv_phone_number = null;

    // Removing listeners ensures views kept by the framework no longer call into the activity
    // after unbinding.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    tvCountrycodeView.setOnClickListener(null);
    tvCountrycodeView = null;
    tvSendsmsView.setOnClickListener(null);
    tvSendsmsView = null;
  }
}
