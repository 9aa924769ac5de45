/*
 * Package-private pair of callbacks that the single observers forward their results to.
 */
package com.tornetor.time.machine.passengers.biz.common.net;

import com.qx.wz.net.RxException;

interface QxObserver<T> {

    void onSucceed(T value);

        void onFailed(RxException e);
}
