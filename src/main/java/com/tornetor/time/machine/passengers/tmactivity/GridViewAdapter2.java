package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.R;

import java.util.ArrayList;

/**
 * Grid of chosen child seats, the sibling of GridViewAdapter. A null entry is drawn as the "add"
 * cell, which calls the given listener, and any other entry as its seat name. Tapping a named cell
 * removes that seat.
 */
public class GridViewAdapter2 extends BaseAdapter {

    ArrayList<String> mList = new ArrayList<>();
    Context mContext;
    GridView mGridView;
    View.OnClickListener OnClickListener;

    /**
     * The caller's list is kept by reference, so removals here change the caller's list too.
     */
    public GridViewAdapter2(Context context, GridView gridView, ArrayList<String> list, View.OnClickListener listener) {
        mContext = context;
        mList = list;
        mGridView = gridView;
        OnClickListener = listener;
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.size() > position && mList.get(position) != null) {
                    mList.remove(position);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tm_gridview_item1, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        LinearLayout iv_add = (LinearLayout) convertView.findViewById(R.id.iv_add);
        String seat = mList.get(position);
        // Both visibilities are set on every bind because a recycled view may show the other state.
        if (seat == null) {
            iv_add.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(seat);
            tv.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
        }
        iv_add.setOnClickListener(OnClickListener);
        return convertView;
    }

    /**
     * Swaps the list without refreshing; callers call notifyDataSetChanged.
     */
    public void setmList(ArrayList<String> mList) {
        this.mList = mList;
    }
}
