package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of driver/review-list: a driver's reviews (score is a whole number of stars, as text) and
 * the counts of each review tag.
 */
public class TmDriverEvalutionBean {
    private ArrayList<Row> rows;
    private ArrayList<Tag> tags;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public static class Row {
        private String time;
        private String pickUpOrDropOffText;
        private String content;
        private String score;

        public String getTime() {
            return time;
        }

        public String getPickUpOrDropOffText() {
            return pickUpOrDropOffText;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }
    }

    public static class Tag {
        public String tag;
        public String quantity;
    }
}
