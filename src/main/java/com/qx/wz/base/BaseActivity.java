package com.qx.wz.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.utils.Static;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity: shows the @RootLayout, binds views, joins EventBus, runs @AfterViews methods
 * and asks for run-time permissions.
 */
public class BaseActivity extends RpActivity {

    private static final int PERMISSION_REQUEST = 1;

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;
    private PermissionListener mPermissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        Static.CONTEXT = this;
        Static.INFLATER = LayoutInflater.from(this);
        RootLayout rootLayout = getClass().getAnnotation(RootLayout.class);
        if (rootLayout != null) {
            setContentView(rootLayout.value());
        }
        mUnbinder = ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        invokeAfterViews(this, BaseActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Static.CONTEXT = this;
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Receives every EventClass posted on EventBus; subclasses override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnUI(EventClass event) {
    }

    /**
     * Calls onGranted at once when every permission is held; otherwise asks for them and answers
     * in onRequestPermissionsResult.
     */
    public void requestRunPermisssion(String[] permissions, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        mPermissionListener = listener;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || mPermissionListener == null) {
            return;
        }
        PermissionListener listener = mPermissionListener;
        mPermissionListener = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * Colours the status bar with the given colour resource.
     */
    public void setTranslucentStatus(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void close() {
        finish();
    }

    /**
     * Calls each @AfterViews method declared on the target's class or its superclasses below base.
     */
    static void invokeAfterViews(Object target, Class<?> base) {
        for (Class<?> c = target.getClass(); c != base; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(AfterViews.class)) {
                    continue;
                }
                method.setAccessible(true);
                try {
                    method.invoke(target);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
