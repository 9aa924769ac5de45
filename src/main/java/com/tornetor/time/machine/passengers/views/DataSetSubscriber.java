/*
 * Observer side of DataSetSubject, told of a change through an integer count.
 */
package com.tornetor.time.machine.passengers.views;

public interface DataSetSubscriber {

    void update(int count);

}
