package com.tornetor.time.machine.passengers.bean;

/**
 * Answer of travel/place-detail: the chosen place with its coordinates (as text).
 */
public class TmTravelPlaceSearchInfo {
    public Info info;

    public static class Info {
        private String place;
        private String address;
        private String longitude;
        private String latitude;

        public String getPlace() {
            return place;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }
}
