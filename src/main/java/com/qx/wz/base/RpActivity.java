/*
 * Base activity that, from onCreate, passes the content root to SoftInputUtil.hideShow whenever
 * the content area itself is clicked.
 */
package com.qx.wz.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qx.wz.utils.SoftInputUtil;

public class RpActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // android.R.id.content is the parent of the layout given to setContentView, so it gets the
        // click only when no child consumes the touch.
        final View viewRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        viewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideShow(viewRoot);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
