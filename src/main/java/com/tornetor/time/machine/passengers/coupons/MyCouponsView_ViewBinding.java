/*
 * Connects MyCouponsView's fields and its search button to views in a given layout, and undoes
 * that on unbind. The constructor looks up each required view by id, assigns it to the matching
 * field and routes clicks on the search button to bt_search. unbind clears those fields and
 * removes the click listener.
 */
package com.tornetor.time.machine.passengers.coupons;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class MyCouponsView_ViewBinding implements Unbinder {
  private MyCouponsView target;

  private View btSearchView;

  @UiThread
  public MyCouponsView_ViewBinding(MyCouponsView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'bt_search'");
    btSearchView = view;
    // The debouncing listener keeps rapid repeat taps from sending several exchange requests at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_search(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsView target = this.target;
    // Clearing target first makes a second unbind fail instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;
    target.et_search = null;

    btSearchView.setOnClickListener(null);
    btSearchView = null;
  }
}
