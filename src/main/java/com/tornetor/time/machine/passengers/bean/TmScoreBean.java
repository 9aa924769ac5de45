package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * One page of score/list, the score ledger.
 */
public class TmScoreBean {
    private String pageCount;
    private ArrayList<Row> rows;

    public String getPageCount() {
        return pageCount;
    }

    public ArrayList<Row> getRows() {
        return rows;
    }

    public static class Row {
        private String type;
        private String score;
        private String notes;
        private String time;

        public String getType() {
            return type;
        }

        public String getScore() {
            return score;
        }

        public String getNotes() {
            return notes;
        }

        public String getTime() {
            return time;
        }
    }
}
