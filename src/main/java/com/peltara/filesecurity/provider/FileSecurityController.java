/*
 * Lifecycle contract: start, stop, and handle batches of MonitorRule events.
 */
package com.peltara.filesecurity.provider;

import com.peltara.fsm.core.MonitorRule;

import java.util.List;

public interface FileSecurityController {

  void start();

  void stop();

  void handleFsmEvents(List<MonitorRule> event);
}
