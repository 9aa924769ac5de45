/*
 * Binds TmGotCarpoolReceiveActivity to its layout. The constructor finds the title and back views
 * under a root view, stores them in the activity's fields and routes back-label clicks to close.
 * unbind detaches that listener and clears the fields, and may run only once.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmGotCarpoolReceiveActivity_ViewBinding implements Unbinder {
  private TmGotCarpoolReceiveActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back label.
   */
  private View tvLeftView;

  @UiThread
  public TmGotCarpoolReceiveActivity_ViewBinding(TmGotCarpoolReceiveActivity target) {
    // The decor view spans the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmGotCarpoolReceiveActivity_ViewBinding(final TmGotCarpoolReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    // The back label is looked up once and serves both as the field and as the click target; a
    // missing id or a view that is not a TextView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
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
    TmGotCarpoolReceiveActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
