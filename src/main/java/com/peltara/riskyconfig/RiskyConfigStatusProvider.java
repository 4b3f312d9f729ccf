/*
 * Returns a RiskyConfigStatus on request; the factory's createStatusProvider() returns an
 * implementation of it.
 */
package com.peltara.riskyconfig;

public interface RiskyConfigStatusProvider {

    RiskyConfigStatus getStatus();
}
