/*
 * Lifecycle contract with start and stop, which take no arguments and return nothing.
 */
package com.peltara.plugin.notifications;

public interface NotificationService {

  void start();

  void stop();
}
