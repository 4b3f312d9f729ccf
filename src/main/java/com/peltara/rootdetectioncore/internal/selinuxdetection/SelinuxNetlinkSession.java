package com.peltara.rootdetectioncore.internal.selinuxdetection;

import android.system.ErrnoException;
import android.system.NetlinkSocketAddress;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructTimeval;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.SocketException;
import java.nio.ByteBuffer;

/**
 * A NETLINK_SELINUX datagram socket bound to the SELinux AVC multicast group, which the kernel
 * uses to announce setenforce and policy load events.
 */
class SelinuxNetlinkSession {
    private static final Logger log = LoggerFactory.getLogger(SelinuxNetlinkSession.class);

    /** Netlink protocol number of NETLINK_SELINUX (linux/netlink.h). */
    private static final int NETLINK_SELINUX = 7;
    /** Multicast group SELNL_GRP_AVC (linux/selinux_netlink.h). */
    private static final int SELNL_GRP_AVC = 0x00000001;
    private static final long READ_TIMEOUT_MILLIS = 1000;

    enum SessionStatus {
        STATUS_SUCCESS,
        STATUS_NOT_SUPPORTED,
        STATUS_SOCKET_FAILED,
        STATUS_BIND_FAILED
    }

    private volatile FileDescriptor socket;

    static SelinuxNetlinkSession create() {
        return new SelinuxNetlinkSession();
    }

    synchronized SessionStatus open() {
        FileDescriptor fd;
        try {
            fd = Os.socket(OsConstants.AF_NETLINK, OsConstants.SOCK_DGRAM, NETLINK_SELINUX);
        } catch (ErrnoException | RuntimeException e) {
            log.debug("[root-detection] selinux netlink socket failed: {}", e.getMessage());
            return SessionStatus.STATUS_SOCKET_FAILED;
        }
        try {
            Os.bind(fd, new NetlinkSocketAddress(0, SELNL_GRP_AVC));
            // A receive timeout lets the reader notice a close() while waiting for events.
            Os.setsockoptTimeval(fd, OsConstants.SOL_SOCKET, OsConstants.SO_RCVTIMEO, StructTimeval.fromMillis(READ_TIMEOUT_MILLIS));
        } catch (ErrnoException | SocketException | RuntimeException e) {
            log.debug("[root-detection] selinux netlink bind failed: {}", e.getMessage());
            closeQuietly(fd);
            return SessionStatus.STATUS_BIND_FAILED;
        }
        socket = fd;
        return SessionStatus.STATUS_SUCCESS;
    }

    boolean isRunning() {
        return socket != null;
    }

    /**
     * Waits up to the receive timeout for a datagram and reads it into the buffer.
     *
     * @return the number of bytes read, 0 when the timeout passed without data
     * @throws IOException when the session is closed or the read fails
     */
    int read(ByteBuffer buffer) throws IOException {
        FileDescriptor fd = socket;
        if (fd == null) {
            throw new IOException("selinux netlink session is closed");
        }
        try {
            return Os.read(fd, buffer);
        } catch (ErrnoException e) {
            if (e.errno == OsConstants.EAGAIN || e.errno == OsConstants.EINTR) {
                return 0;
            }
            throw new IOException(e);
        }
    }

    synchronized void close() {
        FileDescriptor fd = socket;
        socket = null;
        if (fd != null) {
            closeQuietly(fd);
        }
    }

    private static void closeQuietly(FileDescriptor fd) {
        try {
            Os.close(fd);
        } catch (ErrnoException e) {
            log.debug("[root-detection] selinux netlink close failed: {}", e.getMessage());
        }
    }
}
