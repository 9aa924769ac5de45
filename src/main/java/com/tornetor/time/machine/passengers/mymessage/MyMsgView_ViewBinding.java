/*
 * Connects a MyMsgView to its layout: the constructor fills mListView, mEmptyView and mTvMessage
 * from source by id and routes debounced clicks on bt_go_choose to clickGoChoose. unbind, allowed
 * once, nulls those fields and removes the listener.
 */
package com.tornetor.time.machine.passengers.mymessage;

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

public class MyMsgView_ViewBinding implements Unbinder {
  private MyMsgView target;

  private View boundBtGoChooseView;

  @UiThread
  public MyMsgView_ViewBinding(final MyMsgView target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // bt_go_choose has only a click method and no field, so the view is kept here just so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_go_choose, "method 'clickGoChoose'");
    boundBtGoChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGoChoose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgView target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;

    // The listener captures target, so it is removed to stop the view keeping the unbound
    // MyMsgView reachable.
    boundBtGoChooseView.setOnClickListener(null);
    boundBtGoChooseView = null;
  }
}
