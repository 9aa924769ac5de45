/*
 * Wires TripListFragment's annotated fields and click methods to the views of its inflated layout,
 * and undoes that wiring on unbind. The constructor looks up each view id in source, stores each
 * view in the fragment's fields, and attaches listeners that call the fragment's textview1 to
 * textview4 methods. The four clicked views are also kept here, so unbind can detach their
 * listeners after the fragment's fields are cleared. Build one per inflated layout; a second
 * unbind throws.
 */
package com.tornetor.time.machine.passengers.trip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TripListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are active; unbind uses it as the already-cleared flag.
   */
  private TripListFragment target;

  private View textview1ClickView;
  private View textview2ClickView;
  private View textview3ClickView;
  private View textview4ClickView;

  @UiThread
  public TripListFragment_ViewBinding(final TripListFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is missing or the view has
    // the wrong type, so the layout must contain all six ids.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.textview1, "field 'textview1' and method 'textview1'");
    target.textview1 = Utils.castView(view, R.id.textview1, "field 'textview1'", TextView.class);
    textview1ClickView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls textview1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview1();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview2, "field 'textview2' and method 'textview2'");
    target.textview2 = Utils.castView(view, R.id.textview2, "field 'textview2'", TextView.class);
    textview2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview2();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview3, "field 'textview3' and method 'textview3'");
    target.textview3 = Utils.castView(view, R.id.textview3, "field 'textview3'", TextView.class);
    textview3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview3();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview4, "field 'textview4' and method 'textview4'");
    target.textview4 = Utils.castView(view, R.id.textview4, "field 'textview4'", TextView.class);
    textview4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textview4();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripListFragment target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.textview1 = null;
    target.textview2 = null;
    target.textview3 = null;
    target.textview4 = null;
    target.imageView = null;

    // Listeners are detached through the views saved here, because the fragment's own fields were
    // set to null just above.
    textview1ClickView.setOnClickListener(null);
    textview1ClickView = null;
    textview2ClickView.setOnClickListener(null);
    textview2ClickView = null;
    textview3ClickView.setOnClickListener(null);
    textview3ClickView = null;
    textview4ClickView.setOnClickListener(null);
    textview4ClickView = null;
  }
}
