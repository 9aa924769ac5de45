package com.tornetor.time.machine.passengers.bean;

/**
 * Result type of the unused api/*Service declarations only; no caller reads a field of it.
 */
public class ProductId {
}
