/*
 * Connects the fragment's four annotated fields to views found by id in the given root view. The
 * lookup fails with a message naming the field if a view is missing or has the wrong type. unbind
 * sets those fields back to null.
 */
package com.tornetor.time.machine.passengers.homeevaluation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.baseview.MyGridView;
import com.qx.wz.baseview.MyListView;

public class TmHomeEvaluationFragment_ViewBinding implements Unbinder {
  private TmHomeEvaluationFragment target;

  @UiThread
  public TmHomeEvaluationFragment_ViewBinding(TmHomeEvaluationFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", MyListView.class);
    target.lv_gridview = Utils.findRequiredViewAsType(source, R.id.lv_gridview, "field 'lv_gridview'", MyGridView.class);
    target.bt_all = Utils.findRequiredViewAsType(source, R.id.bt_all, "field 'bt_all'", Button.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmHomeEvaluationFragment target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.lv_gridview = null;
    target.bt_all = null;
    target.mEmptyView = null;
  }
}
