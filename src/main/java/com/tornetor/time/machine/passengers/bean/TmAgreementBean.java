package com.tornetor.time.machine.passengers.bean;

/**
 * An agreement, FAQ or "about us" page; content is HTML loaded into a WebView.
 */
public class TmAgreementBean {
    public String content;
}
