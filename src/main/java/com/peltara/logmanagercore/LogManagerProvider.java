package com.peltara.logmanagercore;

/**
 * The app's settings for its log files.
 */
public interface LogManagerProvider {

    String getLogFilesDirectoryPath();

    String getLogFileHeader();

    /**
     * Bytes per log file.
     */
    int getLogFileMaxSize();

    int getMaxNumberOfLogFiles();
}
