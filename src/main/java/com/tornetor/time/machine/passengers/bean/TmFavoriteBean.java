package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * One page of favorite/list, the passenger's collected drivers.
 */
public class TmFavoriteBean {
    private ArrayList<Row> rows;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public static class Row {
        private String driverId;
        private String name;
        private String avatar;
        private String orderCount;
        private String reviewCount;
        private String reviewScore;

        public String getDriverId() {
            return driverId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public String getReviewScore() {
            return reviewScore;
        }
    }
}
