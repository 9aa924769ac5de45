/*
 * Connects the annotated fields and the tv_add click handler of TmPolicyholderView to the views
 * inside a given root view, and undoes that on unbind. The constructor looks up each required view
 * by id and casts it to the field's type. The add button gets a click listener that drops rapid
 * repeat clicks before calling tv_add.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmPolicyholderView_ViewBinding implements Unbinder {
  private TmPolicyholderView target;

  private View tvAddView;

  @UiThread
  public TmPolicyholderView_ViewBinding(final TmPolicyholderView target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_add(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmPolicyholderView target = this.target;
    // A second unbind throws because the first one nulls target. All four bound fields and the add
    // listener are then cleared, so the views can no longer be reached through the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;
    target.mTvRight = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
