package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of driver/review-tag-list: the tags a review can carry.
 */
public class TmDriverTagBean {
    private ArrayList<Row> rows;

    public ArrayList<Row> getRows() {
        return rows;
    }

    /**
     * isClick is the screen's own selection state, not sent by the server.
     */
    public static class Row {
        public String tagId;
        public String tag;
        public boolean isClick;
    }
}
