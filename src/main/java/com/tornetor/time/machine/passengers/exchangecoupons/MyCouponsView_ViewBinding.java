/*
 * Connects a MyCouponsView to its layout. The constructor looks up four required views by id,
 * stores them in the target's fields and wires the search button to bt_search. unbind undoes all
 * of this, and it may run only once.
 */
package com.tornetor.time.machine.passengers.exchangecoupons;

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

  private View view7f090054;

  @UiThread
  public MyCouponsView_ViewBinding(final MyCouponsView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from source or the view is not of
    // the given type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'bt_search'");
    view7f090054 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_search(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTvMessage = null;
    target.et_search = null;

    view7f090054.setOnClickListener(null);
    view7f090054 = null;
  }
}
