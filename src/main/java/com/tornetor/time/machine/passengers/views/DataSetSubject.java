/*
 * Observer subject that registers and removes DataSetSubscriber instances and notifies them.
 */
package com.tornetor.time.machine.passengers.views;

public interface DataSetSubject {

    void registerSubscriber(DataSetSubscriber subscriber);

    void removeSubscriber(DataSetSubscriber subscriber);

    void notifySubscriber();
}
