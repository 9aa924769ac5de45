package com.tornetor.time.machine.passengers.evaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Binds MyEvaluationView's fields from the view it is bound to
 * (ButterKnife.bind(target, view) finds this class by name).
 */
public class MyEvaluationView_ViewBinding implements Unbinder {
  private MyEvaluationView target;

  @UiThread
  public MyEvaluationView_ViewBinding(MyEvaluationView target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;
  }
}
