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

/**
 * Binds the views of TmPrivateCarConfirmActivity's layout to its fields and routes its clicks.
 * ButterKnife.bind(activity) finds this class by name.
 */
public class TmPrivateCarConfirmActivity_ViewBinding implements Unbinder {
  private TmPrivateCarConfirmActivity target;

  private View tvAreaCode1View;
  private View tvAreaCode2View;
  private View tvRightView;
  private View llMyCouponsView;
  private View ivCheckView;
  private View view2131296784;
  private View btOrderOkView;
  private View tvPayDesView;
  private View tvTxlView;
  private View tvReadView;
  private View tvXlbzView;

  @UiThread
  public TmPrivateCarConfirmActivity_ViewBinding(TmPrivateCarConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmPrivateCarConfirmActivity_ViewBinding(final TmPrivateCarConfirmActivity target, View source) {
    this.target = target;

    View view;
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
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tv_phone2'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tv_right'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right(p0);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_note = Utils.findRequiredViewAsType(source, R.id.tv_price_note, "field 'tv_price_note'", TextView.class);
    target.tv_dairenjieji = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_dairenjieji'", TextView.class);
    target.tv_dairensongji = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_dairensongji'", TextView.class);
    target.tv_jupaiyewu = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_jupaiyewu'", TextView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvBack'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    target.tv_xingchengzhidao = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_xingchengzhidao'", TextView.class);
    target.ll_ertongzuoyi = Utils.findRequiredViewAsType(source, R.id.ll_ertongzuoyi, "field 'll_ertongzuoyi'", LinearLayout.class);
    target.tv_ertongzuoyi = Utils.findRequiredViewAsType(source, R.id.tv_ertongzuoyi, "field 'tv_ertongzuoyi'", TextView.class);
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
    view = Utils.findRequiredView(source, 2131296784, "method 'close'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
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
    view = Utils.findRequiredView(source, R.id.tv_xlbz, "method 'tv_xlbz'");
    tvXlbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xlbz(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmPrivateCarConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_code1 = null;
    target.tv_area_code2 = null;
    target.tv_phone = null;
    target.tv_phone2 = null;
    target.et_name = null;
    target.tv_coupon = null;
    target.tv_right = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_price = null;
    target.tv_price_note = null;
    target.tv_dairenjieji = null;
    target.tv_dairensongji = null;
    target.tv_jupaiyewu = null;
    target.mTvBack = null;
    target.mTvTitle = null;
    target.tv_xingchengzhidao = null;
    target.ll_ertongzuoyi = null;
    target.tv_ertongzuoyi = null;

    tvAreaCode1View.setOnClickListener(null);
    tvAreaCode1View = null;
    tvAreaCode2View.setOnClickListener(null);
    tvAreaCode2View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llMyCouponsView.setOnClickListener(null);
    llMyCouponsView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    btOrderOkView.setOnClickListener(null);
    btOrderOkView = null;
    tvPayDesView.setOnClickListener(null);
    tvPayDesView = null;
    tvTxlView.setOnClickListener(null);
    tvTxlView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    tvXlbzView.setOnClickListener(null);
    tvXlbzView = null;
  }
}
