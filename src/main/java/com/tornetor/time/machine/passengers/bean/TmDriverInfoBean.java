/*
 * Data holder for one driver row with a list of cars; every field is public and there are no
 * accessors.
 */
package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

public class TmDriverInfoBean {
    public static class Car {
        public String car;
        public String numberPlate ;
    }
    /**
     * Row is an inner class, unlike the static Car, so it needs an enclosing TmDriverInfoBean to
     * be created.
     */
    public class Row {
        public String chatAccountId;
        public String workNumber;
        public String name;
        public String city;
        public String levelText;
        public String reviewCount;
        public String orderCount;
        public String monthOrder;
        public String reviewScore;
        public String avatar;
        public String avatarPath;

        public ArrayList<Car> carList ;
    }
    public Row row ;
}
