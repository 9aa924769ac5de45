package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of travel-car/get-car-type: a quote per car type, the trip's distance (km, a number as
 * text) and duration, and the price sheet.
 */
public class TmTravelCar {
    private String distance;
    private String howLongMinute;
    private String howLongDesc;
    private ArrayList<CarTypeRow> carTypeRows;
    private ArrayList<Pricing> pricingList;

    public String getDistance() {
        return distance;
    }

    public String getHowLongMinute() {
        return howLongMinute;
    }

    public String getHowLongDesc() {
        return howLongDesc;
    }

    public ArrayList<CarTypeRow> getCarTypeRows() {
        return carTypeRows;
    }

    public ArrayList<Pricing> getPricingList() {
        return pricingList;
    }

    public static class CarTypeRow {
        private String carTypeId;
        private String title;
        private String desc;
        private String person;
        private String baggage;
        private String price;
        private String distancePrice;
        private String roundTripPrice;
        private String couponAmount;
        private String scoreAmount;

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPerson() {
            return person;
        }

        public String getBaggage() {
            return baggage;
        }

        public String getPrice() {
            return price;
        }

        public String getDistancePrice() {
            return distancePrice;
        }

        public String getRoundTripPrice() {
            return roundTripPrice;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getScoreAmount() {
            return scoreAmount;
        }
    }

    /**
     * A line of the price sheet; the "total" line is special.
     */
    public static class Pricing {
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
