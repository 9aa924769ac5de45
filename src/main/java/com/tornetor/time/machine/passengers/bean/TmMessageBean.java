package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * One page of message/list. A tapped Row is kept on its own as JSON under "message_des".
 */
public class TmMessageBean {
    private String pageCount;
    private ArrayList<Row> rows;

    public String getPageCount() {
        return pageCount;
    }

    public ArrayList<Row> getRows() {
        return rows;
    }

    public static class Row {
        private String title;
        private String content;
        private String date;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }
    }
}
