package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of order/detail; the order sits in row.
 */
public class TmOrderDetailBean {
    public Row row;

    /**
     * status "300" starts the pickup countdown from effectivePickupTime (seconds); serviceType "3"
     * (bus, carpool) hides it. statusBgColor is six hex digits without '#'. cancelStatus "1" offers
     * cancelling with cancelText. amountList is the price sheet (keys such as couponAmount,
     * scoreAmount, total).
     */
    public static class Row {
        public String orderNumber;
        public String status;
        public String statusText;
        public String statusDesc;
        public String statusBgColor;
        public String travelTypeText;
        public String travelTimeText;
        public String flightNo;
        public String depCity;
        public String arrCity;
        public String startingPlace;
        public String endingPlace;
        public String serviceType;
        public String serviceTypeText;
        public String childSafetyInfo;
        public String person;
        public String baggage;
        public String remark;
        public String flagPickingUpService;
        public String travelIntroductionService;
        public String isRoundTrip;
        public String pickUpOrDropOff;
        public String contactName;
        public String contactDefaultMobileCountryCode;
        public String contactDefaultMobile;
        public String contactStandbyMobileCountryCode;
        public String contactStandbyMobile;
        public String amount;
        public String outAmount;
        public String agreement;
        public String paymentStatus;
        public String reviewDriverStatus;
        public String cancelStatus;
        public String cancelText;
        public String effectivePickupTime;
        public String mapUrl;
        public DriverInfo driverInfo;
        public PaymentInfo paymentInfo;
        public ArrayList<AmountBean> amountList;
    }

    /**
     * The list's driver fields plus level, car type and phone. It is kept as JSON under
     * "driverInfo" and read back as TmOrderListBean.DriverInfo.
     */
    public static class DriverInfo extends TmOrderListBean.DriverInfo {
        public String level;
        public String carTypeTitle;
        public String mobile;
    }

    public static class PaymentInfo {
        public Payment payment;
    }

    public static class Payment {
        public TravelCarpoolSave.Alipay alipay;
        public TravelCarpoolSave.Wechat wechat;
    }

    public static class AmountBean {
        public String key;
        public String name;
        public String amount;
    }
}
