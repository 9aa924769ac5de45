package com.tornetor.time.machine.passengers.myevaluation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Binds the views of MyEvaluationActivity's layout to its fields and routes its clicks.
 * ButterKnife.bind(activity) finds this class by name.
 */
public class MyEvaluationActivity_ViewBinding implements Unbinder {
  private MyEvaluationActivity target;

  private View tvLeftView;

  @UiThread
  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluationActivity_ViewBinding(final MyEvaluationActivity target, View source) {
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
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvCenter = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
