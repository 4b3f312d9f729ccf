/*
 * Checks SELinux enforcement on a single background thread. start() queues a SelinuxCheckTask that
 * reads the first line of the enforce file and passes the result to
 * CommandRootDetectionPublisher.publishSecure. A missing or unreadable file counts as enforcing.
 * An empty file, any line not starting with 1, or a read error counts as a compromise. stop() does
 * nothing.
 */
package com.peltara.rootdetection.selinux;

import android.content.Context;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.os.io.FileOpener;
import com.peltara.rootdetection2.RootDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelinuxRootDetector implements RootDetector {
    private static final Logger logger = LoggerFactory.getLogger(SelinuxRootDetector.class);
    private static final String TAG = SelinuxRootDetector.class.getName();
    /**
     * Kept as characters and turned into the path String only in run().
     */
    private static final char[] enforcePath = {
            '/', 's', 'y', 's', '/',
            'f', 's', '/', 's', 'e',
            'l', 'i', 'n', 'u', 'x',
            '/', 'e', 'n', 'f', 'o',
            'r', 'c', 'e'};
    private final ExecutorService executor;
    private final CommandRootDetectionPublisher publisher;

    public SelinuxRootDetector(Context context) {
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory(TAG)), new CommandRootDetectionPublisher(context));
    }

    @Override
    public void start() {
        // Each call queues one more check with a fresh FileOpener.
        executor.submit(new SelinuxCheckTask(publisher, new FileOpener()));
    }

    SelinuxRootDetector(ExecutorService executor, CommandRootDetectionPublisher publisher) {
        this.executor = executor;
        this.publisher = publisher;
    }

    @Override
    public void stop() {
    }

    static class SelinuxCheckTask implements Runnable {
        private final CommandRootDetectionPublisher publisher;
        private final FileOpener fileOpener;

        SelinuxCheckTask(CommandRootDetectionPublisher publisher, FileOpener fileOpener) {
            this.publisher = publisher;
            this.fileOpener = fileOpener;
        }

        /**
         * Returns true when the file is missing or unreadable, or when its first line, once
         * trimmed, starts with 1. For example, " 1" and "10" both pass, while "0" or an empty file
         * fail.
         */
        boolean isEnforcing(File file) {
            if (!file.exists() || !file.canRead()) {
                logger.debug("[root-detection] selinux path unreadable or doesn't exist, ignoring");
                return true;
            }
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(fileOpener.open(file), Charsets.UTF8));
                // the first line reads "1" while SELinux is enforcing
                String line = bufferedReader.readLine();
                // A null line means the file was empty.
                if (line == null || !line.trim().startsWith("1")) {
                    Closeables.closeQuietly(bufferedReader);
                    logger.info("[root-detection] selinux compromise detected");
                    return false;
                }
                Closeables.closeQuietly(bufferedReader);
                return true;
            } catch (IOException e) {
                logger.warn("[root-detection] exception while reading file: " + file.getName(), e);
                Closeables.closeQuietly(bufferedReader);
                logger.info("[root-detection] selinux compromise detected");
                return false;
            } catch (RuntimeException | Error th) {
                Closeables.closeQuietly(bufferedReader);
                throw th;
            }
        }

        @Override
        public void run() {
            // The File is built on each run, so the check reflects the file's state at that
            // moment.
            File enforceFile = new File(new String(enforcePath));
            publisher.publishSecure(isEnforcing(enforceFile));
        }
    }
}
