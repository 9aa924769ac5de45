package com.tornetor.time.machine.passengers.bean;

/**
 * Result of travel/place-search, which nothing calls. Its Row is made by TmUtil from the history.
 */
public class TmTravelPlaceSearch {

    public static class Row {
        private String address;

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
