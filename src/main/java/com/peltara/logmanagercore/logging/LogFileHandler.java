package com.peltara.logmanagercore.logging;

import java.util.logging.FileHandler;
import java.util.logging.LogRecord;

/**
 * Writes log records to the rotating log files through a {@link FileHandler}.
 */
public class LogFileHandler {
    private final FileHandler fileHandler;

    public LogFileHandler(FileHandler fileHandler) {
        this.fileHandler = fileHandler;
    }

    /**
     * Writes the record and flushes it to the file at once.
     */
    public void publish(LogRecord record) {
        fileHandler.publish(record);
        fileHandler.flush();
    }
}
