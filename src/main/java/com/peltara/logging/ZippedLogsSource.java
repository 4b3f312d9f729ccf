package com.peltara.logging;

import java.io.File;

import rx.Single;

/**
 * Interface for obtaining zipped logs.
 */
public interface ZippedLogsSource {

  /**
   * Returns the zipped logs file.
   *
   * @return zipped logs file
   */
  Single<File> getZippedLogsFile();
}
