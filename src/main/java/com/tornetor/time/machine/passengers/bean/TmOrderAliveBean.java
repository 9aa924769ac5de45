package com.tornetor.time.machine.passengers.bean;

/**
 * Answer of order/status-keep-alive: status "0" means nothing changed since the last poll.
 */
public class TmOrderAliveBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
