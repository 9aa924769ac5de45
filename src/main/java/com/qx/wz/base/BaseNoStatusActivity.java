package com.qx.wz.base;

/**
 * BaseActivity for screens that leave the status bar as it is, such as the splash.
 */
public class BaseNoStatusActivity extends BaseActivity {
}
