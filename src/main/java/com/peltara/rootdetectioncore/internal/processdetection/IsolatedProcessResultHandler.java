package com.peltara.rootdetectioncore.internal.processdetection;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection2.DetectionResultPublisher;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes what the isolated process found: each entry maps an assessment id to the mount
 * point text the process reported. An empty map means nothing was found.
 */
public class IsolatedProcessResultHandler {
    private final DetectionResultPublisher publisher;

    public IsolatedProcessResultHandler(Context context) {
        this(new DetectionResultPublisher(context, RootDetectionStatus.Category.MOUNT_POINT,
                AnomalousFirmwareClassification.JAILBREAK));
    }

    IsolatedProcessResultHandler(DetectionResultPublisher publisher) {
        this.publisher = publisher;
    }

    public void handleResults(Map<Long, String> results) {
        Map<Long, List<String>> resultsByAssessment = new HashMap<>();
        for (Map.Entry<Long, String> entry : results.entrySet()) {
            resultsByAssessment.put(entry.getKey(), Collections.singletonList(entry.getValue()));
        }
        publisher.publish(resultsByAssessment);
    }

    /**
     * Detection was stopped: the mount point findings are withdrawn.
     */
    public void onStopped() {
        publisher.clear();
    }
}
