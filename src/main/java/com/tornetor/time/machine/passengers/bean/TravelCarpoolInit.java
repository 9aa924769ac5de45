package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of travel-carpool/init: seats and luggage per passenger, the agreement line, the
 * insurance offer and the airports served. Called with an orderNumber (joining a pool), it also
 * carries that pool's flight in poolOrderInfo.
 */
public class TravelCarpoolInit {
    private String person;
    private String baggage;
    private String agreementDesc;
    private InsuranceInfo insuranceInfo;
    private ArrayList<AirportRows> airportRows;
    private PoolOrderInfo poolOrderInfo;

    public String getPerson() {
        return person;
    }

    public String getBaggage() {
        return baggage;
    }

    public String getAgreementDesc() {
        return agreementDesc;
    }

    public InsuranceInfo getInsuranceInfo() {
        return insuranceInfo;
    }

    public ArrayList<AirportRows> getAirportRows() {
        return airportRows;
    }

    public PoolOrderInfo getPoolOrderInfo() {
        return poolOrderInfo;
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

    /**
     * The flight of the pool being joined; also kept as JSON under "receive_plane_object_jieji".
     */
    public static class PoolOrderInfo {
        private String flightNo;
        private String depCity;
        private String depAirport;
        private String depAirportCode;
        private String depTerminal;
        private String arrCity;
        private String arrAirport;
        private String arrAirportCode;
        private String arrTerminal;
        private String carpoolTravelTime;
        private String travelTimeString;

        public String getFlightNo() {
            return flightNo;
        }

        public String getDepCity() {
            return depCity;
        }

        public String getDepAirport() {
            return depAirport;
        }

        public String getDepAirportCode() {
            return depAirportCode;
        }

        public String getDepTerminal() {
            return depTerminal;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public String getArrAirportCode() {
            return arrAirportCode;
        }

        public String getArrTerminal() {
            return arrTerminal;
        }

        public String getCarpoolTravelTime() {
            return carpoolTravelTime;
        }

        public String getTravelTimeString() {
            return travelTimeString;
        }
    }
}
