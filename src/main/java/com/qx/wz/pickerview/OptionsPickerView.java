package com.qx.wz.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Dialog with up to three linked NumberPicker wheels; confirm hands the chosen indices to the
 * listener. Items show their toString().
 */
public class OptionsPickerView<T> {

    private final Builder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /**
     * options2 holds one list per item of options1, options3 one list per item of options2;
     * either may be null.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        final LinearLayout row = new LinearLayout(builder.context);
        wheel1 = addWheel(row);
        wheel2 = addWheel(row);
        wheel3 = addWheel(row);
        fill(wheel1, options1, builder.option1);
        fillWheel2(builder.option2);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel2(0));
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel3());
        showDialog(builder.context, builder.title, row, () -> builder.listener.onOptionsSelect(
                wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), row));
    }

    private void fillWheel2(int selected) {
        int i1 = wheel1.getValue();
        fill(wheel2, options2 != null && i1 < options2.size() ? options2.get(i1) : null, selected);
        fillWheel3();
    }

    private void fillWheel3() {
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<T> items = null;
        if (options3 != null && i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size()) {
            items = options3.get(i1).get(i2);
        }
        fill(wheel3, items, 0);
    }

    static NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(row.getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the items on the wheel, or hides the wheel (value 0) when there are none.
     */
    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        wheel.setVisibility(View.VISIBLE);
    }

    static void showDialog(Context context, String title, View content, final Runnable onConfirm) {
        new AlertDialog.Builder(context).setTitle(title).setView(content)
                .setPositiveButton("确定", (dialog, which) -> onConfirm.run())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Called on confirm with the index chosen on each wheel (0 for an unused wheel).
     */
    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Sets up the picker. Only the title and the first selection are used; the look settings
     * are accepted for the callers and left to the plain dialog.
     */
    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int option1;
        private int option2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setBgColor(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
