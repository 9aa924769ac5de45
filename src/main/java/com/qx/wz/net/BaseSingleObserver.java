package com.qx.wz.net;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * SingleObserver that turns every error into an RxException for onError(RxException).
 */
public abstract class BaseSingleObserver<T> implements SingleObserver<T> {

    /** Code of errors raised on the device rather than by the server. */
    public static final int LOCAL_ERROR = -1;

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Converts the error and hands it on; what the handler throws is logged, not rethrown.
     */
    @Override
    public final void onError(Throwable e) {
        try {
            onError(toRxException(e));
        } catch (RuntimeException handlerError) {
            Log.w("BaseSingleObserver", "error handler failed", handlerError);
        }
    }

    public abstract void onError(RxException e);

    private static RxException toRxException(Throwable e) {
        if (e instanceof RxException) {
            return (RxException) e;
        }
        if (e instanceof ServerException) {
            return new RxException(((ServerException) e).getCode(), e.getMessage(), e);
        }
        if (e instanceof HttpException) {
            return new RxException(LOCAL_ERROR, "服务器错误（HTTP " + ((HttpException) e).code() + "）", e);
        }
        if (e instanceof IOException) {
            return new RxException(LOCAL_ERROR, "网络连接失败，请检查网络", e);
        }
        if (e instanceof JsonParseException) {
            return new RxException(LOCAL_ERROR, "数据解析错误", e);
        }
        return new RxException(LOCAL_ERROR, "未知错误", e);
    }
}
