package com.tornetor.time.machine.passengers.bean.eventbus;

import com.qx.wz.base.EventClass;

/**
 * Named event posted when a screen should react to a result that came back from outside, e.g.
 * "WXSUCCESS" from the WeChat pay result page.
 */
public class EventResume implements EventClass {
    private final String name;

    public EventResume(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
