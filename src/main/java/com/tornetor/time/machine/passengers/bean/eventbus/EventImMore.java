/*
 * Empty event type that implements EventClass and carries no data.
 */
package com.tornetor.time.machine.passengers.bean.eventbus;

import com.qx.wz.base.EventClass;

public class EventImMore implements EventClass {
}
