/*
 * Callback pair that this package's single observers forward results and errors to.
 */
package com.tornetor.time.machine.passengers.net;

import com.qx.wz.net.RxException;

interface QxObserver<T> {
    void onSucceed(T t);
    void onFailed(RxException e);
}
