/*
 * Builds and shows the app's dialogs and pop-up windows from layout resources, using the Context
 * passed to the constructor for inflating and for every window. Each show method inflates its own
 * layout, creates a Dialog or PopupWindow, wires click and key listeners, and shows it; most
 * dialogs share one bottom-sheet window setup. The price dialogs take a list of priced rows, make
 * sure it holds a row keyed "total" carrying the given price, and hand the list to one of three
 * adapters that style each row by its key. Fields such as bt_ok, lv_list and the row lists are
 * shared across methods and reassigned on each call, so they describe only the dialog built most
 * recently.
 */
package com.tornetor.time.machine.passengers.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmOrderDetailBean;
import com.tornetor.time.machine.passengers.bean.TmTravelCar;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;

/**
 * One instance can show many dialogs; the stored Context backs every Dialog and PopupWindow
 * created here, so it needs to be one that can host windows, such as an Activity.
 */
public class DialogFactory {
    private Context mContext;

    public DialogFactory(Context context) {
        this.mContext = context;
    }


    /**
     * Shows the sign-in result by reading the "IsCheckIn" int preference: when it is not already
     * 2, it writes 2 and shows the success text, so the next call shows the already-signed text
     * instead. Example: with nothing stored, the default -1 takes the else branch, stores 2 and
     * reports success; a second call reads 2. The deduction amount and score come from string
     * preferences and are shown as stored, between fixed prefix and suffix texts.
     */
    public void ShowSignDilog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_download_alert, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        // The dialog is shown first and its window's content view is set afterwards, so the layout
        // is swapped into an already visible window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(layout);
        TextView tv_sign = (TextView) layout.findViewById(R.id.tv_sign);
        TextView tv_deduction = (TextView) layout.findViewById(R.id.tv_deduction);
        Button bt_add_score = (Button) layout.findViewById(R.id.bt_add_score);
        if (SharedUtil.getPreferInt("IsCheckIn", -1) == 2) {
            tv_sign.setText("已签到");
        } else {
            SharedUtil.setPreferInt("IsCheckIn", 2);
            tv_sign.setText("签到成功");
        }
        tv_deduction.setText("可抵车费: "
                + SharedUtil.getPreferStr(mContext, "checkInScoreAmount") + "元");
        bt_add_score.setText("+" + SharedUtil.getPreferStr(mContext, "checkInScore") + "积分");
        dialog.setCancelable(true);
        // A back-key press cancels the dialog; returning false still leaves the event to the
        // dialog's own key handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.cancel();
                }
                return false;
            }
        });

        // The score button only closes the dialog; the check-in preference was already written
        // when the dialog opened.
        bt_add_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // The parameter shadows the local dialog, so cancel here acts on the DialogInterface
        // passed in, which is the dialog being dismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.cancel();
            }
        });
    }

    /**
     * Views of the last confirm-order dialog built; bt_ok is also reassigned by every price
     * dialog, so it refers to the button of whichever of those dialogs was built last.
     */
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    Button bt_ok;

    /**
     * Shows a bottom-sheet confirm dialog with five text rows blanked out and an OK button that
     * runs the caller's listener directly. Unlike the price dialogs, nothing here closes the
     * dialog on OK, and the listener receives only the clicked view, not the dialog.
     */
    public void showDialogForConfirmOrder(View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(mContext,
                R.style.Theme_Light_Dialog);
        View dialogContent = LayoutInflater.from(mContext).inflate(
                R.layout.tm_my_dialog, null);
        Window window = dialog.getWindow();
        // Pins the window to the bottom with the dialogStyle animations, removes decor padding so
        // content reaches the screen edges, and sizes it to full width and content height;
        // FILL_PARENT is the same value as MATCH_PARENT. The price, pay and share dialogs repeat
        // this same setup.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogContent);

        tv_1 = (TextView) dialogContent.findViewById(R.id.tv_1);
        tv_2 = (TextView) dialogContent.findViewById(R.id.tv_2);
        tv_3 = (TextView) dialogContent.findViewById(R.id.tv_3);
        tv_4 = (TextView) dialogContent.findViewById(R.id.tv_4);
        tv_5 = (TextView) dialogContent.findViewById(R.id.tv_5);
        bt_ok = (Button) dialogContent.findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(onClickListener);
        // The rows are blanked before showing, so layout placeholder text never appears; the tv_
        // fields keep pointing at these views after the call, so holders of this factory can fill
        // them while the dialog is open.
        tv_1.setText("");
        tv_2.setText("");
        tv_3.setText("");
        tv_4.setText("");
        tv_5.setText("");
        dialog.show();
    }

    /**
     * Rows of the last TmTravelCar price dialog. lv_list is shared with the other price dialogs
     * and holds the list view of whichever was built last.
     */
    ArrayList<TmTravelCar.Pricing> mList2 = new ArrayList<TmTravelCar.Pricing>();
    ListView lv_list;

    /**
     * Shows the car's price breakdown as a bottom sheet: the first row whose key equals "total",
     * ignoring case, gets the given price, and when there is none a new total row is appended.
     * Example: rows base and couponAmount with price "35" gain a third row total, 总计, ￥35; calling
     * again with the same list finds that row and only rewrites its amount to the new price.
     */
    public void showDialogForConfirmOrderForPrice(final TmTravelCar time, final String price, View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(mContext, R.style.Theme_Light_Dialog);
        View dialogContent = LayoutInflater.from(mContext).inflate(R.layout.tm_mydialog_listview, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogContent);
        lv_list = (ListView) dialogContent.findViewById(R.id.lv_list);
        mList2.clear();
        // The field now points at the list returned by getPricingList, so the total-row change
        // below is made in that list object itself.
        mList2 = time.getPricingList();

        boolean isContainsTOTAL = false;
        for (int i = 0; i < mList2.size(); i++) {
            // Each row's key must be non-null here, since equalsIgnoreCase is called on it; the
            // loop stops at the first match, so later duplicate total rows keep their old amounts.
            if (mList2.get(i).getKey().equalsIgnoreCase("total")) {
                TmTravelCar.Pricing pricing = mList2.get(i);
                // Concatenating with an empty string turns a null price into the text "null".
                pricing.setAmount("" + price);
                isContainsTOTAL = true;
                break;
            }
        }
        if (!isContainsTOTAL) {
            TmTravelCar.Pricing pricing = new TmTravelCar.Pricing();
            pricing.setKey("total");
            pricing.setName("总计");
            pricing.setAmount("" + price);
            mList2.add(pricing);
        }

        bt_ok = (Button) dialogContent.findViewById(R.id.bt_ok);
        // OK closes the dialog first and then runs the caller's listener with the button view;
        // cancel also fires any cancel listener before dismissing.
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                onClickListener.onClick(v);
            }
        });
        // A fresh adapter over the same list is set on each call; notifyDataSetChanged right after
        // setAdapter requests one more redraw of the rows.
        ListAdapter2 listAdapter = new ListAdapter2(mList2);
        lv_list.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Adapter for TmTravelCar pricing rows that keeps the list it is given, so later edits to that
     * list appear after notifyDataSetChanged. The three adapters in this class bind rows
     * identically and differ only in the row type they read.
     */
    class ListAdapter2 extends BaseAdapter {
        ArrayList<TmTravelCar.Pricing> mList = new ArrayList<>();

        public ListAdapter2(ArrayList<TmTravelCar.Pricing> mList) {
            this.mList.clear();
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable when rows are added or removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            // A row is inflated only when the ListView offers no recycled view; the holder is
            // stored under the tag_first key so recycled rows skip the findViewById lookups.
            if (convertView == null) {
                final ViewHolder holder = new ViewHolder();
                convertView = Static.INFLATER.inflate(
                        R.layout.tm_mydialog_item, null);
                holder.tv_key = (TextView) convertView
                        .findViewById(R.id.tv_key);
                holder.tv_value = (TextView) convertView
                        .findViewById(R.id.tv_value);
                convertView.setTag(R.id.tag_first, holder);
            }
            final ViewHolder holder = (ViewHolder) convertView
                    .getTag(R.id.tag_first);

            TmTravelCar.Pricing bean = mList.get(position);
            // Styling is set on every bind because a recycled row can still carry red or size-20
            // text from the row it showed before. Keys match ignoring case: couponAmount and
            // scoreAmount give a red value at size 14, total gives red and size 20 to both texts,
            // any other key black at 14. A null bean or empty key skips this block and keeps the
            // recycled row's previous styling.
            if (bean != null && !TextUtils.isEmpty(bean.getKey())) {
                if (bean.getKey().equalsIgnoreCase("couponAmount")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                } else if (bean.getKey().equalsIgnoreCase("scoreAmount")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                } else if (bean.getKey().equalsIgnoreCase("total")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(20);
                    holder.tv_key.setTextSize(20);
                } else {
                    holder.tv_value.setTextColor(Color.BLACK);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                }
            }
            // The key text is black for every row, set after the branches so it overrides nothing
            // they chose.
            holder.tv_key.setTextColor(Color.BLACK);
            holder.tv_key.setText("" + bean.getName());
            // The amount is shown as given after a yuan sign, with no number formatting; e.g. "35"
            // displays as ￥35 and a null amount as ￥null.
            holder.tv_value.setText("￥" + bean.getAmount());
            return convertView;

        }


    }

    /**
     * Rows of the last carpool price dialog; both carpool methods point it at the bean's pricing
     * list.
     */
    ArrayList<TmCarpoolPricingBean.PricingBean> mList = new ArrayList<>();


    /**
     * Carpool variant of the price sheet: same window setup and total-row handling as the
     * TmTravelCar version, but the price comes from the bean itself through getPrice and rows are
     * bound by ListAdapter.
     */
    public void showDialogForConfirmOrderForPrice(TmCarpoolPricingBean priceBean, View.OnClickListener onClickListener) {
        mList.clear();
        final Dialog dialog = new Dialog(mContext, R.style.Theme_Light_Dialog);
        View dialogContent = LayoutInflater.from(mContext).inflate(R.layout.tm_mydialog_listview, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogContent);
        lv_list = (ListView) dialogContent.findViewById(R.id.lv_list);
        mList = priceBean.getPricingList();
        boolean isContainsTOTAL = false;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getKey().equalsIgnoreCase("total")) {
                TmCarpoolPricingBean.PricingBean my = mList.get(i);
                my.setAmount("" + priceBean.getPrice());
                isContainsTOTAL = true;
                break;
            }
        }
        if (!isContainsTOTAL) {
            TmCarpoolPricingBean.PricingBean my = new TmCarpoolPricingBean.PricingBean();
            my.setKey("total");
            my.setName("总计");
            my.setAmount("" + priceBean.getPrice());
            mList.add(my);
        }

        bt_ok = (Button) dialogContent.findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                onClickListener.onClick(v);
            }
        });
        ListAdapter listAdapter = new ListAdapter(mList);
        lv_list.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Gives the same result as the carpool overload above, splitting the work into finding the
     * index of the first total row and then updating it or appending a new one.
     */
    public void showDialogForConfirmOrderForPrice222(TmCarpoolPricingBean priceBean, View.OnClickListener onClickListener) {
        mList.clear();
        final Dialog dialog = new Dialog(mContext, R.style.Theme_Light_Dialog);
        View dialogContent = LayoutInflater.from(mContext).inflate(R.layout.tm_mydialog_listview, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogContent);
        lv_list = (ListView) dialogContent.findViewById(R.id.lv_list);
        mList = priceBean.getPricingList();

        boolean isContains = false;
        // index stays -1 only when isContains is false, so get(index) below is reached only with a
        // found position.
        int index = -1;
        for (int j = 0; j < mList.size(); j++) {
            if (mList.get(j).getKey().equalsIgnoreCase("total")) {
                index = j;
                isContains = true;
                break;
            }
        }

        if (isContains) {
            TmCarpoolPricingBean.PricingBean my = mList.get(index);
            my.setAmount("" + priceBean.getPrice());
        } else {
            TmCarpoolPricingBean.PricingBean my = new TmCarpoolPricingBean.PricingBean();
            my.setKey("total");
            my.setName("总计");
            my.setAmount("" + priceBean.getPrice());
            mList.add(my);
        }


        bt_ok = (Button) dialogContent.findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                onClickListener.onClick(v);
            }
        });
        ListAdapter listAdapter = new ListAdapter(mList);
        lv_list.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Rows of the last order-detail price dialog.
     */
    ArrayList<TmOrderDetailBean.AmountBean> mList3 = new ArrayList<>();


    /**
     * Shows an order's amount breakdown from priceBean.row.amountList, setting or appending the
     * total row with pricefinal just as the other price sheets do. The OK button is shown only
     * when row.paymentStatus equals "1", ignoring case; otherwise it is gone, though its click
     * listener is still attached. Example: status "1" shows OK, while "0" or an empty status hides
     * it.
     */
    public void showDialogForOrderDetailBeanForPrice(TmOrderDetailBean priceBean, String pricefinal, View.OnClickListener onClickListener) {

        final Dialog dialog = new Dialog(mContext, R.style.Theme_Light_Dialog);
        View dialogContent = LayoutInflater.from(mContext).inflate(R.layout.tm_mydialog_listview, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogContent);
        lv_list = (ListView) dialogContent.findViewById(R.id.lv_list);
        mList3.clear();
        mList3 = priceBean.row.amountList;
        boolean isContainsTOTAL = false;
        for (int i = 0; i < mList3.size(); i++) {
            // Rows are read through public fields here, and each key must be non-null for
            // equalsIgnoreCase.
            if (mList3.get(i).key.equalsIgnoreCase("total")) {
                TmOrderDetailBean.AmountBean my = mList3.get(i);
                my.amount = "" + pricefinal;
                isContainsTOTAL = true;
                break;
            }
        }
        if (!isContainsTOTAL) {
            TmOrderDetailBean.AmountBean my = new TmOrderDetailBean.AmountBean();
            my.key = "total";
            my.name = "总计";
            my.amount = "" + pricefinal;
            mList3.add(my);
        }

        bt_ok = (Button) dialogContent.findViewById(R.id.bt_ok);
        if (priceBean != null && !TextUtils.isEmpty(priceBean.row.paymentStatus)
                && priceBean.row.paymentStatus.equalsIgnoreCase("1")) {
            bt_ok.setVisibility(View.VISIBLE);
        } else {
            bt_ok.setVisibility(View.GONE);
        }
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                onClickListener.onClick(v);
            }
        });
        ListAdapter3 listAdapter = new ListAdapter3(mList3);
        lv_list.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Binds order-detail rows the same way as ListAdapter2, reading the public key, name and
     * amount fields instead of getters.
     */
    class ListAdapter3 extends BaseAdapter {
        ArrayList<TmOrderDetailBean.AmountBean> mList = new ArrayList<>();

        public ListAdapter3(ArrayList<TmOrderDetailBean.AmountBean> mList) {
            this.mList.clear();
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return this.mList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            if (convertView == null) {
                final ViewHolder holder = new ViewHolder();
                convertView = Static.INFLATER.inflate(
                        R.layout.tm_mydialog_item, null);
                holder.tv_key = (TextView) convertView
                        .findViewById(R.id.tv_key);
                holder.tv_value = (TextView) convertView
                        .findViewById(R.id.tv_value);
                convertView.setTag(R.id.tag_first, holder);
            }
            final ViewHolder holder = (ViewHolder) convertView
                    .getTag(R.id.tag_first);

            TmOrderDetailBean.AmountBean bean = mList.get(position);
            if (bean != null && !TextUtils.isEmpty(bean.key)) {
                if (bean.key.equalsIgnoreCase("couponAmount")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                } else if (bean.key.equalsIgnoreCase("scoreAmount")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                } else if (bean.key.equalsIgnoreCase("total")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(20);
                    holder.tv_key.setTextSize(20);
                } else {
                    holder.tv_value.setTextColor(Color.BLACK);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                }
            }
            holder.tv_key.setTextColor(Color.BLACK);
            holder.tv_key.setText("" + bean.name);
            holder.tv_value.setText("￥" + bean.amount);
            return convertView;
        }

    }

    /**
     * Binds carpool pricing rows the same way as ListAdapter2, for the lists built by the two
     * carpool methods.
     */
    class ListAdapter extends BaseAdapter {
        ArrayList<TmCarpoolPricingBean.PricingBean> mList = new ArrayList<>();

        public ListAdapter(ArrayList<TmCarpoolPricingBean.PricingBean> mList) {
            this.mList.clear();
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return this.mList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            if (convertView == null) {
                final ViewHolder holder = new ViewHolder();
                convertView = Static.INFLATER.inflate(
                        R.layout.tm_mydialog_item, null);
                holder.tv_key = (TextView) convertView
                        .findViewById(R.id.tv_key);
                holder.tv_value = (TextView) convertView
                        .findViewById(R.id.tv_value);
                convertView.setTag(R.id.tag_first, holder);
            }
            final ViewHolder holder = (ViewHolder) convertView
                    .getTag(R.id.tag_first);

            TmCarpoolPricingBean.PricingBean bean = mList.get(position);
            if (bean != null && !TextUtils.isEmpty(bean.getKey())) {
                if (bean.getKey().equalsIgnoreCase("couponAmount")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                } else if (bean.getKey().equalsIgnoreCase("scoreAmount")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                } else if (bean.getKey().equalsIgnoreCase("total")) {
                    holder.tv_value.setTextColor(Color.RED);
                    holder.tv_value.setTextSize(20);
                    holder.tv_key.setTextSize(20);
                } else {
                    holder.tv_value.setTextColor(Color.BLACK);
                    holder.tv_value.setTextSize(14);
                    holder.tv_key.setTextSize(14);
                }
            }
            holder.tv_key.setTextColor(Color.BLACK);
            holder.tv_key.setText("" + bean.getName());
            holder.tv_value.setText("￥" + bean.getAmount());
            return convertView;

        }

    }

    /**
     * Shows a full-screen dialog over a transparent theme with two text options that both call the
     * same listener, which tells them apart by the clicked view. The content size is taken from
     * the default display's metrics, so on a 1080 by 1920 pixel screen the layout gets exactly
     * 1080 by 1920. Clicking an option does not close the dialog; the back key does.
     */
    public void ShowOrderDetailDilog(View.OnClickListener onClickListener) {
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.tm_myorder_dialog, null);
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        ViewGroup.LayoutParams pa = new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels);
        final Dialog dialog = new Dialog(mContext, R.style.Transparent);
        // As in the sign-in dialog, the window is shown before its content view and layout params
        // are set.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(rl, pa);
        TextView tv_1 = (TextView) rl.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) rl.findViewById(R.id.tv_2);
        tv_1.setOnClickListener(onClickListener);
        tv_2.setOnClickListener(onClickListener);
        dialog.setCancelable(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.cancel();
                }
                return false;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.cancel();
            }
        });
    }

    /**
     * Shows a popup anchored below the given view, offset by x and y pixels, sized to its content
     * and created focusable so it takes key and touch focus. The popup is returned so the caller
     * can dismiss it, since the two options only call the listener.
     */
    public PopupWindow showPopWindow(View view, int x, int y, View.OnClickListener onClickListener) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.tm_myorder_dialog2, null, false);
        TextView tv_1 = (TextView) view1.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) view1.findViewById(R.id.tv_2);
        PopupWindow popupWindow = new PopupWindow(view1, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false leaves each touch to the popup's normal handling, including closing on
        // an outside touch.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A transparent background drawable is set; on older platform versions a popup only closes
        // on an outside touch or back key when it has a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(view, x, y);
        tv_1.setOnClickListener(onClickListener);
        tv_2.setOnClickListener(onClickListener);
        return popupWindow;
    }

    /**
     * Same popup as showPopWindow, but when isshow is false the first option and its icon are set
     * to GONE, leaving only the second option in the layout; the visibility is applied after the
     * popup is already showing. setFocusable repeats the focusable flag already given to the
     * constructor.
     */
    public PopupWindow showPopWindow2(View view, boolean isshow, int x, int y, View.OnClickListener onClickListener) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.tm_myorder_dialog2, null, false);
        TextView tv_1 = (TextView) view1.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) view1.findViewById(R.id.tv_2);
        ImageView iv_1 = (ImageView) view1.findViewById(R.id.iv_1);
        PopupWindow popupWindow = new PopupWindow(view1, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(view, x, y);
        if (isshow) {
            tv_1.setVisibility(View.VISIBLE);
            iv_1.setVisibility(View.VISIBLE);
        } else {
            tv_1.setVisibility(View.GONE);
            iv_1.setVisibility(View.GONE);
        }

        tv_1.setOnClickListener(onClickListener);
        tv_2.setOnClickListener(onClickListener);
        return popupWindow;
    }

    /**
     * Caches a row's two text views; all three adapters store it as a view tag under
     * R.id.tag_first.
     */
    protected class ViewHolder {
        public TextView tv_key;
        public TextView tv_value;
    }

    /**
     * Bottom-sheet choice dialog whose three views each call a different TmDialogListener method
     * before closing: ll_weixin calls afterDilog, ll_zhifubao calls cancleDilog, and tv_close
     * calls closeDialog.
     */
    public void showPayDialog(final TmDialogListener dialogListener) {
        final Dialog dialog = new Dialog(mContext,
                R.style.Theme_Light_Dialog);
        View dialogContent = LayoutInflater.from(mContext).inflate(
                R.layout.tm_pay_dialog, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogContent);

        LinearLayout weixin = (LinearLayout) dialogContent.findViewById(R.id.ll_weixin);
        LinearLayout zhifubao = (LinearLayout) dialogContent.findViewById(R.id.ll_zhifubao);
        TextView tv_close = (TextView) dialogContent.findViewById(R.id.tv_close);
        // Not cancelable, so the back key and outside touches do nothing and one of the three
        // views is the only way to close it.
        dialog.setCancelable(false);
        dialog.show();

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.afterDilog();
                dialog.cancel();
                dialog.dismiss();
            }
        });

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.cancleDilog();
                dialog.cancel();
                dialog.dismiss();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.closeDialog();
                dialog.cancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * Inflates the same tm_pay_dialog layout and wires the same three listener calls as
     * showPayDialog, so the two show identical dialogs and any different behaviour comes from the
     * TmDialogListener passed in.
     */
    public void showShareDialog(final TmDialogListener dialogListener) {
        final Dialog dialog = new Dialog(mContext,
                R.style.Theme_Light_Dialog);
        View dialogContent = LayoutInflater.from(mContext).inflate(
                R.layout.tm_pay_dialog, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(dialogContent);

        LinearLayout weixin = (LinearLayout) dialogContent.findViewById(R.id.ll_weixin);
        LinearLayout zhifubao = (LinearLayout) dialogContent.findViewById(R.id.ll_zhifubao);
        TextView tv_close = (TextView) dialogContent.findViewById(R.id.tv_close);
        dialog.setCancelable(false);
        dialog.show();

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.afterDilog();
                dialog.cancel();
                dialog.dismiss();
            }
        });

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.cancleDilog();
                dialog.cancel();
                dialog.dismiss();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.closeDialog();
                dialog.cancel();
                dialog.dismiss();
            }
        });
    }
}
