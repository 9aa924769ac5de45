package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Flights found by airport/flight-query-by-number or -by-city. The chosen flight, or one entered
 * by hand, is kept alone in a new bean as JSON under "receive_plane_object".
 */
public class AirportFlightQueryBean {
    public ArrayList<Row> rows;

    public ArrayList<Row> getRows() {
        return rows;
    }

    /**
     * A non-static inner class: a hand-entered flight is made with bean.new Row(). Times are as
     * the server sends them (arrTime becomes the pickup travelTime); depTimeOnly and arrTimeOnly
     * are the short forms shown in the result list.
     */
    public class Row {
        private String airline;
        public String flightNo;
        private String depCity;
        private String depAirport;
        private String depAirportCode;
        private String depTerminal;
        private String depTime;
        public String depTimeOnly;
        private String arrCity;
        private String arrAirport;
        private String arrAirportCode;
        private String arrTerminal;
        private String arrTime;
        public String arrTimeOnly;
        private String dateTimeDesc;

        public String getAirline() {
            return airline;
        }

        public void setAirline(String airline) {
            this.airline = airline;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getDepCity() {
            return depCity;
        }

        public void setDepCity(String depCity) {
            this.depCity = depCity;
        }

        public String getDepAirport() {
            return depAirport;
        }

        public void setDepAirport(String depAirport) {
            this.depAirport = depAirport;
        }

        public String getDepAirportCode() {
            return depAirportCode;
        }

        public void setDepAirportCode(String depAirportCode) {
            this.depAirportCode = depAirportCode;
        }

        public String getDepTerminal() {
            return depTerminal;
        }

        public void setDepTerminal(String depTerminal) {
            this.depTerminal = depTerminal;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public void setDepTimeOnly(String depTimeOnly) {
            this.depTimeOnly = depTimeOnly;
        }

        public String getArrCity() {
            return arrCity;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public String getArrAirportCode() {
            return arrAirportCode;
        }

        public void setArrAirportCode(String arrAirportCode) {
            this.arrAirportCode = arrAirportCode;
        }

        public String getArrTerminal() {
            return arrTerminal;
        }

        public void setArrTerminal(String arrTerminal) {
            this.arrTerminal = arrTerminal;
        }

        public String getArrTime() {
            return arrTime;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public void setArrTimeOnly(String arrTimeOnly) {
            this.arrTimeOnly = arrTimeOnly;
        }

        public String getDateTimeDesc() {
            return dateTimeDesc;
        }

        public void setDateTimeDesc(String dateTimeDesc) {
            this.dateTimeDesc = dateTimeDesc;
        }
    }
}
