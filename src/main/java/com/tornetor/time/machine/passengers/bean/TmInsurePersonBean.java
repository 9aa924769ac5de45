package com.tornetor.time.machine.passengers.bean;

/**
 * Result of insured-person/list, which nothing calls; no field is read.
 */
public class TmInsurePersonBean {
}
