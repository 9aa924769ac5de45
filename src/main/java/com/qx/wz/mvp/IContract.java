package com.qx.wz.mvp;

/**
 * Marker for the interfaces that pair a View and a Presenter.
 */
public interface IContract {
}
