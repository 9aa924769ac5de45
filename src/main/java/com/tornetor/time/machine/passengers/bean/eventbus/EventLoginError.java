package com.tornetor.time.machine.passengers.bean.eventbus;

import com.qx.wz.base.EventClass;

/**
 * 登录失败
 */
public class EventLoginError implements EventClass {
}
