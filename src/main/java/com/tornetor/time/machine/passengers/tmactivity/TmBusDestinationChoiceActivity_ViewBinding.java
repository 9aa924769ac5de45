/*
 * Connects TmBusDestinationChoiceActivity to its layout: the constructor fills et_content,
 * tv_search, tv_searchresult and mListView from resource IDs and routes clicks on tv_search to
 * ll_bus_travel and on tv_left to close, and unbind() undoes both. tv_left is click-only, so its
 * reference is held here rather than on the activity. The one-argument form searches the window's
 * decor view and must run after the content view is set.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmBusDestinationChoiceActivity_ViewBinding implements Unbinder {
  private TmBusDestinationChoiceActivity target;

  private View tvSearchView;

  private View tvLeftView;

  @UiThread
  public TmBusDestinationChoiceActivity_ViewBinding(TmBusDestinationChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmBusDestinationChoiceActivity_ViewBinding(final TmBusDestinationChoiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_search is found once and serves as both field and click source; the keyboard search
    // action also calls ll_bus_travel directly with that field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'll_bus_travel'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bus_travel(p0);
      }
    });
    target.tv_searchresult = Utils.findRequiredViewAsType(source, R.id.tv_searchresult, "field 'tv_searchresult'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'close'");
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
    TmBusDestinationChoiceActivity target = this.target;
    // A second unbind throws; after the first, the activity's view fields are null, which the
    // et_content check in getList's reply handler tolerates.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_search = null;
    target.tv_searchresult = null;
    target.mListView = null;

    // Listeners are detached because they capture target and would keep the activity reachable
    // from the views.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
