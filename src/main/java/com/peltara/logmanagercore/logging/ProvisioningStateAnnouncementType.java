package com.peltara.logmanagercore.logging;

import java.util.concurrent.BlockingQueue;
import java.util.logging.LogRecord;

/**
 * The single background thread that takes queued log records and writes them to the log files.
 */
final class ProvisioningStateAnnouncementType {
    private static Thread writer;

    private ProvisioningStateAnnouncementType() {
    }

    static synchronized boolean isRunning() {
        return writer != null && writer.isAlive();
    }

    static synchronized void start(final BlockingQueue<LogRecord> queue,
                                   final LogFileHandler fileHandler) {
        if (isRunning()) {
            return;
        }
        writer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        fileHandler.publish(queue.take());
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, "LogFileWriter");
        writer.setDaemon(true);
        writer.start();
    }
}
