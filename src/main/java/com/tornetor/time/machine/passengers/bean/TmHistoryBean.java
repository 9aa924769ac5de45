package com.tornetor.time.machine.passengers.bean;

import java.util.ArrayList;

/**
 * The place search history, kept as JSON under "HISTORY_SEARCH".
 */
public class TmHistoryBean {
    private ArrayList<String> history;

    public ArrayList<String> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<String> history) {
        this.history = history;
    }
}
