package com.tornetor.time.machine.passengers.tmcityselector;

import android.content.Context;

import com.tornetor.time.machine.passengers.tmsortlist.SortModel;

import java.util.List;

/**
 * The city fragments' list adapter: the letter-indexed list of tmsortlist, with a city row
 * showing its city (a city row's name holds only its first letter).
 */
public class SortAdapter extends com.tornetor.time.machine.passengers.tmsortlist.SortAdapter {

    public SortAdapter(Context mContext, List<SortModel> list) {
        super(mContext, list);
    }

    @Override
    protected String getText(SortModel model) {
        return model.getCity();
    }
}
