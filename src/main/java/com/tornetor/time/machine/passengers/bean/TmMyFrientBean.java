package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * Answer of im/friend-list, kept as JSON under "TmMyFrientBean". currentUserRow holds the chat
 * account of the signed-in passenger. No caller reads a friend row, so rows stay untyped.
 */
public class TmMyFrientBean {
    public CurrentUserRow currentUserRow;
    private ArrayList<Object> rows;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public static class CurrentUserRow {
        public String chatAccountId;
        public String chatAccountPassword;

        @Override
        public String toString() {
            return "CurrentUserRow{chatAccountId='" + chatAccountId + "'}";
        }
    }
}
