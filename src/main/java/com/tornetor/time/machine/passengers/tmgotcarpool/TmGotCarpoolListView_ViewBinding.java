/*
 * Connects TmGotCarpoolListView to its layout: the constructor finds the list, the empty-state
 * container and the message text by id and stores them in the view's fields, and routes a
 * debounced click on bt_go_choose to clickGoChoose. unbind reverses this once, clearing those
 * fields and the listener; a second call throws IllegalStateException.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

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

public class TmGotCarpoolListView_ViewBinding implements Unbinder {
  private TmGotCarpoolListView target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view7f090051;

  @UiThread
  public TmGotCarpoolListView_ViewBinding(final TmGotCarpoolListView target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing view or one of another type makes binding throw instead of
    // leaving the field null.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_go_choose, "method 'clickGoChoose'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoChoose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TmGotCarpoolListView target = this.target;
    // target is nulled first, so a repeated unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;

    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
