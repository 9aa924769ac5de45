/*
 * Wires TmQueryResultActivity's bound fields to views looked up under a source view, which
 * defaults to the window's decor view, and sends back-text taps to tv_left through a debouncing
 * click listener. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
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

public class TmQueryResultActivity_ViewBinding implements Unbinder {
  private TmQueryResultActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's fields are nulled.
   */
  private View mTvBackView;

  @UiThread
  public TmQueryResultActivity_ViewBinding(TmQueryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmQueryResultActivity_ViewBinding(final TmQueryResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvBack field and the tv_left click handler.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'tv_left'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    mTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_left();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", ListView.class);
    target.tv_notes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tv_notes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmQueryResultActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_title = null;
    target.tv_date = null;
    target.mListView = null;
    target.tv_notes = null;

    // Removing the listener keeps the back view from calling into the activity after unbinding.
    mTvBackView.setOnClickListener(null);
    mTvBackView = null;
  }
}
