package com.tornetor.time.machine.passengers.bean;

/**
 * Answer of travel-bus/save: the new order's number and how to pay it.
 */
public class TmTravelBusSave {
    public String orderNumber;
    public Payment payment;

    public static class Payment {
        public TravelCarpoolSave.Alipay alipay;
        public TravelCarpoolSave.Wechat wechat;
    }
}
