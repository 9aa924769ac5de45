/*
 * Single-result network observer that reports errors to the user before handing them on. onSuccess
 * forwards the value to the subclass's onSucceed. onError first shows the server's message as a
 * toast, then passes the code to ConfigUtil.checkErrorCode, and finally calls onFailed. This means
 * subclasses such as the favourite-driver repository do not need to show the failure themselves.
 */
package com.tornetor.time.machine.passengers.biz.common.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.qx.wz.net.BaseSingleObserver;
import com.qx.wz.net.RxException;
import com.qx.wz.utils.AppToast;

import io.reactivex.disposables.Disposable;

public abstract class QxSingleObserver<T> extends BaseSingleObserver<T> implements QxObserver<T>{
    private Context mContext;

    public QxSingleObserver() {

    }

    public QxSingleObserver(Context context) {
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
        // The code is read once and reused for the check after the toast.
        int code = e.getCode();
        AppToast.showToast(e.getMsg());
        ConfigUtil.checkErrorCode(code);
        onFailed(e);
    }
}
