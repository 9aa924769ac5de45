/*
 * Connects a MinFragment to its inflated layout. The constructor looks up six views into the
 * fragment's fields and attaches click listeners to nine more, each calling the fragment's method
 * of the same name. It keeps each clickable view so that unbind can detach it later. All lookups
 * are required, so a missing id or wrong view type fails at bind time. unbind may run only once
 * per binding; a second call throws.
 */
package com.tornetor.time.machine.passengers.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.view.MyScrollView;

public class MinFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this is how a repeated unbind is detected.
   */
  private MinFragment target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the fragment does not
   * receive these references.
   */
  private View tvSettingView;
  private View llConpouView;
  private View llScoreView;
  private View mhivAbout1View;
  private View mhivAbout12View;
  private View mhivAbout122View;
  private View mhivOrderView;
  private View mhivCollectView;
  private View mhivRecommendFriendsView;

  @UiThread
  public MinFragment_ViewBinding(final MinFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the id is missing or, for
    // typed lookups, the view is of another class.
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_mine_des = Utils.findRequiredViewAsType(source, R.id.tv_mine_des, "field 'tv_mine_des'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'tv_setting'");
    tvSettingView = view;
    // DebouncingOnClickListener ignores further debounced clicks until its reset runs on the main
    // thread, so a quick double tap calls tv_setting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_setting(v);
      }
    });
    // Each remaining block repeats this pattern for one row and passes the tapped view to the
    // matching MinFragment method.
    view = Utils.findRequiredView(source, R.id.ll_conpou, "method 'll_conpou'");
    llConpouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_conpou(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score, "method 'll_score'");
    llScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_score(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mhiv_about1, "method 'mhiv_about1'");
    mhivAbout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mhiv_about1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mhiv_about12, "method 'mhiv_about12'");
    mhivAbout12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mhiv_about12(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mhiv_about122, "method 'mhiv_about122'");
    mhivAbout122View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mhiv_about122(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mhiv_order, "method 'mhiv_order'");
    mhivOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mhiv_order(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mhiv_collect, "method 'mhiv_collect'");
    mhivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mhiv_collect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mhiv_recommend_friends, "method 'mhiv_recommend_friends'");
    mhivRecommendFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mhiv_recommend_friends(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinFragment target = this.target;
    // A second unbind throws here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so any later call trips the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the old layout be released while the fragment lives
    // on; fragment code that touches them after unbind gets null.
    target.tv_mine_title = null;
    target.tv_number = null;
    target.tv_integral = null;
    target.tv_mine_des = null;
    target.iv_head = null;
    target.msv = null;

    // Each anonymous listener captured the fragment, so removing the listeners breaks the link
    // from the old views back to it.
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llConpouView.setOnClickListener(null);
    llConpouView = null;
    llScoreView.setOnClickListener(null);
    llScoreView = null;
    mhivAbout1View.setOnClickListener(null);
    mhivAbout1View = null;
    mhivAbout12View.setOnClickListener(null);
    mhivAbout12View = null;
    mhivAbout122View.setOnClickListener(null);
    mhivAbout122View = null;
    mhivOrderView.setOnClickListener(null);
    mhivOrderView = null;
    mhivCollectView.setOnClickListener(null);
    mhivCollectView = null;
    mhivRecommendFriendsView.setOnClickListener(null);
    mhivRecommendFriendsView = null;
  }
}
