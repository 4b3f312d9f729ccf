package com.peltara.rootdetection.tcp;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.messages.security.InetSocket;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection2.DetectionResultPublisher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes the sockets of one TCP investigation, keyed by assessment id.
 */
class TcpResultStore {
    private final DetectionResultPublisher publisher;

    TcpResultStore(Context context) {
        this(new DetectionResultPublisher(context, RootDetectionStatus.Category.TCP_SOCKET,
                AnomalousFirmwareClassification.JAILBREAK));
    }

    TcpResultStore(DetectionResultPublisher publisher) {
        this.publisher = publisher;
    }

    void store(Map<Long, List<InetSocket>> socketsByAssessment) {
        Map<Long, List<String>> results = new HashMap<>();
        for (Map.Entry<Long, List<InetSocket>> entry : socketsByAssessment.entrySet()) {
            List<String> sockets = new ArrayList<>();
            for (InetSocket socket : entry.getValue()) {
                sockets.add(String.valueOf(socket));
            }
            results.put(entry.getKey(), sockets);
        }
        publisher.publish(results);
    }

    void stop() {
        publisher.clear();
    }
}
