package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Binds the views of TmLuggageStandardActivity's layout to its fields and routes its clicks.
 * ButterKnife.bind(activity) finds this class by name.
 */
public class TmLuggageStandardActivity_ViewBinding implements Unbinder {
  private TmLuggageStandardActivity target;

  private View tvLeftView;

  @UiThread
  public TmLuggageStandardActivity_ViewBinding(TmLuggageStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TmLuggageStandardActivity_ViewBinding(final TmLuggageStandardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvBack' and method 'close'");
    target.mTvBack = Utils.castView(view, R.id.tv_left, "field 'mTvBack'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TmLuggageStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.tv_right = null;
    target.webView = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
