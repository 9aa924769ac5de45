/*
 * Fragment that inflates frag_chat through the RootLayout annotation; its AfterViews method and
 * onDestroy add nothing to the base fragment's behaviour.
 */
package com.tornetor.time.machine.passengers.home;

import android.annotation.SuppressLint;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;

@SuppressLint("ValidFragment")
@RootLayout(R.layout.frag_chat)
public class SignFragment extends BaseFragment {
    @AfterViews
    void onCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
