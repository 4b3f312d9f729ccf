/*
 * Finds the PID of the process whose /proc comm entry starts with "mediaserver". listProcessIds
 * collects the entries of /proc whose names are all digits, and findMediaServerPidIn reads the
 * first line of each /proc/<pid>/comm in that order. It returns the first match, or defaultPid
 * when there is no match, /proc is missing or listing fails. A failed read of one entry is logged
 * and skipped, and the scan goes on. RootDetectionFsm compares results with defaultPid to tell
 * "not found".
 */
package com.peltara.rootdetectioncore.internal.fsmdetection;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.androidcommons.util.Closeables;
import com.peltara.os.io.FileOpener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the PID of the running mediaserver process by scanning /proc.
 */
class MediaServerPidFinder {

    private static final Logger logger = LoggerFactory.getLogger(MediaServerPidFinder.class);

    /**
     * Marker for "no PID found". Callers compare with equals, so the string content matters.
     */
    static String defaultPid = "-1";

    private List<String> listProcessIds() {
        File proc = new File("/proc/");
        // Initial capacity only. The list grows if there are more processes.
        List<String> list = new ArrayList<>(100);
        if (proc.exists()) {
            try {
                // Anchored pattern: "1234" is kept, while "self" or "12a" are skipped.
                final Pattern mediaPidPattern = Pattern.compile("^[0-9]+$");
                final String[] files = proc.list();
                // File.list returns null when the directory cannot be listed; an empty list is
                // then returned.
                if (files != null) {
                    for (String filename : files) {
                        Matcher matcher = mediaPidPattern.matcher(filename);
                        if (matcher.find()) {
                            list.add(filename);
                        }
                    }
                }
            } catch (Exception e) {
                // The error is logged and whatever was collected so far is still returned.
                logger.info("[root-detection] proc crawling failed with: " + e.getMessage(), e);
            }
        }
        return list;
    }

    String findMediaServerPid() {
        List<String> pidList = listProcessIds();
        return findMediaServerPidIn(pidList);
    }

    private String findMediaServerPidIn(List<String> pidList) {
        String mediaServerPid = defaultPid;
        MediaPidCheck:
        for (String processId : pidList) {
            String path = "/proc/" + processId + "/comm";
            File commPath = new File(path);
            // Processes may exit or be unreadable between listing and reading; such entries are
            // skipped without an exception.
            if (commPath.exists() && commPath.canRead()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(new FileOpener().open(commPath),
                        Charsets.UTF8));
                    String line = reader.readLine();
                    // Prefix match on the trimmed first line, so "mediaserver64" also matches.
                    if (line != null && line.trim().startsWith("mediaserver")) {
                        mediaServerPid = processId;
                        // The labeled break stops at the first matching PID, so later matches are
                        // ignored.
                        break MediaPidCheck;
                    }
                } catch (Exception e) {
                    logger.warn("[root-detection] exception reading path: " + path, e);
                } finally {
                    // Runs on every path, including when opening failed and reader is still null.
                    Closeables.closeQuietly(reader);
                }
            }
        }
        return mediaServerPid;
    }
}
