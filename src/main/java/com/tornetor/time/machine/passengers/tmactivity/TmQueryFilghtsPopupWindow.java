/*
 * Declares a PopupWindow subclass whose constructor accepts a View and declares a View field.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.PopupWindow;

public class TmQueryFilghtsPopupWindow extends PopupWindow {
   View view;
    public TmQueryFilghtsPopupWindow(View view) {
    }

}
