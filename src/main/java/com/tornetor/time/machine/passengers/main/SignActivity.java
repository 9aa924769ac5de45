/*
 * Activity with no behaviour of its own; its layout is named by the RootLayout annotation.
 */
package com.tornetor.time.machine.passengers.main;

import android.app.Activity;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.frag_sign)
public class SignActivity extends Activity {
}
