/*
 * Looks up TmHomeDriverInfomationFragment's list view and empty view by id, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.tornetor.time.machine.passengers.homeevaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

public class TmHomeDriverInfomationFragment_ViewBinding implements Unbinder {
    private TmHomeDriverInfomationFragment target;

    @UiThread
    public TmHomeDriverInfomationFragment_ViewBinding(TmHomeDriverInfomationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or has the wrong
        // view type.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", ListView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TmHomeDriverInfomationFragment target = this.target;
        // unbind works only once: target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mEmptyView = null;
    }
}
