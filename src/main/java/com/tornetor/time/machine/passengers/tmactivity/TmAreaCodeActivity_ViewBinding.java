package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmsortlist.ClearEditText;
import com.tornetor.time.machine.passengers.tmsortlist.SideBar;

/**
 * Binds the views of TmAreaCodeActivity's layout to its fields and routes its clicks.
 * ButterKnife.bind(activity) finds this class by name.
 */
public class TmAreaCodeActivity_ViewBinding implements Unbinder {
  private TmAreaCodeActivity target;

  private View closeView;

  @UiThread
  public TmAreaCodeActivity_ViewBinding(TmAreaCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmAreaCodeActivity_ViewBinding(final TmAreaCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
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
    TmAreaCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target.sortListView = null;
    target.sideBar = null;
    target.dialog = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
