package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * One page of coupon/list. A row's status is "0" expired, "2" usable, "3" used; coupon is the
 * number sent back as couponNumber.
 */
public class TmCouponBean {
    private String pageCount;
    private ArrayList<Row> rows;

    public String getPageCount() {
        return pageCount;
    }

    public ArrayList<Row> getRows() {
        return rows;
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
}
