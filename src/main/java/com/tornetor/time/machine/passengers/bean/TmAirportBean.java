/*
 * Airport lookup response that extends TmBaseMessage with a data object holding two lists of
 * airports, all and open. Each AirPort element carries a name, an English name, a city and a code,
 * and OpenAirport adds map coordinates. AirPort, TmAirportBeanData and OpenAirport are inner, not
 * static, classes, so every instance keeps a hidden reference to an enclosing TmAirportBean, and
 * code outside must create them with outer.new AirPort() or similar.
 */
package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

public class TmAirportBean extends TmBaseMessage {
    /**
     * Package-private field with public accessors; it stays null until setData is called.
     */
    TmAirportBeanData data ;

    public TmAirportBeanData getData() {
        return data;
    }

    public void setData(TmAirportBeanData data) {
        this.data = data;
    }

    public class AirPort {
        String airPort;
        String airPortEn;
        String city ;
        String airportCode ;

        public String getAirPort() {
            return airPort;
        }

        public void setAirPort(String airPort) {
            this.airPort = airPort;
        }

        public String getAirPortEn() {
            return airPortEn;
        }

        public void setAirPortEn(String airPortEn) {
            this.airPortEn = airPortEn;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAirportCode() {
            return airportCode;
        }

        public void setAirportCode(String airportCode) {
            this.airportCode = airportCode;
        }
    }

    public class TmAirportBeanData {
        /**
         * Both lists hold AirPort elements; nothing here checks that entries of open also appear
         * in all.
         */
        ArrayList<AirPort> all ;
        ArrayList<AirPort> open ;

        /**
         * Returns the stored ArrayList itself, so changes made through it show in this object.
         */
        public ArrayList<AirPort> getAll() {
            return all;
        }

        public void setAll(ArrayList<AirPort> all) {
            this.all = all;
        }

        public ArrayList<AirPort> getOpen() {
            return open;
        }

        public void setOpen(ArrayList<AirPort> open) {
            this.open = open;
        }
    }

    /**
     * Keeps longitude and latitude as strings, so callers must parse them before using them as
     * numbers, for example "116.4" through Double.parseDouble.
     */
    public class OpenAirport{

        String airPort;
        String airPortEn;
        String airportCode ;
        String mapLongitude;
        String mapLatitude;

        public String getAirPort() {
            return airPort;
        }

        public void setAirPort(String airPort) {
            this.airPort = airPort;
        }

        public String getAirPortEn() {
            return airPortEn;
        }

        public void setAirPortEn(String airPortEn) {
            this.airPortEn = airPortEn;
        }

        public String getAirportCode() {
            return airportCode;
        }

        public void setAirportCode(String airportCode) {
            this.airportCode = airportCode;
        }

        public String getMapLongitude() {
            return mapLongitude;
        }

        public void setMapLongitude(String mapLongitude) {
            this.mapLongitude = mapLongitude;
        }

        public String getMapLatitude() {
            return mapLatitude;
        }

        public void setMapLatitude(String mapLatitude) {
            this.mapLatitude = mapLatitude;
        }
    }
}
