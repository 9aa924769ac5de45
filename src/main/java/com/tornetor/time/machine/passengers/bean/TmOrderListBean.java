package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * One page of order/list. pageCount is the number of pages, as text.
 */
public class TmOrderListBean {
    private String pageCount;
    private ArrayList<Row> rows;

    public String getPageCount() {
        return pageCount;
    }

    public ArrayList<Row> getRows() {
        return rows;
    }

    /**
     * paymentStatus "1" means unpaid (paymentInfo is then needed); reviewDriverStatus "1" means the
     * driver can be reviewed. driverInfo is null until a driver is assigned.
     */
    public static class Row {
        public String orderNumber;
        public String statusText;
        public String serviceType;
        public String travelTypeText;
        public String pickUpOrDropOff;
        public String pickUpOrDropOffText;
        public String travelTimeText;
        public String flightNo;
        public String depCity;
        public String arrCity;
        public String startingPlace;
        public String endingPlace;
        public String carKm;
        public String paymentStatus;
        public String reviewDriverStatus;
        public DriverInfo driverInfo;
        public PaymentInfo paymentInfo;
    }

    /**
     * Also kept as JSON under "driverInfo" for the review screen.
     */
    public static class DriverInfo {
        public String driverId;
        public String name;
        public String avatar;
        public String carBrandName;
        public String carSeriesName;
        public String carNumberPlate;
        public String reviewScore;
    }

    public static class PaymentInfo {
        public String orderNumber;
        public Payment payment;
    }

    public static class Payment {
        public TravelCarpoolSave.Alipay alipay;
        public TravelCarpoolSave.Wechat wechat;
    }
}
