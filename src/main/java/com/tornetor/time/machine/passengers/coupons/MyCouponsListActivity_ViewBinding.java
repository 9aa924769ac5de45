package com.tornetor.time.machine.passengers.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Binds the views of MyCouponsListActivity's layout to its fields and routes its clicks.
 * ButterKnife.bind(activity) finds this class by name.
 */
public class MyCouponsListActivity_ViewBinding implements Unbinder {
  private MyCouponsListActivity target;

  private View tvLeftView;

  @UiThread
  public MyCouponsListActivity_ViewBinding(MyCouponsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsListActivity_ViewBinding(final MyCouponsListActivity target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'close'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mTvRight = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
