/*
 * Binds a list of insured-person rows to a GridView. Each non-null row shows its name, and a null
 * row shows an add button instead. Every constructor registers a grid item-click handler that
 * removes the tapped row if it exists and is non-null, then refreshes the grid. The first variant
 * then notifies a caller-supplied listener. The two fragment variants instead save the remaining
 * rows under "PolicyHolder" and ask the fragment to request a price again. The adapter keeps the
 * caller's list by reference, so removals are visible to whoever passed it in.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Shared with the caller by reference; a null entry marks the slot that shows the add button
     * rather than a person.
     */
    ArrayList<TmtravelInsuredPersonBean.Row> mList = new ArrayList<>();
    Context mContext;
    GridView mGridView;
    /**
     * Attached to the add button of every cell that getView builds.
     */
    View.OnClickListener OnClickListener;

    /**
     * The caller's listenerForItem is invoked with a null view after each successful removal, so
     * it must not rely on its argument.
     */
    public GridViewAdapter(Context context, GridView gridView, ArrayList<TmtravelInsuredPersonBean.Row> list, View.OnClickListener listener, final View.OnClickListener listenerForItem) {
        mContext = context;
        mList = list;
        mGridView = gridView;
        OnClickListener = listener;
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removes only a real, non-null row; for a list [A, null], tapping position 1
                // removes nothing but still refreshes the grid.
                if (mList.size() > position && mList.get(position) != null) {//删除其中一条数据
                    mList.remove(position);
                    if (listenerForItem != null) {
                        listenerForItem.onClick(null);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    public GridViewAdapter(Context context, final TmPrivateCarReceiveFragment tmPrivateCarReceiveFragment, GridView gridView, ArrayList<TmtravelInsuredPersonBean.Row> list, View.OnClickListener listener) {
        mContext = context;
        mList = list;
        mGridView = gridView;
        OnClickListener = listener;
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.size() > position && mList.get(position) != null) {//删除其中一条数据
                    mList.remove(position);
                    // The remaining rows are wrapped in a fresh bean and saved before requestPrice
                    // is called, so the saved holder set already reflects the removal.
                    TmtravelInsuredPersonBean mTmtravelInsuredPersonBean = new TmtravelInsuredPersonBean();
                    mTmtravelInsuredPersonBean.setRows(mList);
                    SharedUtil.setObj("PolicyHolder", mTmtravelInsuredPersonBean);
                    if (tmPrivateCarReceiveFragment != null) {
                        tmPrivateCarReceiveFragment.requestPrice();
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Same removal flow as the receive-fragment variant, but it asks the send fragment to request
     * the price.
     */
    public GridViewAdapter(Context context, final TmPrivateCarSendFragment tmPrivateCarSendFragment, GridView gridView, ArrayList<TmtravelInsuredPersonBean.Row> list, View.OnClickListener listener) {
        mContext = context;
        mList = list;
        mGridView = gridView;
        OnClickListener = listener;
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.size() > position && mList.get(position) != null) {//删除其中一条数据
                    mList.remove(position);
                    TmtravelInsuredPersonBean mTmtravelInsuredPersonBean = new TmtravelInsuredPersonBean();
                    mTmtravelInsuredPersonBean.setRows(mList);
                    SharedUtil.setObj("PolicyHolder", mTmtravelInsuredPersonBean);
                    if (tmPrivateCarSendFragment != null) {
                        tmPrivateCarSendFragment.requestPrice();
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift down by one for every row after a removed one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates and looks up child views only when there is no recycled cell; the holder is
        // kept under R.id.tag_first so reused cells skip findViewById.
        if (convertView == null) {
            convertView = Static.INFLATER.inflate(R.layout.tm_gridview_item1, null);
            ViewHolder firstHolder = new ViewHolder();
            firstHolder.tv = (TextView) convertView.findViewById(R.id.tv);
            firstHolder.iv_add = (LinearLayout) convertView.findViewById(R.id.iv_add);
            convertView.setTag(R.id.tag_first, firstHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
        TmtravelInsuredPersonBean.Row row = mList.get(position);
        // Both views have their visibility set on every call because a recycled cell may still
        // show the state of its previous row.
        if (row == null) {
            viewHolder.iv_add.setVisibility(View.VISIBLE);
            viewHolder.tv.setVisibility(View.GONE);
        } else {
            viewHolder.tv.setText(row.getName());
            viewHolder.tv.setVisibility(View.VISIBLE);
            viewHolder.iv_add.setVisibility(View.GONE);
        }
        // The listener is set on every cell, but the button is visible only in cells for null
        // rows.
        viewHolder.iv_add.setOnClickListener(OnClickListener);
        return convertView;
    }

    public ArrayList<TmtravelInsuredPersonBean.Row> getmList() {
        return mList;
    }

    public void setmList(ArrayList<TmtravelInsuredPersonBean.Row> mList) {
        // Swaps the list reference; the click handlers read this field, so they act on the new
        // list, but no refresh happens until notifyDataSetChanged is called.
        this.mList = mList;
    }

    public class ViewHolder {
        public TextView tv;
        public LinearLayout iv_add;
    }
}
