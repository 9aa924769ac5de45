package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of travel/coupon-list: the coupons usable while booking (rows as in coupon/list) and the
 * usable score balance.
 */
public class TmTravelCouponBean {
    private ArrayList<Row> rows;
    private Score score;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public Score getScore() {
        return score;
    }

    public static class Row {
        private String coupon;
        private String title;
        private String desc;
        private String deadline;
        private String status;

        public String getCoupon() {
            return coupon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class Score {
        private String score;
        private String scoreDesc;

        public String getScore() {
            return score;
        }

        public String getScoreDesc() {
            return scoreDesc;
        }
    }
}
