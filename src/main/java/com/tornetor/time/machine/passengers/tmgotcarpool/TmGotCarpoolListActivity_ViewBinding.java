package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Binds the views of TmGotCarpoolListActivity's layout to its fields and routes its clicks.
 * ButterKnife.bind(activity) finds this class by name.
 */
public class TmGotCarpoolListActivity_ViewBinding implements Unbinder {
  private TmGotCarpoolListActivity target;

  private View tvLeftView;
  private View tvRightView;

  @UiThread
  public TmGotCarpoolListActivity_ViewBinding(TmGotCarpoolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmGotCarpoolListActivity_ViewBinding(final TmGotCarpoolListActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'tv_right'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right(p0);
      }
    });
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TmGotCarpoolListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mTvRight = null;
    target.mView = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
