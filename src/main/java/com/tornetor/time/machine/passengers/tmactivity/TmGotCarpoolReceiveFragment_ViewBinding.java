/*
 * Connects the views of a fragment's layout to fields and click handlers on that fragment, and
 * later disconnects them. The constructor looks up each required view by id under a given root
 * view, stores it in the fragment's field, and gives clickable views a listener that forwards the
 * click to the fragment's method of the same name. Views that have a listener are also kept in
 * this class's own fields, because unbind() needs them to remove the listeners. The constructor
 * runs once and unbind() runs at most once after it; a second unbind() throws.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetor.time.machine.passengers.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can undo every assignment and
 * listener set up below by calling unbind().
 */
public class TmGotCarpoolReceiveFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value is how unbind() detects that it
     * has already run.
     */
    private TmGotCarpoolReceiveFragment target;

    /**
     * Each of these 16 fields holds a view that received a click listener. This includes
     * bt_order_ok, iv_add and iv_check, which are never stored on the fragment, so this class is
     * the only place they can be reached from to remove their listeners.
     */
    private View tvTbr1View;
    private View tvTbr2View;
    private View tvTbr3View;
    private View tvTbr4View;
    private View tvReadView;
    private View tvPackageNumberView;
    private View tvPackageNotesView;
    private View ivButtonSwitchView;
    private View llSendAddressView;
    private View llSendAddressUnselView;
    private View llReceivePlaneView;
    private View llReceivePlaneUnselView;
    private View llPolicyholderView;
    private View btOrderOkView;
    private View ivAddView;
    private View ivCheckView;

    /**
     * Must run on the UI thread. The anonymous listeners capture the final target parameter, not
     * the field, so they keep calling the fragment until unbind() detaches them from their views.
     */
    @UiThread
    public TmGotCarpoolReceiveFragment_ViewBinding(final TmGotCarpoolReceiveFragment target, View source) {
        this.target = target;

        // One scratch variable is reused for each view that needs both a field and a listener. It
        // is reassigned before every use, so a value from one block never reaches the next.
        View view;
        // Throws if no view with this id exists under source, so a layout missing any of these ids
        // fails here, at bind time, and not later as a null field. The description string is used
        // only in that exception's message.
        view = Utils.findRequiredView(source, R.id.tv_tbr1, "field 'tv_tbr1' and method 'tv_tbr1'");
        // castView checks that the found view is a TextView and throws with the field description
        // if it is not, so a type change in the layout also fails at bind time.
        target.tv_tbr1 = Utils.castView(view, R.id.tv_tbr1, "field 'tv_tbr1'", TextView.class);
        // Kept here as a plain View because unbind() only needs to call setOnClickListener(null)
        // on it, which any View supports.
        tvTbr1View = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still being held off. Rapid double taps therefore reach tv_tbr1(v)
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_tbr1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tbr2, "field 'tv_tbr2' and method 'tv_tbr2'");
        target.tv_tbr2 = Utils.castView(view, R.id.tv_tbr2, "field 'tv_tbr2'", TextView.class);
        tvTbr2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_tbr2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tbr3, "field 'tv_tbr3' and method 'tv_tbr3'");
        target.tv_tbr3 = Utils.castView(view, R.id.tv_tbr3, "field 'tv_tbr3'", TextView.class);
        tvTbr3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_tbr3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tbr4, "field 'tv_tbr4' and method 'tv_tbr4'");
        target.tv_tbr4 = Utils.castView(view, R.id.tv_tbr4, "field 'tv_tbr4'", TextView.class);
        tvTbr4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_tbr4(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'tv_read'");
        target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
        tvReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_read(v);
            }
        });
        // Views with no click handler are looked up and type-checked in one call. They are stored
        // only on the fragment, so unbind() clears their fields but has no listener to remove.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
        target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
        target.tv_destination2 = Utils.findRequiredViewAsType(source, R.id.tv_destination2, "field 'tv_destination2'", TextView.class);
        target.tv_pepole_number = Utils.findRequiredViewAsType(source, R.id.tv_pepole_number, "field 'tv_pepole_number'", TextView.class);
        // The package-number text view is bound to a field and also forwards clicks to the
        // fragment. tv_package_notes and iv_button_switch below are bound the same way.
        view = Utils.findRequiredView(source, R.id.tv_package_number, "field 'tv_package_number' and method 'tv_package_number'");
        target.tv_package_number = Utils.castView(view, R.id.tv_package_number, "field 'tv_package_number'", TextView.class);
        tvPackageNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_package_number(v);
            }
        });
        target.tv_agreementdesc = Utils.findRequiredViewAsType(source, R.id.tv_agreementdesc, "field 'tv_agreementdesc'", TextView.class);
        target.tv_airport = Utils.findRequiredViewAsType(source, R.id.tv_airport, "field 'tv_airport'", TextView.class);
        target.tv_airport2 = Utils.findRequiredViewAsType(source, R.id.tv_airport2, "field 'tv_airport2'", TextView.class);
        target.tv_airport3 = Utils.findRequiredViewAsType(source, R.id.tv_airport3, "field 'tv_airport3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_package_notes, "field 'tv_package_notes' and method 'tv_package_notes'");
        target.tv_package_notes = Utils.castView(view, R.id.tv_package_notes, "field 'tv_package_notes'", TextView.class);
        tvPackageNotesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_package_notes(v);
            }
        });
        target.tv_insurance_value = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tv_insurance_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_button_switch, "field 'iv_button_switch' and method 'iv_button_switch'");
        target.iv_button_switch = Utils.castView(view, R.id.iv_button_switch, "field 'iv_button_switch'", ImageView.class);
        ivButtonSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_button_switch(v);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_price_note = Utils.findRequiredViewAsType(source, R.id.tv_price_note, "field 'tv_price_note'", TextView.class);
        target.ll_insurance_value = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value, "field 'll_insurance_value'", LinearLayout.class);
        target.et_write_mesage = Utils.findRequiredViewAsType(source, R.id.et_write_mesage, "field 'et_write_mesage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'll_send_address' and method 'll_send_address'");
        target.ll_send_address = Utils.castView(view, R.id.ll_send_address, "field 'll_send_address'", LinearLayout.class);
        llSendAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_send_address(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_address_unsel, "field 'll_send_address_unsel' and method 'll_send_address_unsel'");
        target.ll_send_address_unsel = Utils.castView(view, R.id.ll_send_address_unsel, "field 'll_send_address_unsel'", LinearLayout.class);
        llSendAddressUnselView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_send_address_unsel(v);
            }
        });
        // The view looked up here has the id ll_landing_airport, but it is stored in
        // ll_receive_plane and its clicks go to ll_receive_plane(v). The field name and the id
        // differ, so the layout must define ll_landing_airport.
        view = Utils.findRequiredView(source, R.id.ll_landing_airport, "field 'll_receive_plane' and method 'll_receive_plane'");
        target.ll_receive_plane = Utils.castView(view, R.id.ll_landing_airport, "field 'll_receive_plane'", LinearLayout.class);
        llReceivePlaneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_receive_plane(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_receive_plane_unsel, "field 'll_receive_plane_unsel' and method 'll_receive_plane_unsel'");
        target.ll_receive_plane_unsel = Utils.castView(view, R.id.ll_receive_plane_unsel, "field 'll_receive_plane_unsel'", LinearLayout.class);
        llReceivePlaneUnselView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_receive_plane_unsel(v);
            }
        });
        // ll_pay is only looked up and stored; the fragment gets no click callback from it here.
        target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_policyholder, "field 'll_policyholder' and method 'll_policyholder'");
        target.ll_policyholder = Utils.castView(view, R.id.ll_policyholder, "field 'll_policyholder'", LinearLayout.class);
        llPolicyholderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_policyholder(v);
            }
        });
        target.ll_addpolicyholder = Utils.findRequiredViewAsType(source, R.id.ll_addpolicyholder, "field 'll_addpolicyholder'", LinearLayout.class);
        target.ll_insurance_value_line = Utils.findRequiredViewAsType(source, R.id.ll_insurance_value_line, "field 'll_insurance_value_line'", ImageView.class);
        target.ll_policyholder_line = Utils.findRequiredViewAsType(source, R.id.ll_policyholder_line, "field 'll_policyholder_line'", ImageView.class);
        // Only a listener is set: clicks on bt_order_ok call ll_bus_travel(v), and no fragment
        // field receives this view. The description names just the method, so a missing id is
        // reported against ll_bus_travel.
        view = Utils.findRequiredView(source, R.id.bt_order_ok, "method 'll_bus_travel'");
        btOrderOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_bus_travel(v);
            }
        });
        // Like bt_order_ok, iv_add and iv_check below are bound only for clicks and have no
        // fragment field.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check, "method 'iv_check'");
        ivCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_check(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TmGotCarpoolReceiveFragment target = this.target;
        // Guards against a second call: after the first unbind() the target field is null, so
        // calling again throws IllegalStateException instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the guard above holds even if one of the later steps
        // throws.
        this.target = null;

        // Nulls all 30 view fields assigned on the fragment by the constructor. After this the
        // fragment no longer refers to views from the old layout; code that reads these fields
        // after unbind() gets null.
        target.tv_tbr1 = null;
        target.tv_tbr2 = null;
        target.tv_tbr3 = null;
        target.tv_tbr4 = null;
        target.tv_read = null;
        target.gridview = null;
        target.tv_destination = null;
        target.tv_destination2 = null;
        target.tv_pepole_number = null;
        target.tv_package_number = null;
        target.tv_agreementdesc = null;
        target.tv_airport = null;
        target.tv_airport2 = null;
        target.tv_airport3 = null;
        target.tv_package_notes = null;
        target.tv_insurance_value = null;
        target.iv_button_switch = null;
        target.tv_price = null;
        target.tv_price_note = null;
        target.ll_insurance_value = null;
        target.et_write_mesage = null;
        target.ll_send_address = null;
        target.ll_send_address_unsel = null;
        target.ll_receive_plane = null;
        target.ll_receive_plane_unsel = null;
        target.ll_pay = null;
        target.ll_policyholder = null;
        target.ll_addpolicyholder = null;
        target.ll_insurance_value_line = null;
        target.ll_policyholder_line = null;

        // Removing each listener matters because every listener holds the fragment through its
        // captured target. If a view outlived the binding, it would otherwise keep the fragment
        // reachable and could still call its handler methods.
        tvTbr1View.setOnClickListener(null);
        tvTbr1View = null;
        tvTbr2View.setOnClickListener(null);
        tvTbr2View = null;
        tvTbr3View.setOnClickListener(null);
        tvTbr3View = null;
        tvTbr4View.setOnClickListener(null);
        tvTbr4View = null;
        tvReadView.setOnClickListener(null);
        tvReadView = null;
        tvPackageNumberView.setOnClickListener(null);
        tvPackageNumberView = null;
        tvPackageNotesView.setOnClickListener(null);
        tvPackageNotesView = null;
        ivButtonSwitchView.setOnClickListener(null);
        ivButtonSwitchView = null;
        llSendAddressView.setOnClickListener(null);
        llSendAddressView = null;
        llSendAddressUnselView.setOnClickListener(null);
        llSendAddressUnselView = null;
        llReceivePlaneView.setOnClickListener(null);
        llReceivePlaneView = null;
        llReceivePlaneUnselView.setOnClickListener(null);
        llReceivePlaneUnselView = null;
        llPolicyholderView.setOnClickListener(null);
        llPolicyholderView = null;
        // bt_order_ok, iv_add and iv_check appear only in this section, not in the field-clearing
        // list above, since no fragment field was assigned for them.
        btOrderOkView.setOnClickListener(null);
        btOrderOkView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        // This is the last of the 16 listener views; after it every field of this object is null
        // and the binding cannot be reused.
        ivCheckView.setOnClickListener(null);
        ivCheckView = null;
    }
}
