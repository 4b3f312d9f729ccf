package com.peltara.newsroom.telemetry.reporter.configuration.source;

import java.io.IOException;

/**
 * Starts the getprop command, which lists the system properties.
 */
public class ProcessLauncher {

    private final String[] command;

    public ProcessLauncher() {
        this("getprop");
    }

    ProcessLauncher(String... command) {
        this.command = command;
    }

    /**
     * The caller reads the output and destroys the process.
     */
    public Process start() throws IOException {
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }
}
