package com.peltara.rootdetectioncore.internal.udsdetection;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.messages.security.UnixDomainSocket;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection2.DetectionResultPublisher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes the sockets of one UDS scan, keyed by assessment id. Each socket is reported as its
 * bound path and SELinux context, "path|context".
 */
class UdsSocketReporter {
    private final DetectionResultPublisher publisher;

    UdsSocketReporter(Context context) {
        this(new DetectionResultPublisher(context, RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET,
                AnomalousFirmwareClassification.JAILBREAK));
    }

    UdsSocketReporter(DetectionResultPublisher publisher) {
        this.publisher = publisher;
    }

    void report(Map<Long, List<UnixDomainSocket>> socketsByAssessment) {
        Map<Long, List<String>> results = new HashMap<>();
        for (Map.Entry<Long, List<UnixDomainSocket>> entry : socketsByAssessment.entrySet()) {
            List<String> sockets = new ArrayList<>();
            for (UnixDomainSocket socket : entry.getValue()) {
                sockets.add(socket.path + "|" + socket.selinux_context);
            }
            results.put(entry.getKey(), sockets);
        }
        publisher.publish(results);
    }

    void stop() {
        publisher.clear();
    }
}
