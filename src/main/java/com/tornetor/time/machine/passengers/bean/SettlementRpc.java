/*
 * Mutable holder for a settlement: a count of available coupons, one amount due, a list of goods
 * each with its own pay lines, a list of applicable coupons and a list of pay detail lines. All
 * nested types are static, so each can be created without a SettlementRpc. Getters return the
 * stored list objects themselves, so adding to or removing from a returned list changes this bean.
 * Amounts and prices are strings throughout, and no arithmetic or totals are computed here.
 */
package com.tornetor.time.machine.passengers.bean;

import java.util.List;

public class SettlementRpc {
    /**
     * Set on its own; nothing ties this count to the size of couponsApplyInfoList, so the two can
     * disagree.
     */
    private int couponsAvailableCount;
    /**
     * Refers to the nested SettlementRpc.NeedPayBean, not the class of the same name inside
     * NeedPay.
     */
    private NeedPayBean needPay;
    /**
     * The lists stay null until set; callers need a null check before iterating, since no empty
     * list is created here.
     */
    private List<OrderGoodsInfoListBean> orderGoodsInfoList;
    private List<CouponsApplyInfoListBean> couponsApplyInfoList;
    /**
     * Top-level pay lines, separate from the per-goods orderPayInfoList lines inside each
     * OrderGoodsInfoListBean.
     */
    private List<PayDetailBean> payDetail;

    public int getCouponsAvailableCount() {
        return couponsAvailableCount;
    }

    /**
     * Stores any int, including negatives; no check is made.
     */
    public void setCouponsAvailableCount(int couponsAvailableCount) {
        this.couponsAvailableCount = couponsAvailableCount;
    }

    public NeedPayBean getNeedPay() {
        return needPay;
    }

    public void setNeedPay(NeedPayBean needPay) {
        this.needPay = needPay;
    }

    public List<OrderGoodsInfoListBean> getOrderGoodsInfoList() {
        return orderGoodsInfoList;
    }

    public void setOrderGoodsInfoList(List<OrderGoodsInfoListBean> orderGoodsInfoList) {
        this.orderGoodsInfoList = orderGoodsInfoList;
    }

    public List<CouponsApplyInfoListBean> getCouponsApplyInfoList() {
        return couponsApplyInfoList;
    }

    public void setCouponsApplyInfoList(List<CouponsApplyInfoListBean> couponsApplyInfoList) {
        this.couponsApplyInfoList = couponsApplyInfoList;
    }

    public List<PayDetailBean> getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(List<PayDetailBean> payDetail) {
        this.payDetail = payDetail;
    }

    /**
     * Same five fields as PayDetailBean; plusMinus and suffix are Object here, so readers must
     * check their type before casting.
     */
    public static class NeedPayBean {

        private String amount;
        private String desc;
        private Object plusMinus;
        private String currency;
        private Object suffix;

        /**
         * The amount is kept as a string; parse it before comparing or adding, since string order
         * differs from numeric order, for example "10" sorts before "9".
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Object getPlusMinus() {
            return plusMinus;
        }

        public void setPlusMinus(Object plusMinus) {
            this.plusMinus = plusMinus;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Object getSuffix() {
            return suffix;
        }

        public void setSuffix(Object suffix) {
            this.suffix = suffix;
        }
    }

    /**
     * One goods entry: integer ids, a name and a config string, three integer quantities, and its
     * own list of pay lines.
     */
    public static class OrderGoodsInfoListBean {

        private int goodsId;
        private int productId;
        private String productName;
        private String config;
        /**
         * totalQuotaNum, monthNum and dayNum default to 0 when never set; the class does not
         * derive one from another.
         */
        private int totalQuotaNum;
        private int monthNum;
        private int dayNum;
        /**
         * Per-item pay lines, null until set and independent of the outer payDetail list.
         */
        private List<OrderPayInfoListBean> orderPayInfoList;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public int getTotalQuotaNum() {
            return totalQuotaNum;
        }

        public void setTotalQuotaNum(int totalQuotaNum) {
            this.totalQuotaNum = totalQuotaNum;
        }

        public int getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(int monthNum) {
            this.monthNum = monthNum;
        }

        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public List<OrderPayInfoListBean> getOrderPayInfoList() {
            return orderPayInfoList;
        }

        public void setOrderPayInfoList(List<OrderPayInfoListBean> orderPayInfoList) {
            this.orderPayInfoList = orderPayInfoList;
        }

        /**
         * Static nested inside OrderGoodsInfoListBean, so outside code names it
         * SettlementRpc.OrderGoodsInfoListBean.OrderPayInfoListBean.
         */
        public static class OrderPayInfoListBean {

            private String amount;
            private String desc;
            /**
             * Unlike the NeedPayBean and PayDetailBean versions, plusMinus here is a String, so
             * the three line types are not interchangeable even though their field names match.
             */
            private String plusMinus;
            private String currency;
            private Object suffix;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getPlusMinus() {
                return plusMinus;
            }

            public void setPlusMinus(String plusMinus) {
                this.plusMinus = plusMinus;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public Object getSuffix() {
                return suffix;
            }

            public void setSuffix(Object suffix) {
                this.suffix = suffix;
            }
        }
    }

    /**
     * One applicable coupon: a string number beside an integer id, a price string, and descriptive
     * and time strings held as text with no date parsing.
     */
    public static class CouponsApplyInfoListBean {

        private String couponsNo;
        /**
         * couponsId is an int defaulting to 0, while couponsNo is a separate String that may be
         * null; neither is derived from the other.
         */
        private int couponsId;
        private String couponsPrice;
        private String applyInfo;
        /**
         * expirationTimeStr and effectiveTimeStr are plain strings, so any ordering or expiry
         * check must parse them first.
         */
        private String expirationTimeStr;
        private String mobileDesc;
        private String effectiveTimeStr;
        private String couponsOrderPriceStr;

        public String getCouponsNo() {
            return couponsNo;
        }

        public void setCouponsNo(String couponsNo) {
            this.couponsNo = couponsNo;
        }

        public int getCouponsId() {
            return couponsId;
        }

        public void setCouponsId(int couponsId) {
            this.couponsId = couponsId;
        }

        public String getCouponsPrice() {
            return couponsPrice;
        }

        public void setCouponsPrice(String couponsPrice) {
            this.couponsPrice = couponsPrice;
        }

        public String getApplyInfo() {
            return applyInfo;
        }

        public void setApplyInfo(String applyInfo) {
            this.applyInfo = applyInfo;
        }

        public String getExpirationTimeStr() {
            return expirationTimeStr;
        }

        public void setExpirationTimeStr(String expirationTimeStr) {
            this.expirationTimeStr = expirationTimeStr;
        }

        public String getMobileDesc() {
            return mobileDesc;
        }

        public void setMobileDesc(String mobileDesc) {
            this.mobileDesc = mobileDesc;
        }

        public String getEffectiveTimeStr() {
            return effectiveTimeStr;
        }

        public void setEffectiveTimeStr(String effectiveTimeStr) {
            this.effectiveTimeStr = effectiveTimeStr;
        }

        public String getCouponsOrderPriceStr() {
            return couponsOrderPriceStr;
        }

        public void setCouponsOrderPriceStr(String couponsOrderPriceStr) {
            this.couponsOrderPriceStr = couponsOrderPriceStr;
        }
    }

    /**
     * Element type of payDetail; it has the same fields and types as NeedPayBean, yet it is a
     * separate class.
     */
    public static class PayDetailBean {

        private String amount;
        private String desc;
        private Object plusMinus;
        private String currency;
        private Object suffix;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Object getPlusMinus() {
            return plusMinus;
        }

        public void setPlusMinus(Object plusMinus) {
            this.plusMinus = plusMinus;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Object getSuffix() {
            return suffix;
        }

        public void setSuffix(Object suffix) {
            this.suffix = suffix;
        }
    }
}
