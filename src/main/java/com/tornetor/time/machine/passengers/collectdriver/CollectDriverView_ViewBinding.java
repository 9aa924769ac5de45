/*
 * Connects CollectDriverView to its layout. The constructor looks up the list, the empty panel and
 * the message text by id and stores them in the target's fields. It also attaches a debounced
 * click listener on bt_go_choose that calls clickGoChoose. unbind clears those fields and the
 * listener; it may run only once.
 */
package com.tornetor.time.machine.passengers.collectdriver;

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

public class CollectDriverView_ViewBinding implements Unbinder {
    private CollectDriverView target;

    private View view7f090051;

    @UiThread
    public CollectDriverView_ViewBinding(final CollectDriverView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or has the wrong
        // type, naming the field in the message.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'mListView'", ListView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_go_choose, "method 'clickGoChoose'");
        // Kept so that unbind can remove the listener later.
        view7f090051 = view;
        // The debouncing listener drops quick repeated clicks, so clickGoChoose runs at most once
        // per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGoChoose();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectDriverView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mEmptyView = null;
        target.mTvMessage = null;

        // The listener is detached so the view no longer calls back into the unbound target.
        view7f090051.setOnClickListener(null);
        view7f090051 = null;
    }
}
