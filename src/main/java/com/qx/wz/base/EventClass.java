package com.qx.wz.base;

/**
 * Marker for the events posted on EventBus and received by BaseActivity.onEventOnUI.
 */
public interface EventClass {
}
