package com.tornetor.time.machine.passengers;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake ShadowTabSpec, so TabSpec's own code runs. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpecShadow {
}
