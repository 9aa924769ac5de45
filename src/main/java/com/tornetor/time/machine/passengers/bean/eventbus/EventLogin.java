package com.tornetor.time.machine.passengers.bean.eventbus;

import com.qx.wz.base.EventClass;

/**
 * 登录成功
 */
public class EventLogin implements EventClass {
}
