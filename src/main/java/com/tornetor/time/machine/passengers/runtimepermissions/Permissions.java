package com.tornetor.time.machine.passengers.runtimepermissions;

/**
 * Result of looking up one runtime permission.
 */
enum Permissions {
    GRANTED,    // 已授权
    DENIED,     // 未授权
    NOT_FOUND   // 不支持该权限
}
