/*
 * Single-result network observer that shows no error message to the user. Success is passed
 * straight to the subclass's onSucceed. On error, the code is first handed to
 * ConfigUtil.checkErrorCode and then the subclass's onFailed is called with the same exception.
 */
package com.tornetor.time.machine.passengers.biz.common.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.qx.wz.net.BaseSingleObserver;
import com.qx.wz.net.RxException;

import io.reactivex.disposables.Disposable;

/**
 * 不处理错误信息
 * @param <T>
 */
public abstract class QxNLSingleObserver<T> extends BaseSingleObserver<T> implements QxObserver<T> {
    private Context mContext;

    public QxNLSingleObserver() {

    }

    public QxNLSingleObserver(Context context) {
        mContext=context;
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
        // Unlike QxSingleObserver, there is no toast here, so the caller alone decides what the
        // user sees.
        ConfigUtil.checkErrorCode(e.getCode());
        onFailed(e);
    }
}
