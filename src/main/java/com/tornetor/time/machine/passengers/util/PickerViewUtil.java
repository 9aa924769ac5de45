/*
 * Builds and shows wheel-style pickers from the pickerview library, then writes the user's choice
 * into a TextView or hands it to a caller's listener. The option pickers take one, two or three
 * levels of string lists. The time pickers take the confirmed Date and check it against the
 * current clock, and in one case against a caller-given latest time, before formatting it. Each
 * time picker first sets the static TimePickerView.isYMD flag. Its callback reads that shared flag
 * only when the user confirms, so opening another time picker in between changes which branch
 * runs. Every method except the weekday helper builds a new picker and shows it at once.
 */
package com.tornetor.time.machine.passengers.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.pickerview.OptionsPickerView;
import com.qx.wz.pickerview.TimePickerView;
import com.qx.wz.utils.AppToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择框工具类
 */
public final class PickerViewUtil {
    /**
     * Shared label lists for selectPicker's three wheels. Each call clears and refills them, so
     * every reader sees the contents of the most recent call.
     */
    static List<String> Listitem1;
    static List<String> Listitem2;
    static List<String> Listitem3;

    /**
     * 
     * 
     * @param context
     * @param Listitem1
     *            三级联动的第一层数据
     * @param Listitem2
     *            三级联动的第二层数据
     * @param Listitem3
     *            三级联动的第三层数据
     * @param tv
     *            选中的数据
     */
    public static void selectPicker(Context context, List<String> Listitem1, List<List<String>> Listitem2,
            List<List<List<String>>> Listitem3, final TextView tv) {
        if (tv == null) {
            return;
        }
        List<List<List<String>>> options3Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        List<String> options1Items = new ArrayList<>();

        // The parameters carry the same names as these static fields, so the PickerViewUtil
        // qualifier is what reaches the shared lists rather than the arguments.
        if (PickerViewUtil.Listitem1 == null) {
            PickerViewUtil.Listitem1 = new ArrayList<>();
        }
        PickerViewUtil.Listitem1.clear();
        // Builds three day labels, each with its weekday. 86400000 ms is 24 hours, so the second
        // and third labels use the same clock time one and two days later; started on a Monday
        // they read 今天（星期一), 明天（星期二), 后天（星期三).
        Date date = new Date();
        PickerViewUtil.Listitem1.add("今天" + "（" + getWeekOfDate(date) + ")");
        date.setTime(date.getTime() + 86400000L);
        PickerViewUtil.Listitem1.add("明天" + "（" + getWeekOfDate(date) + ")");
        date.setTime(date.getTime() + 86400000L);
        PickerViewUtil.Listitem1.add("后天" + "（" + getWeekOfDate(date) + ")");

        options1Items.addAll(PickerViewUtil.Listitem1);

        if (PickerViewUtil.Listitem2 == null) {
            PickerViewUtil.Listitem2 = new ArrayList<>();
        }
        PickerViewUtil.Listitem2.clear();
        // Adds 24 hour labels, 0时 through 23时. The minute loop below adds 60 labels, 0分 through
        // 59分.
        for (int i = 0; i <= 23; i++) {
            PickerViewUtil.Listitem2.add(i + "时");
        }

        // options2Items gets one reference to the day list per day label, three entries in all.
        // The loop at the minute step likewise gives options3Items one reference to options2Items
        // per hour label, 24 entries.
        for (int i = 0; i < PickerViewUtil.Listitem1.size(); i++) {
            options2Items.add(i, options1Items);
        }

        if (PickerViewUtil.Listitem3 == null) {
            PickerViewUtil.Listitem3 = new ArrayList<>();
        }
        PickerViewUtil.Listitem3.clear();
        for (int i = 0; i <= 59; i++) {
            PickerViewUtil.Listitem3.add(i + "分");
        }
        for (int i = 0; i < PickerViewUtil.Listitem2.size(); i++) {
            options3Items.add(i, options2Items);
        }

        //条件选择器初始化
        OptionsPickerView pwOptionsSex = new OptionsPickerView.Builder(context,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        if (tv == null) {
                            return;
                        }

                    }
                }).setTitleText("选择日期").setContentTextSize(20)
                .setDividerColor(context.getResources().getColor(R.color.line_e1e1e1)).setSelectOptions(0, 1)
                .setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.LTGRAY)
                .setCancelColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setSubmitColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setDividerColor(context.getResources().getColor(R.color.line_cccccc)).isCenterLabel(false)
                .setLabels("", "", "").setBackgroundId(0x66000000).build();

        // The picker is fed the three flat static lists of day, hour and minute labels.
        pwOptionsSex.setPicker(PickerViewUtil.Listitem1, PickerViewUtil.Listitem2, PickerViewUtil.Listitem3);
        pwOptionsSex.show();
    }

    /**
     * Maps a Date to its Chinese weekday name using the default-locale Calendar. The negative
     * check clamps the index to 0.
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // from 0. A Wednesday gives 4 - 1 = 3, which is 星期三.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }

    /**
     * 
     * 
     * @param context
     * @param item1
     *            单选的数据
     * @param tv
     *            选中的数据
     */
    public static void selectAirportPicker(Context context, final List<String> item1, final TextView tv) {
        // Single-level airport picker. It returns without showing anything when tv is null or the
        // list is empty.
        if (tv == null) {
            return;
        }
        if (item1 == null || item1.size() < 1) {
            return;
        }

        //条件选择器初始化
        OptionsPickerView pwOptionsSex = new OptionsPickerView.Builder(context,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (tv == null) {
                            return;
                        }
                        // options1 indexes item1 directly, so the list must keep the same contents
                        // between show and confirm.
                        String str = item1.get(options1);
                        tv.setText("" + str);
                        // Unlike selectSingleWheel, this callback also makes tv visible, so tv may
                        // start out hidden.
                        tv.setVisibility(View.VISIBLE);
                    }
                }).setTitleText("选择机场").setContentTextSize(20)
                .setDividerColor(context.getResources().getColor(R.color.line_e1e1e1)).setSelectOptions(0, 1)
                .setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.LTGRAY)
                .setCancelColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setSubmitColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setDividerColor(context.getResources().getColor(R.color.line_cccccc)).isCenterLabel(false)
                .setLabels("", "", "").setBackgroundId(0x66000000).build();

        pwOptionsSex.setPicker(item1, null, null);
        pwOptionsSex.show();
    }

    /**
     * 
     * 
     * @param context
     * @param item1
     *            单选的数据
     * @param tv
     *            选中的数据
     */
    public static void selectSingleWheel(Context context, final List<String> item1, final TextView tv, String title) {
        // Generic single-level picker. A null or empty title falls back to 请选择, and a null tv or
        // an empty list means no picker is shown.
        if (tv == null) {
            return;
        }
        if (item1 == null || item1.size() < 1) {
            return;
        }

        //条件选择器初始化
        OptionsPickerView pwOptionsSex = new OptionsPickerView.Builder(context,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (tv == null) {
                            return;
                        }
                        String str = item1.get(options1);
                        tv.setText("" + str);
                    }
                }).setTitleText(TextUtils.isEmpty(title) ? "请选择" : title).setContentTextSize(20)
                .setDividerColor(context.getResources().getColor(R.color.line_e1e1e1)).setSelectOptions(0, 1)
                .setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.LTGRAY)
                .setCancelColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setSubmitColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setDividerColor(context.getResources().getColor(R.color.line_cccccc)).isCenterLabel(false)
                .setLabels("", "", "").setBackgroundId(0x66000000).build();

        pwOptionsSex.setPicker(item1, null, null);
        pwOptionsSex.show();
    }

    /**
     * 
     * 
     * @param context
     * @param item1
     *            单选的数据
     * @param tv
     *            选中的数据
     */
    public static void selectBusTimePicker(Context context, final List<String> item1, final List<List<String>> item2,
            final TextView tv) {
        // Both levels must be non-null and non-empty, and tv must be non-null, before the picker
        // is built.
        if (item1 == null || item2 == null) {
            return;
        }
        if (tv == null) {
            return;
        }
        if (item1 == null || item1.size() < 1) {
            return;
        }

        if (item2 == null || item2.size() < 1) {
            return;
        }

        //条件选择器初始化
        OptionsPickerView pwOptionsSex = new OptionsPickerView.Builder(context,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        // item2 holds one inner list per entry of item1, so the second index is
                        // looked up in the list chosen by the first. With item1 ["A","B"] and
                        // item2 [["08:00","09:00"],["10:00"]], confirming (1, 0) sets tv to "B
                        // 10:00".
                        String str1 = item1.get(options1);
                        List<String> strt = item2.get(options1);
                        String str2 = strt.get(option2);

                        tv.setText(str1 + " " + str2);
                    }
                }).setTitleText("选择出发时间").setContentTextSize(20)
                .setDividerColor(context.getResources().getColor(R.color.line_e1e1e1)).setSelectOptions(0, 1)
                .setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.LTGRAY)
                .setCancelColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setSubmitColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setDividerColor(context.getResources().getColor(R.color.line_cccccc)).isCenterLabel(false)
                .setLabels("", "", "").setBackgroundId(0x66000000).build();

        // Two-level picker: the second wheel's contents depend on the first wheel's position.
        pwOptionsSex.setPicker(item1, item2);
        pwOptionsSex.show();
    }

    /**
     * 
     * 
     * @param context
     * @param item1
     *            单选的数据
     * @param tv
     *            选中的数据
     */
    public static void selectBusTimePicker(Context context, final List<String> item1, final List<List<String>> item2,
            final TextView tv, OptionsPickerView.OnOptionsSelectListener listener) {
        // Same checks and appearance as the overload above, but the caller's listener receives the
        // selected indexes, so turning them into text is left to that listener.
        if (item1 == null || item2 == null) {
            return;
        }
        if (tv == null) {
            return;
        }
        if (item1 == null || item1.size() < 1) {
            return;
        }

        if (item2 == null || item2.size() < 1) {
            return;
        }

        //条件选择器初始化
        OptionsPickerView pwOptionsSex = new OptionsPickerView.Builder(context, listener).setTitleText("选择出发时间")
                .setContentTextSize(20).setDividerColor(context.getResources().getColor(R.color.line_e1e1e1))
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.LTGRAY).setCancelColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setSubmitColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setDividerColor(context.getResources().getColor(R.color.line_cccccc)).isCenterLabel(false)
                .setLabels("", "", "").setBackgroundId(0x66000000).build();

        pwOptionsSex.setPicker(item1, item2);
        pwOptionsSex.show();
    }

    /**
     * 生日年月日选择器
     * @param context
     * @param item1 左边列表数据
     * @param tv TextView
     * @param isYMD 是否只选年月日
     */
    public static void selectBirthdayTimeSingleWheel(Context context, final List<String> item1, final TextView tv,
            String minDate, boolean isYMD) {
        // Birthday or date-time picker. The flag set here decides the format when the user
        // confirms.
        TimePickerView.isYMD = isYMD;

        //时间选择器初始化
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Reads the static flag at confirm time, not the isYMD argument. Date-only mode
                // formats as yyyy-MM-dd and applies no time check.
                if (TimePickerView.isYMD) {
                    String datetime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tv.setText(datetime);
                } else {
                    Date date_cur = new Date();
                    // In date-time mode, any moment before now is rejected with a toast and tv
                    // keeps its old text. Now or later is shown as yyyy-MM-dd HH:mm.
                    if (date_cur.getTime() > date.getTime()) {
                        System.out.println("date_cur 在dt2前");
                        AppToast.showToast("日期不能小于当前时间");
                        return;
                    } else if (date_cur.getTime() < date.getTime()) {
                        System.out.println("date_cur在dt2后");
                    }

                    String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    tv.setText(datetime);
                }

            }
        }).setDate(Calendar.getInstance()).build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 时间选择器
     * @param context
     * @param item1 左边列表数据
     * @param tv TextView
     * @param isYMD 是否只选年月日
     * @param listener 选择成功后的回调
     */
    public static void selectTimeSingleWheel(final Context context, final List<String> item1, final TextView tv,
            String minDate, boolean isYMD, final View.OnClickListener listener) {
        // Time picker that checks against the current clock. On success it sets tv first and then
        // calls the optional listener with the picker's view.
        TimePickerView.isYMD = isYMD;

        //时间选择器初始化
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (TimePickerView.isYMD) {

                    Date date_cur = new Date();
                    // Despite its name, this value is the selection plus 60000 ms, one minute.
                    Date date_after_5m = new Date(date.getTime() + 60000L);

                    Log.e("####", " " + date_after_5m.toString() + "   " + date_cur.toString());
                    // A date-only selection passes unless it lies more than one minute before now.
                    // With now at 12:00:00, 11:59:30 becomes 12:00:30 and passes, while 11:58:00
                    // becomes 11:59:00 and is rejected.
                    if (date_cur.getTime() > date_after_5m.getTime()) {
                        System.out.println("date_cur 在dt2前");
                        AppToast.showToast("日期不能小于当前时间");
                        return;
                    } else if (date_cur.getTime() < date_after_5m.getTime()) {
                        System.out.println("date_cur在dt2后");
                    }

                    String datetime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tv.setText(datetime);

                    if (listener != null) {
                        listener.onClick(v);
                    }
                } else {
                    Date date_cur = new Date();
                    // Date-time mode rejects past moments. A future moment must also be at least 4
                    // hours ahead (4*60*60*1000 = 14400000 ms): with now at 12:00, 15:59 is
                    // rejected and 16:00 passes, because the check uses a strict greater-than.
                    if (date_cur.getTime() > date.getTime()) {
                        System.out.println("date_cur 在dt2前");
                        AppToast.showToast("日期不能小于当前时间");
                        return;
                    } else if (date_cur.getTime() < date.getTime()) {
                        System.out.println("date_cur在dt2后");

                        if (date_cur.getTime() + 4 * 60 * 60 * 1000 > date.getTime()) {
                            AppToast.showToast("日期要大于当前时间4小时");
                            return;
                        }
                    }

                    String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    tv.setText(datetime);

                    if (listener != null) {
                        listener.onClick(v);
                    }
                }

            }
        }).setDate(Calendar.getInstance()).build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 时间选择器
     * @param context
     * @param item1 左边列表数据
     * @param tv TextView
     * @param isYMD 是否只选年月日
     * @param listener 选择成功后的回调
     */
    public static void selectTimeSingleWheel22(final Context context, final List<String> item1, final TextView tv,
            String minDate, boolean isYMD, final View.OnClickListener listener) {
        // Same structure as selectTimeSingleWheel, but its date-only branch accepts only past
        // dates, and its date-time branch has no 4-hour rule.
        TimePickerView.isYMD = isYMD;

        //时间选择器初始化
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (TimePickerView.isYMD) {

                    Date date_cur = new Date();
                    Date date_after_5m = new Date(date.getTime() + 60000L);

                    Log.e("####", " " + date_after_5m.toString() + "   " + date_cur.toString());
                    // Rejects when now is at or before the selection plus one minute. With now at
                    // 12:00:00, a selection of 11:58:00 (11:59:00 after adding) passes, and
                    // 11:59:30 (12:00:30) is rejected.
                    if (date_cur.getTime() <= date_after_5m.getTime()) {
                        System.out.println("date_cur 在dt2前");
                        AppToast.showToast("日期不能大于当前时间");
                        return;
                    } else if (date_cur.getTime() < date_after_5m.getTime()) {
                        System.out.println("date_cur在dt2后");
                    }

                    String datetime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tv.setText(datetime);

                    if (listener != null) {
                        listener.onClick(v);
                    }
                } else {
                    Date date_cur = new Date();
                    // Date-time mode rejects only moments before now and accepts any later one.
                    if (date_cur.getTime() > date.getTime()) {
                        System.out.println("date_cur 在dt2前");
                        AppToast.showToast("日期不能小于当前时间");
                        return;
                    } else if (date_cur.getTime() < date.getTime()) {
                        System.out.println("date_cur在dt2后");
                    }

                    String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    tv.setText(datetime);

                    if (listener != null) {
                        listener.onClick(v);
                    }
                }

            }
        }).setDate(Calendar.getInstance()).build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 时间选择器
     * @param context
     * @param dt2 可选的最晚时间
     * @param tv TextView
     * @param isYMD 是否只选年月日
     * @param listener 选择成功后的回调
     */
    public static void selectTimeSingleWheelForTime(final Context context, final String dt2, final TextView tv,
            String minDate, boolean isYMD, final View.OnClickListener listener) {
        // Time picker bounded by now and by the caller's latest time dt2. The date-only branch
        // checks only against now and ignores dt2.
        TimePickerView.isYMD = isYMD;

        //时间选择器初始化
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (TimePickerView.isYMD) {
                    Date date_cur = new Date();
                    if (date_cur.getTime() > date.getTime()) {
                        System.out.println("date_cur 在dt2前");
                        AppToast.showToast("日期不能小于当前时间");
                        return;
                    } else if (date_cur.getTime() < date.getTime()) {
                        System.out.println("date_cur在dt2后");
                    }

                    String datetime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    tv.setText(datetime);

                    if (listener != null) {
                        listener.onClick(v);
                    }
                } else {
                    // One formatter both parses dt2 and formats the result, so dt2 must be written
                    // as yyyy-MM-dd HH:mm to act as an upper bound.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date_max = new Date();
                    Date date_cur = new Date();
                    try {
                        // If dt2 does not parse, date_max falls back to the current time. The
                        // selection itself is checked and shown: with dt2 at 10:30, choosing 10:30
                        // passes and choosing 10:31 is rejected.
                        date_max = format.parse(dt2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        date_max = new Date();
                    } finally {
                        Log.e("####", "  date_max  " + date_max.getTime() + "  " + date_max.toString() + "  " + dt2 + "   "
                                + date.toString());
                        Log.e("####", " date   " + date.getTime() + "  " + date.toString() + "   selectedData"
                                + date.getTime() + "m   " + (date_max.getTime() < date.getTime()));
                        Log.e("####",
                                "  date_cur  " + date_cur.getTime() + "  " + date_cur.toString() + "  " + dt2 + "   "
                                        + date_cur.toString());
                        // The upper-bound check runs before the check against now, so a selection
                        // that fails both shows the latest-time message.
                        if (date_max.getTime() < date.getTime()) {
                            System.out.println("date_cur 在dt2前");
                            // On either rejection, tv is reset to the raw dt2 string, not left
                            // unchanged.
                            tv.setText(dt2);
                            AppToast.showToast("你选择的时间必须在发起拼车人的时间半小时之前");
                            return;
                        } else if (date_cur.getTime() > date.getTime()) {
                            System.out.println("date_cur在dt2后");
                            tv.setText(dt2);
                            AppToast.showToast("日期不能小于当前时间");
                            return;
                        } else {
                            // Only a selection between now and date_max, inclusive at both ends,
                            // reaches tv and the listener.
                            String datetime = format.format(date);
                            tv.setText(datetime);

                            if (listener != null) {
                                listener.onClick(v);
                            }
                        }
                    }
                }

            }
        }).setDate(Calendar.getInstance()).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Single-level picker with a caller-given title, where the caller's listener handles the
     * selection. A null or empty list shows nothing.
     */
    public static void selectChildSafetySeatListPicker(Context context, String title, final List<String> childList,
            OptionsPickerView.OnOptionsSelectListener listener) {
        if (childList == null || childList.size() < 1) {
            return;
        }
        //条件选择器初始化
        OptionsPickerView pwOptionsSex = new OptionsPickerView.Builder(context, listener).setTitleText(title)
                .setContentTextSize(20).setDividerColor(context.getResources().getColor(R.color.line_e1e1e1))
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.LTGRAY).setCancelColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setSubmitColor(context.getResources().getColor(R.color.blue_00A0E9))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setDividerColor(context.getResources().getColor(R.color.line_cccccc)).isCenterLabel(false)
                .setLabels("", "", "").setBackgroundId(0x66000000).build();

        pwOptionsSex.setPicker(childList, null, null);
        pwOptionsSex.show();
    }
}
