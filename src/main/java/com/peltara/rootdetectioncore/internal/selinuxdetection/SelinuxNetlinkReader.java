package com.peltara.rootdetectioncore.internal.selinuxdetection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads netlink datagrams from the session until it closes, and hands each SELinux message to
 * the listener. Netlink messages are in host byte order.
 */
class SelinuxNetlinkReader implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(SelinuxNetlinkReader.class);
    private static final int BUFFER_SIZE = 8192;

    private final SelinuxNetlinkSession session;
    private final SelinuxNetlinkListener listener;

    SelinuxNetlinkReader(SelinuxNetlinkSession session, SelinuxNetlinkListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void run() {
        ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE).order(ByteOrder.nativeOrder());
        try {
            while (session.isRunning() && !Thread.currentThread().isInterrupted()) {
                buffer.clear();
                if (session.read(buffer) <= 0) {
                    continue;
                }
                buffer.flip();
                dispatch(buffer);
            }
        } catch (IOException e) {
            // A failed socket is closed and reported; a session closed by stop() ends quietly.
            if (session.isRunning()) {
                log.debug("[root-detection] selinux netlink read failed: {}", e.getMessage());
                session.close();
                listener.onSocketDisconnected();
            }
        }
    }

    private void dispatch(ByteBuffer buffer) {
        while (buffer.hasRemaining()) {
            NetlinkMessage message;
            try {
                message = NetlinkMessage.parse(buffer);
            } catch (NetlinkMessage.MalformedMessageException e) {
                log.info("[root-detection] {}", e.getMessage());
                return;
            }
            if (message instanceof NetlinkMessage.SetenforceNetlinkMessage) {
                listener.onEnforcingChanged(((NetlinkMessage.SetenforceNetlinkMessage) message).setenforce.enforced != 0);
            } else if (message instanceof NetlinkMessage.PolicyLoadNetlinkMessage) {
                listener.onPolicyChanged(((NetlinkMessage.PolicyLoadNetlinkMessage) message).policyLoad.seqno);
            }
        }
    }
}
