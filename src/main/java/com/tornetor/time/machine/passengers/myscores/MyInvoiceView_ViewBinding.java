/*
 * Connects MyInvoiceView's annotated fields and click handler to views found under a root view,
 * and releases them again. The constructor looks up the list, the empty panel and the message text
 * by id, and wires the bt_go_choose button to clickGoChoose. unbind clears those fields and the
 * listener.
 */
package com.tornetor.time.machine.passengers.myscores;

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

public class MyInvoiceView_ViewBinding implements Unbinder {
  private MyInvoiceView target;

  private View btGoChoose;

  @UiThread
  public MyInvoiceView_ViewBinding(final MyInvoiceView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_go_choose, "method 'clickGoChoose'");
    btGoChoose = view;
    // DebouncingOnClickListener ignores rapid repeat clicks.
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
    MyInvoiceView target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;

    btGoChoose.setOnClickListener(null);
    btGoChoose = null;
  }
}
