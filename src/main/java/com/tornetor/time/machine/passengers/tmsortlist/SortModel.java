package com.tornetor.time.machine.passengers.tmsortlist;

/**
 * One row of a letter-indexed list: a country phone code (TmAreaCodeActivity) or a city
 * (tmcityselector). sortLetters is the section ("1" for the frequent rows, "A"-"Z", "#"), and
 * firstLetterName the section's heading. Stored through SharedUtil as JSON.
 */
public class SortModel {
    private String name;
    private String sortLetters;
    private String firstLetter;
    private String firstLetterName;
    private String country;
    private String countryId;
    private String mobileCountryCode;
    private String city;
    private String cityEn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getFirstLetterName() {
        return firstLetterName;
    }

    public void setFirstLetterName(String firstLetterName) {
        this.firstLetterName = firstLetterName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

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
}
