package com.tornetor.time.machine.passengers.bean.eventbus;

import com.qx.wz.base.EventClass;

/**
 * 退出登录
 */
public class EventLogout implements EventClass {
}
