package com.tornetor.time.machine.passengers.bean;

/**
 * Answer of travel-carpool/save and travel-car/save: the new order's number and how to pay it.
 * Its Alipay and WeChat parts are shared by the other beans that carry a payment.
 */
public class TravelCarpoolSave {
    public String orderNumber;
    public Payment payment;

    public static class Payment {
        public Alipay alipay;
        public Wechat wechat;
    }

    /**
     * orderInfo is the signed order string handed to Alipay's payV2.
     */
    public static class Alipay {
        public String orderInfo;
    }

    public static class Wechat {
        public WechatOrderInfo orderInfo;
    }

    /**
     * The fields of a WeChat PayReq; pck becomes its packageValue.
     */
    public static class WechatOrderInfo {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String pck;
        public String noncestr;
        public String timestamp;
        public String sign;

        @Override
        public String toString() {
            return "WechatOrderInfo{appid='" + appid + "', partnerid='" + partnerid + "', prepayid='"
                    + prepayid + "', pck='" + pck + "', noncestr='" + noncestr + "', timestamp='"
                    + timestamp + "'}";
        }
    }
}
