package com.tornetor.time.machine.passengers.myscores;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Binds the views of MyScoreListActivity's layout to its fields and routes its clicks.
 * ButterKnife.bind(activity) finds this class by name.
 */
public class MyScoreListActivity_ViewBinding implements Unbinder {
  private MyScoreListActivity target;

  private View tvLeftView;

  @UiThread
  public MyScoreListActivity_ViewBinding(MyScoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreListActivity_ViewBinding(final MyScoreListActivity target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'close'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTvCenter = null;
    target.mTvRight = null;
    target.mTvLeft = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
