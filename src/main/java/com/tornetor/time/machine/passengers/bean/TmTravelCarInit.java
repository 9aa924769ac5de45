package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of travel-car/init: passenger limits, the child seat kinds, the insurance offer and the
 * airports served.
 */
public class TmTravelCarInit {
    private Person person;
    private ArrayList<String> childSafetySeatList;
    private ServiceListBean serviceListBean;
    private InsuranceInfo insuranceInfo;
    private ArrayList<AirportRows> airportRows;

    public Person getPerson() {
        return person;
    }

    public ArrayList<String> getChildSafetySeatList() {
        return childSafetySeatList;
    }

    public ServiceListBean getServiceListBean() {
        return serviceListBean;
    }

    public InsuranceInfo getInsuranceInfo() {
        return insuranceInfo;
    }

    public ArrayList<AirportRows> getAirportRows() {
        return airportRows;
    }

    /**
     * min and max are whole numbers as text.
     */
    public static class Person {
        private String min;
        private String max;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }

    /**
     * Kept by the booking screens, which read none of its content.
     */
    public static class ServiceListBean {
    }

    public static class InsuranceInfo {
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class AirportRows {
        private String airport;
        private String code;

        public String getAirport() {
            return airport;
        }

        public String getCode() {
            return code;
        }
    }
}
