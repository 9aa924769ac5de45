/*
 * Wraps a single amount entry: NeedPay holds only a NeedPayBean, which carries amount, description
 * and currency as strings plus two untyped values.
 */
package com.tornetor.time.machine.passengers.bean;

public class NeedPay {

    private NeedPayBean needPay;

    public NeedPayBean getNeedPay() {
        return needPay;
    }

    public void setNeedPay(NeedPayBean needPay) {
        this.needPay = needPay;
    }

    /**
     * Static nested class with the same fields as SettlementRpc.NeedPayBean but a separate type,
     * so an instance of one cannot be assigned where the other is expected.
     */
    public static class NeedPayBean {

        private String amount;
        private String desc;
        /**
         * plusMinus and suffix are Object, so any value fits, and readers must check the type
         * before casting.
         */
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
