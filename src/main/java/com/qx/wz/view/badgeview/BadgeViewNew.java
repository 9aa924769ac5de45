package com.qx.wz.view.badgeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view standing where a badge is shown on the main screen.
 */
public class BadgeViewNew extends View {

    public BadgeViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
