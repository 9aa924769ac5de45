package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * One page of travel-carpool/waiting-list: open carpools that can be joined.
 */
public class TmGotCarpoolListBean {
    private ArrayList<Row> rows;
    private String pageCount;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public String getPageCount() {
        return pageCount;
    }

    /**
     * pickUpOrDropOff is "1" for a pickup, "2" for a drop-off; carKm is shown with "KM" after it.
     */
    public static class Row {
        private String orderNumber;
        public String pickUpOrDropOff;
        public String travelTimeDesc;
        public String flightNo;
        public String depCity;
        public String arrCity;
        public String airport;
        public String startingPlace;
        public String endingPlace;
        public String carKm;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPickUpOrDropOff() {
            return pickUpOrDropOff;
        }
    }
}
