/*
 * A row view for the mine screen. It inflates an icon, a label and a red dot into itself, fills
 * the icon and label from XML attributes when they are given, and lets callers show or hide the
 * red dot. All three constructors go through init, so a row built in code gets no icon or text
 * from attributes.
 */
package com.tornetor.time.machine.passengers.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.utils.ObjectUtil;

/**
 * 我的页面自定义条目
 */
public class MineHorizontalItemView extends RelativeLayout {
    private ImageView mRedPoint;

    public MineHorizontalItemView(Context context) {
        super(context);
        init(context, null);
    }

    public MineHorizontalItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MineHorizontalItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_mine_horizontal_item, this);
        ImageView mIcon = (ImageView) findViewById(R.id.iv_mine_left_icon);
        TextView mText = (TextView) findViewById(R.id.tv_mine_text);
        mRedPoint = (ImageView) findViewById(R.id.iv_mine_red_point);
        // Rows created in code pass null attrs, so the icon and text keep whatever the inflated
        // layout defines.
        if (ObjectUtil.isNull(attrs)) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineHorizontalItemView);
        // Indexes 0 and 1 are positions in the MineHorizontalItemView styleable array. An
        // attribute missing in XML yields null, which clears the icon or text.
        Drawable icon = typedArray.getDrawable(0);
        String text = typedArray.getString(1);
        // Both values are already read; the TypedArray must not be used after recycle.
        typedArray.recycle();
        mIcon.setImageDrawable(icon);
        mText.setText(text);
    }

    public boolean isRedPointVisible() {
        // INVISIBLE and GONE both count as hidden; only VISIBLE returns true.
        switch (mRedPoint.getVisibility()) {
            case View.INVISIBLE:
            case View.GONE:
                return false;
            default:
                return true;
        }
    }

    /**
     * Hiding uses INVISIBLE, so the dot keeps its space and the row does not reflow. A call that
     * matches the current state changes nothing.
     */
    public void setRedPointVisible(boolean isVisible) {
        if (isVisible) {
            if (isRedPointVisible()) {
                return;
            }
            mRedPoint.setVisibility(View.VISIBLE);
        } else {
            if (isRedPointVisible()) {
                mRedPoint.setVisibility(View.INVISIBLE);
            }
        }
    }
}
