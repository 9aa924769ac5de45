package com.tornetor.time.machine.passengers.tmsortlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.R;

import java.util.List;

/**
 * ListView adapter over sorted SortModels. The first row of each section shows the section's
 * heading (getFirstLetterName) above the row's text.
 */
public class SortAdapter extends BaseAdapter {
    private List<SortModel> list;
    private Context mContext;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Shows the given list from now on; getItem indexes it, so clicks follow a filtered list.
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The index of the first row whose section starts with the given character, or -1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A country row shows the country and its dialling code.
     */
    protected String getText(SortModel model) {
        return model.getCountry() + "  +" + model.getMobileCountryCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.tm_sort_list_item, parent, false);
        }
        SortModel model = list.get(position);
        TextView catalog = (TextView) view.findViewById(R.id.catalog);
        if (position == getPositionForSection(model.getSortLetters().charAt(0))) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText(model.getFirstLetterName());
        } else {
            catalog.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.title)).setText(getText(model));
        return view;
    }
}
