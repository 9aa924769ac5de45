package com.qx.wz.base;

import java.util.List;

/**
 * Answer to BaseActivity.requestRunPermisssion.
 */
public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
