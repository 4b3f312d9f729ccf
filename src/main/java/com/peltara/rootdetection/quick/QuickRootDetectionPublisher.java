/*
 * Builds a local-scan RootDetectionStatus from a quick scan's hits and broadcasts it through a
 * ListenerRegistry, logging an analytics event for each publish.
 */
package com.peltara.rootdetection.quick;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.components.Components;
import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection2.ListenerRegistry;
import com.peltara.rootdetection2.RootDetectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.List;

public class QuickRootDetectionPublisher {
    private static final Logger logger = LoggerFactory.getLogger(RootDetectionManager.class);
    private final ListenerRegistry stateStore;
    private final EventLogger eventLogger;

    QuickRootDetectionPublisher(Context context) {
        this(new ListenerRegistry(), Components.getComponent(Component.class).getEventLogger());
    }

    /**
     * An empty list means secure. Secure and aggregate secure always get that same value, and the
     * classification is always JAILBREAK. Example: a list with one hash gives secure=false, with
     * that hash as the only result. Synchronized so two scans finishing together broadcast one
     * status at a time.
     */
    synchronized void publish(List<String> detection) {
        boolean isSecure = detection.isEmpty();
        RootDetectionStatus.Builder builder = RootDetectionStatus.builder();
        builder.setCategory(RootDetectionStatus.Category.LOCAL_SCAN);
        builder.setResults(detection);
        builder.setSecure(isSecure);
        builder.setAggregateSecure(isSecure);
        builder.setFirmwareClassifications(Collections.singletonList(AnomalousFirmwareClassification.JAILBREAK));
        RootDetectionStatus rootDetectionStatus = builder.build();
        logger.debug("[root-detection] {}", rootDetectionStatus);
        this.eventLogger.trackEvent("quick.root.detection.publish");
        // A new broadcaster is created for every publish.
        this.stateStore.createBroadcaster().onStatus(rootDetectionStatus);
    }

    QuickRootDetectionPublisher(ListenerRegistry stateStore, EventLogger eventLogger) {
        this.stateStore = stateStore;
        this.eventLogger = eventLogger;
    }
}
