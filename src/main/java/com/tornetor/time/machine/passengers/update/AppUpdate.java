/*
 * Asks the server whether a newer app build exists and, if so, shows an upgrade dialog that can
 * open the download link. checkAppUpdate sends the current version, filters the reply, and
 * forwards the user's choice to the DialogListener given at construction.
 */
package com.tornetor.time.machine.passengers.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.tornetor.time.machine.passengers.bean.TmUpdate;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppTools;
import com.qx.wz.utils.DialogListener;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 检查版本的类
 */
public class AppUpdate {
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private Context mContext;
    private Handler mHandler;
    DialogListener mListener;
    private final int UPDATEUI = 1;

    public AppUpdate(Context context, DialogListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void checkAppUpdate() {
        // The version is sent as a string under the key appVersion.
        Map map = new HashMap();
        map.put("appVersion", "" + AppTools.getAPPVersion(mContext));

        mTmModle.updateApp(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmUpdate>() {
                    @Override
                    public void onSucceed(final TmUpdate updateRpc) {
                        // No dialog appears when the reply is missing, when its result is empty,
                        // or when result is "0" in any letter case. Any other result, for example
                        // "1", goes on to the URL check and is handed to the dialog as isoption.
                        if (updateRpc == null || TextUtils.isEmpty(updateRpc.result) || updateRpc.result.equalsIgnoreCase("0")) {
                            return;
                        }
                        // A blank download URL also ends the check, since the confirm action would
                        // have nothing to open.
                        if (StringUtil.isBlank(updateRpc.lastAppDownloadUrl)) {
                            return;
                        }

                        String isoption = updateRpc.result;
                        String url = updateRpc.lastAppDownloadUrl;

                        DialogUtil.dialog(mContext, "升级提示", updateRpc.desc, isoption, new DialogListener() {

                            @Override
                            public void afterDilog() {
                                // Opens the download URL with ACTION_VIEW, which lets the system
                                // choose a handler such as a browser, then tells the caller's
                                // listener.
                                Uri uri = Uri.parse(updateRpc.lastAppDownloadUrl);
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);

                                mContext.startActivity(it);
                                mListener.afterDilog();
                            }

                            @Override
                            public void cancleDilog() {
                                mListener.cancleDilog();
                            }
                        });

                    }

                    // A failed request shows nothing and calls neither listener method, so callers
                    // get no callback when the check fails or finds no update.
                    @Override
                    public void onFailed(RxException e) {

                    }
                });
    }
}
