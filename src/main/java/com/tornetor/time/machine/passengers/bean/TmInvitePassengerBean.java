package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of invite/passenger: the passengers this user has invited.
 */
public class TmInvitePassengerBean {
    private ArrayList<Row> rows;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public static class Row {
        private String mobile;
        private String date;

        public String getMobile() {
            return mobile;
        }

        public String getDate() {
            return date;
        }
    }
}
