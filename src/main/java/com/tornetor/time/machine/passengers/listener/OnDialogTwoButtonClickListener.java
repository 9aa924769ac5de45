/*
 * Callbacks for a two-button dialog: dismissal, an OK click and a cancel click.
 */
package com.tornetor.time.machine.passengers.listener;

public interface OnDialogTwoButtonClickListener {
    void onDismissListener();

    void OnOkClickListener();

    void OnCancleClickListener();
}
