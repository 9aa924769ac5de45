package com.qx.wz.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qx.wz.anno.RootLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates the @RootLayout, binds views and runs @AfterViews methods each time
 * its view is created.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RootLayout rootLayout = getClass().getAnnotation(RootLayout.class);
        if (rootLayout == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(rootLayout.value(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        BaseActivity.invokeAfterViews(this, BaseFragment.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
