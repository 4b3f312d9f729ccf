package com.peltara.rootdetectioncore.internal.selinuxdetection;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection2.DetectionResultPublisher;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Publishes the SELinux check: each given assessment id is a detection (SELinux not in the state
 * the rule expects); an empty set means the device looks secure.
 */
class SelinuxResultReporter {
    private final DetectionResultPublisher publisher;

    SelinuxResultReporter(Context context) {
        this(new DetectionResultPublisher(context, RootDetectionStatus.Category.SELINUX_DETECTION,
                AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION));
    }

    SelinuxResultReporter(DetectionResultPublisher publisher) {
        this.publisher = publisher;
    }

    void report(Set<Long> assessmentIds) {
        Map<Long, List<String>> results = new HashMap<>();
        for (Long assessmentId : assessmentIds) {
            results.put(assessmentId, Collections.<String>emptyList());
        }
        publisher.publish(results);
    }

    void clear() {
        publisher.clear();
    }
}
