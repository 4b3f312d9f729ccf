package com.peltara.logging.inject;

import com.peltara.logging.ZippedLogsSource;
import com.peltara.logmanagercore.LogManager;

import java.io.File;

import k.j_2;

public class LogManagerZippedLogsSource implements ZippedLogsSource {
  private final LogManager logManager;

  public LogManagerZippedLogsSource(LogManager logManager) {
    this.logManager = logManager;
  }

  @Override
  public j_2<File> getZippedLogsFile() {
    // Passes a method reference, so LogManager.getZippedLogsFile is not called while this method
    // runs.
    return j_2.a(logManager::getZippedLogsFile);
  }
}
