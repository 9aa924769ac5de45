package com.tornetor.time.machine.passengers.bean;

/**
 * Result of public/faq, which nothing calls; no field is read.
 */
public class TmPublicFaqBean {
}
