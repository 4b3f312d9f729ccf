package com.peltara.newsroom.support;

import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.zip.ZipStreamReader;
import com.peltara.buffer.IoUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FilenameUtils;

/**
 * An object for inspecting installed packages.
 */
public class ApkInspector {

    public static final Logger LOG = LoggerFactory.getLogger(ApkInspector.class);
    /**
     * Used only to redact the APK path before it is written to the log.
     */
    private LogRedactor pathFormatter;

    public ApkInspector(LogRedactor pathFormatter) {
        this.pathFormatter = pathFormatter;
    }

    /**
     * Returns {@code true} if and only if the given APK contains a {@code
     * classes.dex} entry.
     *
     * @param path the path to an APK
     * @return {@code true} if the given APK contains {@code classes.dex}; else,
     * {@code false}.
     */
    public boolean hasClassesDex(String path) {
        // Existence and readability are checked first so each case logs its own warning instead of
        // an IOException trace. Both cases return false.
        File apk = new File(path);
        if (!apk.exists()) {
            LOG.warn("[isClassesDex] APK does not exist: {}",
                    pathFormatter.redactFile(apk));
            return false;
        }
        if (!apk.canRead()) {
            LOG.warn("[isClassesDex] APK is unreadable: {}",
                    pathFormatter.redactFile(apk));
            return false;
        }

        ZipStreamReader reader = null;
        try {
            reader = new ZipStreamReader(apk);

            ZipStreamReader.ZipStreamEntry entry;
            // Entries are read in stream order and the scan stops at the first exact match. Only
            // an entry named exactly classes.dex counts, so an archive holding only classes2.dex
            // yields false.
            while ((entry = reader.nextEntry()) != null) {
                if ("classes.dex".equals(entry.getName())) {
                    return true;
                }
            }

        } catch (IOException e) {
            // A corrupt or truncated archive also yields false, the same result as an APK without
            // classes.dex.
            LOG.warn("[isClassesDex] Failed to read zip file: " +
                    pathFormatter.redactFile(apk), e);

        } finally {
            // This also runs on the early return, so the reader is closed whenever it was opened.
            // It may still be null here if the constructor threw.
            IoUtils.closeQuietly(reader);
        }
        return false;
    }

    /**
     * Returns {@code true} if and only if an ODEX file with the APK's base
     * name exists next to the given APK.
     *
     * @param path the path to an APK
     * @return {@code true} if a matching ODEX file exists; else {@code
     * false}.
     */
    public boolean hasOdex(String path) {
        File apk = new File(path);
        if (!apk.exists()) {
            LOG.warn(
                    "[isOdex] Aborting search for ODEX. APK does not exist: {}",
                    pathFormatter.redactFile(apk));
            return false;
        }

        // The last extension is replaced. For /system/app/Foo/Foo.apk the candidate is
        // /system/app/Foo/Foo.odex. Only its existence is checked, not whether it is readable.
        String odexName = FilenameUtils.getBaseName(apk.getName()) + ".odex";
        File odex = new File(apk.getParentFile(), odexName);

        return odex.exists();
    }
}
