package com.peltara.logmanagercore.logging;

import com.peltara.components.Components;
import com.peltara.logmanagercore.LogManagerComponent;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;

/**
 * Helper class to wrap instantiation of {@link FileHandler}. It is the responsibility of the
 * caller to close the handler it receives.
 * 
 */
public class LogFileHandlerFactory {
    private final int maxFileSize;

    private final int maxFileCount;

    private final String directoryPath;

    /**
     * Constructor. Reads its settings from the log manager provider.
     */
    public LogFileHandlerFactory() {
        // All three settings come from the log manager provider once, at construction.
        this(
                Components.getComponent(LogManagerComponent.class).logManagerProvider()
                        .getLogFileMaxSize(),
                Components.getComponent(LogManagerComponent.class).logManagerProvider()
                        .getMaxNumberOfLogFiles(),
                Components.getComponent(LogManagerComponent.class).logManagerProvider()
                        .getLogFilesDirectoryPath());
    }

    /**
     * Creates the file handler. This method creates the directory for the log files if it
     * doesn't exist, and may also cause the creation of the first log file if it does not exist.
     * 
     * @return the file handler if it's created
     * @throws IOException
     */
    public LogFileHandler createFileHandler() throws IOException {
        File logFileDirectory = new File(directoryPath);
        // Fails early with a clear message when the directory cannot be made, instead of inside
        // FileHandler.
        if (!logFileDirectory.exists() && !logFileDirectory.mkdirs()) {
            throw new IOException("Unable to create log file directory.");
        }

        // FileHandler replaces %g with the generation number, giving LookoutLogFile_0.log up to
        // LookoutLogFile_(maxFileCount-1).log. The name must keep matching LogFileAggregator's
        // "LookoutLogFile*" and ".log" filters.
        final String pattern = directoryPath + File.separator + "LookoutLogFile_%g.log";
        // Append mode keeps existing contents when the handler is reopened. maxFileSize is in
        // bytes per file, so 1048576 with a count of 3 keeps at most about 3 MiB. FileHandler
        // rejects a count below 1.
        FileHandler javaFileHandler = new FileHandler(pattern, maxFileSize, maxFileCount, true);
        javaFileHandler.setFormatter(new LogFormatter());
        return new LogFileHandler(javaFileHandler);

    }

    /**
     * Gets the directory path where log files are written
     * 
     * @return the path to the log files.
     */
    public String getDirectoryPath() {
        return directoryPath;
    }

    LogFileHandlerFactory(int maxFileSize, int maxFileCount, String directoryPath) {
        this.directoryPath = directoryPath;
        this.maxFileSize = maxFileSize;
        this.maxFileCount = maxFileCount;
    }

    /**
     * Must match the suffix used in the file name pattern.
     */
    public String getFileExtension() {
        return ".log";
    }

}
