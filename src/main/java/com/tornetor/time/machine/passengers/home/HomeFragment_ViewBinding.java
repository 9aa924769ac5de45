/*
 * The constructor needs the fragment's inflated root and runs on the UI thread; it fills the
 * fragment's view fields and routes clicks to its methods. unbind reverses this exactly once. It
 * also clears tv_cityname, which HomeFragment's refreshViews checks before drawing.
 */
package com.tornetor.time.machine.passengers.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.views.Banner;

/**
 * Binds four views and seven click handlers to HomeFragment. The clicked views are kept so that
 * unbind can detach their listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  private View view2131296543;

  private View view2131296516;

  private View view2131296503;

  private View view2131296505;

  private View view2131296507;

  private View view2131296509;

  private View viewBusTravel;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view before it is stored in its own field.
    View view;
    // Each required lookup fails at bind time if the id is missing from the layout, rather than
    // leaving a null field.
    target.tv_cityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tv_cityname'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", RecyclerView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // This view is kept in view2131296543 so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_private_car_travel, "method 'll_private_car_travel'");
    view2131296543 = view;
    // The debouncing listener drops rapid repeat taps, so one double tap starts the screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_private_car_travel(p0);
      }
    });
    // Carpooling entry, kept in view2131296516.
    view = Utils.findRequiredView(source, R.id.ll_carpooling_travel, "method 'll_carpooling_travel'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_carpooling_travel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bus_travel, "method 'll_bus_travel'");
    // The bus entry is kept in viewBusTravel; unbind clears it last.
    viewBusTravel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bus_travel(p0);
      }
    });
    // The four info links follow the same pattern, each stored in its own field and forwarding to
    // ll_11 through ll_44.
    view = Utils.findRequiredView(source, R.id.ll_11, "method 'll_11'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_11(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_22, "method 'll_22'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_22(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_33, "method 'll_33'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_33(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_44, "method 'll_44'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_44(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on the second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any fragment code that runs after unbind has to check them before use.
    target.tv_cityname = null;
    target.banner = null;
    target.gallery = null;
    target.ll_main = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    viewBusTravel.setOnClickListener(null);
    viewBusTravel = null;
  }
}
