package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of travel/insured-person-list. The persons chosen for a trip are kept in a new bean as
 * JSON under "PolicyHolder"; its rows may end in a null, the grid's "add" cell.
 */
public class TmtravelInsuredPersonBean {
    private ArrayList<Row> rows;

    public ArrayList<Row> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Row> rows) {
        this.rows = rows;
    }

    /**
     * isSelected is "true" for a person already chosen.
     */
    public static class Row {
        private String insuredPersonId;
        private String name;
        private String gender;
        private String idCode;
        private String birthDate;
        private String isSelected;

        public String getInsuredPersonId() {
            return insuredPersonId;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getIdCode() {
            return idCode;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
