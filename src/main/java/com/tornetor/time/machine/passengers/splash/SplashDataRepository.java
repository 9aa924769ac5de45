/*
 * Declares a class with no fields or methods.
 */
package com.tornetor.time.machine.passengers.splash;

public class SplashDataRepository {
}
