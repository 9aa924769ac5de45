package com.tornetor.time.machine.passengers.bean;

/**
 * Result of the second public/send-mobile-code declaration, which nothing calls; no field is read.
 */
public class TmPublicSendMobileCodeBean {
}
