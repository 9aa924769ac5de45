package com.qx.wz.mvp;

/**
 * MVP presenter: attachView stores the view, subscribe starts the work.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mMvpView;

    public void attachView(V view) {
        mMvpView = view;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public abstract void subscribe();

    public void unsubscribe() {
    }
}
