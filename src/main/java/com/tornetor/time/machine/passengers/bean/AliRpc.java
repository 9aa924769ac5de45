/*
 * Mutable holder for a payment result: product names, an integer pay code, several amounts and a
 * payload kept as strings, and an untyped bank-info value. Each field has a plain getter and
 * setter, and nothing is validated or derived. An unset String or Object reads back null, and
 * payCode reads 0.
 */
package com.tornetor.time.machine.passengers.bean;

public class AliRpc {

    private String productNames;
    private int payCode;
    private String pay;
    private String needPay;
    private String favorable;
    private String payData;
    /**
     * Declared as Object, so it accepts any value; readers must check its type before casting.
     */
    private Object bankPayInfo;

    public String getProductNames() {
        return productNames;
    }

    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }

    public int getPayCode() {
        return payCode;
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public String getFavorable() {
        return favorable;
    }

    public void setFavorable(String favorable) {
        this.favorable = favorable;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public Object getBankPayInfo() {
        return bankPayInfo;
    }

    public void setBankPayInfo(Object bankPayInfo) {
        this.bankPayInfo = bankPayInfo;
    }
}
