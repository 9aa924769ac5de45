/*
 * Holds four lists of cities, split by the keys listed in the comment above the fields into cn and
 * international rows, each with a hot variant. The fields are public and also have accessors, so
 * code may read or replace a list either way with the same effect. City is an inner class, so each
 * City instance is tied to an enclosing TmAirportCityBean.
 */
package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

public class TmAirportCityBean {
    /**
     * City fields are public; setters store the value and getters return it, and every field is
     * null until set.
     */
    public class City {
        public String city;
        public String cityEn ;
        public String country ;
        /**
         * cityFirstLetter and cityFirstLetterList are separate strings; nothing derives either
         * from city or cityEn.
         */
        public String cityFirstLetter;
        public String cityFirstLetterList;
        public String code;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityEn() {
            return cityEn;
        }

        public void setCityEn(String cityEn) {
            this.cityEn = cityEn;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCityFirstLetter() {
            return cityFirstLetter;
        }

        public void setCityFirstLetter(String cityFirstLetter) {
            this.cityFirstLetter = cityFirstLetter;
        }

        public String getCityFirstLetterList() {
            return cityFirstLetterList;
        }

        public void setCityFirstLetterList(String cityFirstLetterList) {
            this.cityFirstLetterList = cityFirstLetterList;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
    /**
     *  "cnRows": [],
     *  "cnHotRows": [],
     *  "internationalRows": [],
     *  "internationalHotRows": []
     */

    public ArrayList<City> cnRows;
    /**
     * All four lists are typed as ArrayList and are null until assigned; nothing keeps the hot
     * rows a subset of the full rows.
     */
    public ArrayList<City> cnHotRows ;
    public ArrayList<City> internationalRows ;
    public ArrayList<City> internationalHotRows ;

    /**
     * Returns the list object itself, so edits through the result change this bean.
     */
    public ArrayList<City> getCnRows() {
        return cnRows;
    }

    public void setCnRows(ArrayList<City> cnRows) {
        this.cnRows = cnRows;
    }

    public ArrayList<City> getCnHotRows() {
        return cnHotRows;
    }

    public void setCnHotRows(ArrayList<City> cnHotRows) {
        this.cnHotRows = cnHotRows;
    }

    public ArrayList<City> getInternationalRows() {
        return internationalRows;
    }

    public void setInternationalRows(ArrayList<City> internationalRows) {
        this.internationalRows = internationalRows;
    }

    public ArrayList<City> getInternationalHotRows() {
        return internationalHotRows;
    }

    public void setInternationalHotRows(ArrayList<City> internationalHotRows) {
        this.internationalHotRows = internationalHotRows;
    }
}
