package com.tornetor.time.machine.passengers.tmactivity;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.tornetor.time.machine.passengers.bean.TmBaseMessage;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Started service that tracks the device location. While a user is stored, it posts the position
 * every five seconds and registers the push token.
 */
public class TmService extends Service {


    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    LocationManager mLocationManagerNet;
    LocationManager mLocationManager;
    Location mLocation;
    /**
     * Every message runs one upload round, whatever its what value, and each round schedules the
     * next.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            uploadLooper();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        mLocationManagerNet = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // Without either location permission, no updates are requested and no loop starts.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Both providers report every 1000 ms or 2 m into mLocation, and the latest fix from
            // either one is used.
            mLocationManagerNet.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 2, locationListenernet);
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 2, locationListener);
            if (mMainHandler != null) {
                // The first round runs 30 s after start. Each onStartCommand call posts another
                // message, so repeated starts run several loops side by side.
                mMainHandler.sendEmptyMessageDelayed(1, 1000 * 30);
            }
        }
        // 1 is Service.START_STICKY, so the system recreates the service after killing it.
        return
                1;
    }

    private void uploadLooper() {
        // Logout sets UserInfo to null, which stops both uploads while the loop keeps ticking.
        TmUserInfo userInfo = SharedUtil.getObj("UserInfo", TmUserInfo.class);
        if (userInfo != null ) {
            pushToken();
        }
        // The position is sent only once a fix has arrived. Until then each round just waits
        // another 5 s.
        if (userInfo != null && mLocation != null) {
            Map<String, String> map = new HashMap<>();
            map.put("latitude", "" + mLocation.getLatitude());
            map.put("longitude", "" + mLocation.getLongitude());
            mTmModle.positionsave(map).compose(RxJavaUtil.getSingleFeedTransformer())
                    .subscribe(new QxNPNtSingleObserver<TmBaseMessage>(TmService.this) {
                        @Override
                        public void onSucceed(TmBaseMessage tmBaseMessage) {
                            // The next round is scheduled only after the request ends, so rounds
                            // in one loop never overlap.
                            mMainHandler.sendEmptyMessageDelayed(1, 5000);
                        }

                        @Override
                        public void onFailed(RxException e) {
                            Log.e("###", " accountLogin  onFailed ");
                            mMainHandler.sendEmptyMessageDelayed(1, 5000);
                        }
                    });
        } else {
            mMainHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    @Override
    public void onDestroy() {
        // Removing all pending messages ends the upload loop.
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * location定位接口回调
     */
    private final LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            mLocation = location;
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * location网络定位接口回调
     */
    private final LocationListener locationListenernet = new LocationListener() {
        public void onLocationChanged(Location location) {
            mLocation = location;
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    };


    private void pushToken() {
        // Sent only while a token is stored and the success flag is blank. Success stores "TRUE"
        // so later rounds skip it; failure clears the flag so the next round, 5 s later, retries.
        if (StringUtil.isNotBlank(SharedUtil.getPreferStr("pushToken")) && StringUtil.isBlank(SharedUtil.getPreferStr("SAVE_PUSHTOKEN_SUCCESS"))) {
            Map<String, String> map = new HashMap<>();
            map.put("pushToken", "" + SharedUtil.getPreferStr("pushToken"));
            mTmModle.saveAppPushToken(map).compose(RxJavaUtil.getSingleFeedTransformer())
                    .subscribe(new QxNPNtSingleObserver<TmBaseMessage>(TmService.this) {
                        @Override
                        public void onSucceed(TmBaseMessage tmBaseMessage) {
                            SharedUtil.setPreferStr("SAVE_PUSHTOKEN_SUCCESS","TRUE");
                        }

                        @Override
                        public void onFailed(RxException e) {
                            Log.e("###", " accountLogin  onFailed ");
                            SharedUtil.setPreferStr("SAVE_PUSHTOKEN_SUCCESS","");
                        }
                    });
        }
    }
}
