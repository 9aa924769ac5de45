package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of travel/place-autocomplete. Rows are also made from the search history, with a place
 * and no placeId.
 */
public class TmPlaceAutoBean {
    private ArrayList<Row> rows;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public static class Row {
        private String place;
        public String placeId;

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }
    }
}
