package com.peltara.logging;

import java.io.File;

import k.j_2;

/**
 * Interface for obtaining zipped logs.
 */
public interface ZippedLogsSource {

  /**
   * Returns the zipped logs file.
   *
   * @return zipped logs file
   */
  j_2<File> getZippedLogsFile();
}
