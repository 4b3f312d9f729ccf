/*
 * Implements the log manager operations on top of LogRouter's static switches and the log files in
 * the directory named by LogFileHandlerFactory. The start, stop, level and flag setters only
 * toggle LogRouter state, except that startLogging also schedules periodic encryption when the
 * debug trace flag is set. For export, the logs are either joined into one aggregate file through
 * LogFileAggregator and read back as UTF-8, or zipped through LogZipWriter and Base64-encoded.
 * Either string is wrapped in a DeviceLog and handed to the MetronEventSender. Failures are logged
 * and returned as null rather than thrown.
 */
package com.peltara.logmanagercore.logging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.FileHelper;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.customer_support.device_log.DeviceLog;
import com.peltara.logmanagercore.EncryptionScheduler;
import com.peltara.logmanagercore.LogManager;
import com.peltara.logmanagercore.internal.encryption.PeriodicEncryptionSchedulerFactory;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumSet;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;

/**
 * The implementation of the {@link LogManager}.
 * 
 */
public class LogManagerImpl implements LogManager {
    private static final Logger logger = LoggerFactory.getLogger(LogManagerImpl.class);

    /**
     * Used only to build file names from the package name and version.
     */
    private Context context;
    /**
     * Replaced on each initEncryption call.
     */
    private EncryptionScheduler encryptionScheduler;
    private MetronEventSender logBackendClient;

    /**
     * Default constructor.
     */
    public LogManagerImpl() {
        // Pulls the application and the sender from the component registry. The package-private
        // constructor below takes both directly.
        this(Components.getComponent(ApplicationProvider.class).getApplication(),
                Components.getComponent(MetronComponent.class).getRestComponent());
    }

    private static String buildAggregateFileName(Context context) {
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName =
                    context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Unable to retrieve package info for " + packageName);
            versionName = "unknown";
        }
        // Example: package a.b, version 1.0 and a clock reading of 123 give a.b_1.0_123_aggr.log.
        // If no package info is found, the version part becomes unknown.
        return String.format("%s_%s_%s_aggr.log", packageName, versionName,
                System.currentTimeMillis());
    }

    private String buildZipFileName(Context context) {
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName =
                    context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Unable to retrieve package info for " + packageName);
            versionName = "unknown";
        }
        // Uses the same naming scheme as the aggregate file but ends in _log.zip, for example
        // a.b_1.0_123_log.zip. deleteZipFiles matches on this .zip ending.
        return String.format("%s_%s_%s_log.zip", packageName, versionName,
                System.currentTimeMillis());
    }

    private void initEncryption() {
        encryptionScheduler = (new PeriodicEncryptionSchedulerFactory()).create();
        encryptionScheduler.schedule();
    }

    @Override
    public File getZippedLogsFile() {
        String logFilePath = new LogFileHandlerFactory().getDirectoryPath();
        File zipFile = new File(logFilePath, buildZipFileName(context));
        // Removes every earlier .zip in the log directory first. The new file is only created
        // after this, so it is not among those deleted.
        deleteZipFiles(logFilePath);

        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        // Read once here and passed to the writer, so a change to the flag made while writing does
        // not affect this zip.
        boolean remoteLogging = LogRouter.getRemoteLogging();

        try {
            fileOutputStream = new FileOutputStream(zipFile);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            LogZipWriter zipWriter =
                    new LogZipWriter(new File(logFilePath), zipOutputStream, remoteLogging);
            zipWriter.writeZip();
        } catch (IOException e) {
            logger.error("Unable to create zip file from log files", e);
            // The finally block still runs. A partly written zip file may remain on disk while
            // null is returned.
            return null;
        } finally {
            // The zip stream is closed before the underlying file stream because closing it writes
            // the zip's trailing directory records into that stream.
            Closeables.closeQuietly(zipOutputStream);
            Closeables.closeQuietly(fileOutputStream);
        }

        return zipFile;

    }

    /**
     * Retrieves the set of logs from the device and then tries to send to the backend.
     * 
     * @return whether the send was successful
     */

    @Override
    public Boolean sendCompressedLogsToBackend() {
        // A null string from a failed zip is only warned about and is still passed to
        // sendToBackend.
        String logString = this.getZippedLogsBase64();
        if (logString == null) {
            logger.warn("Attempt to retrieve logs from device failed");
        }
        return sendToBackend(logString);

    }

    @Override
    public Boolean sendLogsToBackend(int maxStringSize) {
        String logString = this.getAppendedLogs();

        if (logString == null) {
            logger.warn("Attempt to retrieve logs from device failed");
        }
        // Truncation counts UTF-16 chars: with maxStringSize 1000 and a 1500-char log, only the
        // first 1000 are sent. A negative maxStringSize makes substring throw.
        if (logString != null && logString.length() > maxStringSize) {
            logString = logString.substring(0, maxStringSize);
        }
        return sendToBackend(logString);
    }

    @Override
    public void setLogFilesEncryptionEnabled(boolean encryptFlag) {
        // Sets LogRouter's remote logging flag, which getZippedLogsFile reads and hands to
        // LogZipWriter.
        LogRouter.setRemoteLogging(encryptFlag);
    }

    @Override
    public void setLogFilesPeriodicEncryptionEnabled(boolean encryptFlag) {
        // Sets the debug trace flag that startLogging checks. It must be set before startLogging
        // for encryption scheduling to begin.
        LogRouter.setDebugTrace(encryptFlag);
    }

    @Override
    public void setLogLevel(DestinationType destType, int level) {
        // Only LOGCAT and FILE are handled, with FILE mapping to the queue level. Any other
        // destination type leaves levels unchanged.
        if (destType == DestinationType.LOGCAT) {
            LogRouter.setLogcatLevel(level);
        } else if (destType == DestinationType.FILE) {
            LogRouter.setQueueLevel(level);
        }
    }

    @Override
    public void setSourceInfoEnabled(boolean enableFlag) {
        LogRouter.setUseLookoutTag(enableFlag);
    }

    @Override
    public void startLogging(EnumSet<DestinationType> destTypes) {
        // Only the listed destinations are switched on. Destinations not in the set keep their
        // current state.
        if (destTypes.contains(DestinationType.LOGCAT)) {
            LogRouter.setLogcatEnabled(true);
        }
        if (destTypes.contains(DestinationType.FILE)) {
            LogRouter.setQueueEnabled(true);
        }
        if (destTypes.contains(DestinationType.CRASHLYTICS)) {
            LogRouter.setCrashReporting(true);
        }
        /* If we're doing periodic encryption of logs, kick off a timed encryption. */
        if (LogRouter.getDebugTrace()) {
            // Each call with the flag set builds and schedules a new scheduler and overwrites the
            // field.
            initEncryption();
        }

    }

    @Override
    public void stopLogging(EnumSet<DestinationType> destTypes) {
        // Leaves the encryption scheduler as it is.
        if (destTypes.contains(DestinationType.LOGCAT)) {
            LogRouter.setLogcatEnabled(false);
        }
        if (destTypes.contains(DestinationType.FILE)) {
            LogRouter.setQueueEnabled(false);
        }
        if (destTypes.contains(DestinationType.CRASHLYTICS)) {
            LogRouter.setCrashReporting(false);
        }
    }

    LogManagerImpl(Context context, MetronEventSender logBackendClient) {
        this.context = context;
        this.logBackendClient = logBackendClient;
    }

    String getAppendedLogs() {
        String logfilePath = new LogFileHandlerFactory().getDirectoryPath();
        File aggregateFile = new File(logfilePath, buildAggregateFileName(context));

        FileOutputStream fileOutputStream = null;
        String result = null;
        try {
            fileOutputStream = new FileOutputStream(aggregateFile);
            // Appends each matching log file, each preceded by a name header, to the aggregate
            // file. The file is then read back while the stream is still open; FileOutputStream
            // writes unbuffered, so the bytes are already in the file.
            new LogFileAggregator(new File(logfilePath), fileOutputStream)
                    .appendLogFiles();
            result = FileHelper.readUtf8(aggregateFile);
        } catch (IOException | SecurityException e) {
            logger.error("Unable to create appended file from log files", e);
        } finally {
            Closeables.closeQuietly(fileOutputStream);
        }

        return result;
    }

    String getZippedLogsBase64() {
        File zipFile = getZippedLogsFile();
        // A failed zip and a failed encoding both surface to the caller as null.
        return zipFile == null ? null : encodeBase64(zipFile);
    }

    private void deleteZipFiles(String logFilePath) {
        File fileDir = new File(logFilePath);
        File[] filesList = fileDir.listFiles();
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // deleted.
        if (filesList != null) {
            for (File file : filesList) {
                // Only regular files ending in .zip are removed. Subdirectories are skipped.
                if (file.isFile() && file.getPath().endsWith(".zip")) {
                    file.delete();
                }
            }
        }
    }

    Boolean sendToBackend(String logString) {
        DeviceLog deviceLog = (new DeviceLog.Builder()).device_log(logString).build();
        // Returns whatever the sender reports for delivery of the wrapped DeviceLog.
        return logBackendClient.send(deviceLog);
    }

    private String encodeBase64(File file) {
        try {
            byte[] byteArray = FileUtils.readFileToByteArray(file);
            // NO_WRAP keeps the output on one line. Every 3 input bytes become 4 characters, so a
            // 4-byte file encodes to 8 characters ending in two = padding characters.
            return new String(Base64.encode(byteArray, Base64.NO_WRAP));
        } catch (IOException e) {
            logger.error("Unable to read or encode zip file ", e);
            return null;
        }
    }

}
