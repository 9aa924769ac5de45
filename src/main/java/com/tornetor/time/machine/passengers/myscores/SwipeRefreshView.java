package com.tornetor.time.machine.passengers.myscores;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetor.time.machine.passengers.R;

/**
 * 下拉刷新 + 上拉加载更多：pull down refreshes (SwipeRefreshLayout); a pull up that leaves its
 * ListView on its last row runs OnLoadMoreListener.onLoadMore once, unless a refresh or a load is
 * already going on. setLoading(true) shows a "loading" footer under the ListView.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;
    private View mList;
    private TextView mFooter;
    /** Where the user's finger went down and where it is now: a pull up moves it up. */
    private float mDownY, mLastY;

    private final Runnable mCheckLoadMore = this::checkLoadMore;

    public SwipeRefreshView(@NonNull Context context) {
        super(context);
    }

    public SwipeRefreshView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        if (mList instanceof ListView) {
            ListView listView = (ListView) mList;
            if (mFooter == null) {
                mFooter = new TextView(getContext());
                mFooter.setText(R.string.load_more_loading);
                mFooter.setPadding(0, 24, 0, 24);
                mFooter.setGravity(android.view.Gravity.CENTER);
            }
            listView.removeFooterView(mFooter);
            if (loading) {
                listView.addFooterView(mFooter, null, false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        mLastY = ev.getY();
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            checkLoadMore();
        }
        return handled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mList == null) {
            mList = findList(this);
            if (mList != null) {
                // A fling after the pull may reach the last row later.
                ((AbsListView) mList).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int first, int visible, int total) {
                        // Posted: onScroll also runs inside the list's layout pass.
                        removeCallbacks(mCheckLoadMore);
                        post(mCheckLoadMore);
                    }
                });
            }
        }
    }

    private void checkLoadMore() {
        AbsListView list = (AbsListView) mList;
        if (mOnLoadMoreListener == null || mLoading || isRefreshing() || list == null || list.getAdapter() == null
                || mDownY - mLastY < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                || list.getAdapter().getCount() == 0 || list.getLastVisiblePosition() < list.getAdapter().getCount() - 1) {
            return;
        }
        // One load per pull.
        mDownY = mLastY;
        mOnLoadMoreListener.onLoadMore();
    }

    private static View findList(View view) {
        if (view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
