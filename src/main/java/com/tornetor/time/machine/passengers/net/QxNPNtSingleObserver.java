/*
 * Adapts a single-value reactive result to the QxObserver callbacks: a success value goes straight
 * to onSucceed and an RxException straight to onFailed, with nothing shown to the user in between.
 * Subclasses supply both callbacks.
 */
package com.tornetor.time.machine.passengers.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qx.wz.net.BaseSingleObserver;
import com.qx.wz.net.RxException;

import io.reactivex.disposables.Disposable;

public abstract class QxNPNtSingleObserver<T> extends BaseSingleObserver<T> implements QxObserver<T> {

    private Context mContext;

    public QxNPNtSingleObserver() {
    }

    public QxNPNtSingleObserver(Context context) {
        this.mContext = context;
    }

    /**
     * Only defers to the base observer, so subscription handling stays whatever BaseSingleObserver
     * does.
     */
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
        onFailed(e);
    }

}
