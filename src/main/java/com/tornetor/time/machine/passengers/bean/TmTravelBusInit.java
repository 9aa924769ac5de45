package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of travel-bus/init: per airport, the dates with bus runs and per date the departure times
 * (timeId is what a booking sends), plus the insurance offer.
 */
public class TmTravelBusInit {
    private ArrayList<AirportRow> airportRows;
    private InsuranceInfo insuranceInfo;

    public ArrayList<AirportRow> getAirportRows() {
        return airportRows;
    }

    public InsuranceInfo getInsuranceInfo() {
        return insuranceInfo;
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

    public static class AirportRow {
        private String airport;
        private ArrayList<DateRows> dateRows;

        public String getAirport() {
            return airport;
        }

        public ArrayList<DateRows> getDateRows() {
            return dateRows;
        }
    }

    /**
     * personTotal and full describe the whole day; the time picker lists getTimeList(), the times
     * of timeRows in order.
     */
    public static class DateRows {
        private String date;
        private String personTotal;
        private String full;
        private ArrayList<TimeRows> timeRows;

        public String getDate() {
            return date;
        }

        public String getPersonTotal() {
            return personTotal;
        }

        public String getFull() {
            return full;
        }

        public ArrayList<TimeRows> getTimeRows() {
            return timeRows;
        }

        public List<String> getTimeList() {
            List<String> times = new ArrayList<>();
            if (timeRows != null) {
                for (TimeRows row : timeRows) {
                    times.add(row.getTime());
                }
            }
            return times;
        }
    }

    /**
     * person is the number of seats left, a whole number as text.
     */
    public static class TimeRows {
        private String time;
        private String timeId;
        private String person;
        private String full;

        public String getTime() {
            return time;
        }

        public String getTimeId() {
            return timeId;
        }

        public String getPerson() {
            return person;
        }

        public String getFull() {
            return full;
        }
    }
}
