package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of home/init: the city, the banner and gallery rows, the check-in score values and the
 * four info pages (text1..text4, HTML) behind the home tiles.
 */
public class TmHomeInitialBean {
    public String city;
    public ArrayList<BannerRows> bannerRows;
    public ArrayList<ArchivesRows> archivesRows;
    private String checkInScore;
    private String checkInScoreAmount;
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    public String getCheckInScore() {
        return checkInScore;
    }

    public String getCheckInScoreAmount() {
        return checkInScoreAmount;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    @Override
    public String toString() {
        return "TmHomeInitialBean{" +
                "city='" + city + '\'' +
                ", bannerRows=" + (bannerRows == null ? 0 : bannerRows.size()) +
                ", archivesRows=" + (archivesRows == null ? 0 : archivesRows.size()) +
                ", checkInScore='" + checkInScore + '\'' +
                ", checkInScoreAmount='" + checkInScoreAmount + '\'' +
                '}';
    }

    /**
     * A banner image; a tap opens content (HTML) under title.
     */
    public static class BannerRows {
        public String picture;
        public String title;
        public String content;

        public String getPicture() {
            return picture;
        }
    }

    /**
     * A gallery card; a tap opens content (HTML).
     */
    public static class ArchivesRows {
        public String picture;
        public String title;
        public String desc;
        public String content;
    }
}
