/*
 * Starts an external command with stderr merged into stdout, so callers read both from the
 * process's input stream.
 */
package com.peltara.androidcommons.util;

import java.io.IOException;

public class ProcessRunner {
  public Process runCommand(String[] command) throws IOException {
    return new ProcessBuilder()
        .command(command)
        .redirectErrorStream(true)
        .start();
  }
}
