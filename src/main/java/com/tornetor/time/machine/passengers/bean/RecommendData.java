package com.tornetor.time.machine.passengers.bean;

/**
 * Element type of the unused mDatas lists in the booking screens; no caller reads a field of it.
 */
public class RecommendData {
}
