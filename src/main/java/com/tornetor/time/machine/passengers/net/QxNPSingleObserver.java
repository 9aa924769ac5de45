/*
 * Adapts a single-value reactive result to the QxObserver callbacks, like the other observer in
 * this package, but on error it first shows the exception's message as a toast and then passes the
 * exception to onFailed. Subclasses supply both callbacks and need not show the error text
 * themselves.
 */
package com.tornetor.time.machine.passengers.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qx.wz.net.BaseSingleObserver;
import com.qx.wz.net.RxException;
import com.qx.wz.utils.AppToast;

import io.reactivex.disposables.Disposable;

public abstract class QxNPSingleObserver<T> extends BaseSingleObserver<T> implements QxObserver<T> {

    private Context mContext;

    public QxNPSingleObserver() {
    }

    public QxNPSingleObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onSuccess(@NonNull T t) {
        onSucceed(t);
    }

    @Override
    public void onError(RxException e) {
        // The toast runs before onFailed for every error code, so a subclass that also shows the
        // message would show it twice.
        AppToast.showToast(e.getMsg());
        if (e.getCode() != 200001) {
            e.getCode();
        }
        onFailed(e);
    }

}
