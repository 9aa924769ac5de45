/*
 * Callback with one hook for success and one for failure.
 */
package com.tornetor.time.machine.passengers.tmactivity;

public interface OnTokenListener {

    void onSuccess();
    void onFailure();
}
