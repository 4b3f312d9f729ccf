package com.peltara.logmanagercore;

import java.io.File;
import java.util.EnumSet;

/**
 * Controls where the app's log records go (logcat, log files, crash reports) and hands the log
 * files out, zipped or sent to the back end.
 */
public interface LogManager {

    /**
     * The sinks a log record can go to.
     */
    enum DestinationType {
        LOGCAT,
        FILE,
        CRASHLYTICS
    }

    File getZippedLogsFile();

    Boolean sendCompressedLogsToBackend();

    Boolean sendLogsToBackend(int maxStringSize);

    void setLogFilesEncryptionEnabled(boolean encryptFlag);

    void setLogFilesPeriodicEncryptionEnabled(boolean encryptFlag);

    void setLogLevel(DestinationType destType, int level);

    void setSourceInfoEnabled(boolean enableFlag);

    void startLogging(EnumSet<DestinationType> destTypes);

    void stopLogging(EnumSet<DestinationType> destTypes);
}
