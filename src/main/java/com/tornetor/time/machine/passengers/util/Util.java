/*
 * Empty class: it declares no fields, methods or constructors of its own.
 */
package com.tornetor.time.machine.passengers.util;

public class Util {
}
