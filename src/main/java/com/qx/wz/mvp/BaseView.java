package com.qx.wz.mvp;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP view: holds a root view and binds its own @BindView fields to it.
 */
public abstract class BaseView {

    protected Context mContext;
    private View mView;
    private Unbinder mUnbinder;

    /**
     * Stores the root and binds this object's views to it at once; a null root binds nothing.
     */
    public void setView(View view) {
        close();
        mView = view;
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
    }

    public View getView() {
        return mView;
    }

    /**
     * Releases the bound views; later calls do nothing.
     */
    public void close() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
