package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of public/get-country-phone-code-list, kept as JSON under "CountryPhoneCodeBean". rows is
 * the full country list; alwaysRows the frequent ones shown first.
 */
public class TmGetCountryPhoneCodeBean {
    private ArrayList<Row> rows;
    private ArrayList<AlwaysRow> alwaysRows;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public ArrayList<AlwaysRow> getAlwaysRows() {
        return alwaysRows;
    }

    public static class Row {
        private String firstLetter;
        private String country;
        private String countryId;
        private String mobileCountryCode;
        private String city;
        private String cityEn;

        public String getFirstLetter() {
            return firstLetter;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getMobileCountryCode() {
            return mobileCountryCode;
        }

        public String getCity() {
            return city;
        }

        public String getCityEn() {
            return cityEn;
        }
    }

    public static class AlwaysRow {
        private String country;
        private String countryId;
        private String mobileCountryCode;

        public String getCountry() {
            return country;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getMobileCountryCode() {
            return mobileCountryCode;
        }
    }
}
