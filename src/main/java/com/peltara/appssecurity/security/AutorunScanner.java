/*
 * Looks in the root of external storage for an autorun.inf file and treats it as suspicious if it
 * is over 4096 bytes or has any of a few launch keywords. A file whose digest matches the one
 * saved under "last_ignored" in the "ignored_autorun_inf" preferences is skipped. When a
 * suspicious file is found, the shared SecurityComponentProvider shows its file-system error to
 * the user and checkAutorun returns true.
 */
package com.peltara.appssecurity.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.buffer.IoUtils;
import com.peltara.clock.util.DigestUtil;
import com.peltara.clock.util.StringUtil;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class AutorunScanner {
    private static final Logger log = LoggerFactory.getLogger(AutorunScanner.class);

    private final Context context;

    public AutorunScanner(Context context) {
        // The application context is kept, so the scanner does not hold on to a short-lived caller
        // context.
        this.context = context.getApplicationContext();
    }

    /**
     * Each keyword is lower case, because scanForKeywords compares against lines lowered with
     * Locale.US.
     */
    private String[] suspiciousKeywords() {
        return new String[] { "open=", "shellexecute=", "command=", "driverpath=" };
    }

    /**
     * Returns true only when the error was shown. A missing file, an ignored file, a clean file or
     * a read or digest failure all return false.
     */
    public boolean checkAutorun() {
        File autorun = findAutorunFile();
        if (autorun == null) {
            return false;
        }

        SharedPreferences prefs = context.getSharedPreferences("ignored_autorun_inf", Context.MODE_PRIVATE);
        String lastIgnored = prefs.getString("last_ignored", null);
        try {
            // Skip the keyword check when this autorun.inf matches the last ignored one.
            if (lastIgnored == null || !StringUtil.toHex(DigestUtil.sha1(autorun)).equals(lastIgnored)) {
                // An oversized file skips the keyword scan and counts as suspicious at once.
                if (scanForKeywords(autorun)) {
                    SecurityComponentProvider component = Components.getComponent(SecurityComponentProvider.class);
                    component.getFileSystemInfo().showError(context);
                    return true;
                }
            }
        } catch (IOException e) {
            log.error("Failed to read file " + autorun.getAbsolutePath(), e);
        } catch (NoSuchAlgorithmException e) {
            log.error("Failed to calculate SHA1", e);
        }
        return false;
    }

    public File findAutorunFile() {
        File sdcard = Environment.getExternalStorageDirectory();
        // The match is case-insensitive, so a file named AUTORUN.INF is found too.
        File[] autorunfiles = sdcard.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.equalsIgnoreCase("autorun.inf");
            }
        });
        // listFiles returns null when the directory cannot be listed, and that is treated like no
        // match. With several matches, only the first entry in list order is checked.
        if (autorunfiles != null && autorunfiles.length > 0) {
            if (autorunfiles.length > 1) {
                LoggerFactory.getLogger(AutorunScanner.class).error("Found multiple autorun.inf files");
            }
            return autorunfiles[0];
        }
        return null;
    }
    private boolean scanForKeywords(File autorun) throws IOException {
        String[] keywords = suspiciousKeywords();

        // A file that reports more than 4096 bytes is never read. For example, a 5000-byte file
        // returns true without being opened.
        if (autorun.length() > 4096) {
            // Oversized files are treated as suspicious.
            return true;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(autorun), Charsets.UTF8), 4096);
            StringBuilder contents = new StringBuilder();
            String thisLine;
            boolean ret = false;
            // Every line is read even after a match, and a keyword anywhere in a line counts. For
            // example, "Open=setup.exe" is lowered to "open=setup.exe" and matches.
            while ((thisLine = reader.readLine()) != null) {
                contents.append(thisLine);
                contents.append('\n');
                String lcLine = thisLine.toLowerCase(Locale.US);
                for (String keyword : keywords) {
                    if (lcLine.contains(keyword)) {
                        ret = true;
                    }
                }
            }
            return ret;
        } finally {
            // The reader is closed even when reading throws, and the IOException still reaches
            // checkAutorun.
            IoUtils.closeQuietly(new Closeable[] { reader });
        }
    }
}
