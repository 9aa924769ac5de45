package com.tornetor.time.machine.passengers.myscores;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetor.time.machine.passengers.R;

/**
 * 下拉刷新 + 上拉加载更多：pull down refreshes (SwipeRefreshLayout); when its ListView or
 * RecyclerView shows its last row, OnLoadMoreListener.onLoadMore runs, unless a refresh or a load
 * is already going on. setLoading(true) shows a "loading" footer under a ListView.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;
    private View mList;
    private TextView mFooter;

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
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mList == null) {
            mList = findList(this);
            if (mList instanceof AbsListView) {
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
            } else if (mList instanceof RecyclerView) {
                ((RecyclerView) mList).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        removeCallbacks(mCheckLoadMore);
                        post(mCheckLoadMore);
                    }
                });
            }
        }
    }

    private void checkLoadMore() {
        if (mOnLoadMoreListener == null || mLoading || isRefreshing() || !atEnd()) {
            return;
        }
        mOnLoadMoreListener.onLoadMore();
    }

    private boolean atEnd() {
        if (mList instanceof AbsListView) {
            AbsListView listView = (AbsListView) mList;
            int count = listView.getAdapter() == null ? 0 : listView.getAdapter().getCount();
            return count > 0 && listView.getLastVisiblePosition() >= count - 1;
        }
        if (mList instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mList;
            int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
            return count > 0 && !recyclerView.canScrollVertically(1);
        }
        return false;
    }

    private static View findList(View view) {
        if (view instanceof AbsListView || view instanceof RecyclerView) {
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
