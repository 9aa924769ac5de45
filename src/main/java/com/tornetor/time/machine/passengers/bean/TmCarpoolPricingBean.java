package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of travel-carpool/pricing and travel-bus/pricing: the price, the trip's distance (km, a
 * number as text) and duration, and the price sheet.
 */
public class TmCarpoolPricingBean {
    private String price;
    private String distance;
    private String howLongMinute;
    private ArrayList<PricingBean> pricingList;

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }

    public String getHowLongMinute() {
        return howLongMinute;
    }

    public ArrayList<PricingBean> getPricingList() {
        return pricingList;
    }

    /**
     * A line of the price sheet; the "total" line is special.
     */
    public static class PricingBean {
        private String key;
        private String name;
        private String amount;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
