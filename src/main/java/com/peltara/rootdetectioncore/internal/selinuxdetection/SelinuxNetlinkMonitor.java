/*
 * Owns one SELinux netlink session, the reader built on it and the thread that runs that reader.
 * start creates the session and reader if they are missing, then opens the session and starts the
 * reader thread unless the session already runs; isActive reports whether the session runs; stop
 * closes and drops the session and reader and interrupts the thread. The three package-level
 * methods are synchronized on the monitor, so these fields only change under that lock. Below
 * Lollipop start builds nothing and returns STATUS_NOT_SUPPORTED.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection;

import com.peltara.androidcommons.util.SdkVersion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SelinuxNetlinkMonitor {

    private static final Logger log = LoggerFactory.getLogger(SelinuxNetlinkMonitor.class);

    private SelinuxNetlinkSession session;
    private SelinuxNetlinkReader reader;
    private Thread thread;
    private SdkVersion environment;

    SelinuxNetlinkMonitor() {
        this(new SdkVersion());
    }

    SelinuxNetlinkMonitor(SdkVersion environment) {
        this.environment = environment;
    }

    /**
     * Order matters: the session must exist before the reader, which is built around it, and the
     * reader before startSession, which hands it to a new thread.
     */
    synchronized SelinuxNetlinkSession.SessionStatus start(SelinuxNetlinkListener listener) {
        if (environment.isBelowLollipop()) {
            return SelinuxNetlinkSession.SessionStatus.STATUS_NOT_SUPPORTED;
        }

        ensureSession();
        createReader(listener);
        return startSession();
    }

    synchronized boolean isActive() {
        return session != null && session.isRunning();
    }

    /**
     * Clearing session and reader makes the next start build fresh ones; the thread is only
     * interrupted, not joined.
     */
    synchronized void stop() {
        if (session != null) {
            session.close();
            session = null;
        }
        reader = null;
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    private void ensureSession() {
        if (session == null) {
            session = SelinuxNetlinkSession.create();
        }
    }

    private void createReader(SelinuxNetlinkListener listener) {
        // A reader left from an earlier start is reused with its first listener, so the listener
        // passed now is ignored.
        if (reader == null) {
            reader = new SelinuxNetlinkReader(session, listener);
        }
    }

    /**
     * A running session returns STATUS_SUCCESS without a new thread. A failed open returns its
     * status with no thread started, and the session stays stored, so the next start tries open on
     * it again.
     */
    private SelinuxNetlinkSession.SessionStatus startSession() {
        SelinuxNetlinkSession.SessionStatus status = SelinuxNetlinkSession.SessionStatus.STATUS_SUCCESS;
        if (!session.isRunning()) {
            status = session.open();
            if (status != SelinuxNetlinkSession.SessionStatus.STATUS_SUCCESS) {
                log.debug("[root-detection] failed to start selinux netlink session with: {}", status);
                return status;
            }
            thread = new Thread(reader);
            thread.start();
        }
        return status;
    }
}
