package com.peltara.rootdetection2;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreat;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatRepository;
import com.peltara.scan.threat.AssessmentResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Records the outcome of one detector run for one category and tells the listeners. Each
 * assessment id with results becomes (or stays) a threat row of this category; rows of this
 * category that the run no longer found are deleted. One status goes out per found assessment
 * (not secure) and per resolved one (secure); the aggregate flag is true when no threat row is
 * left in any category.
 */
public class DetectionResultPublisher {
    private static final Logger LOG = LoggerFactory.getLogger(DetectionResultPublisher.class);

    private final RootDetectionStatus.Category category;
    private final AnomalousFirmwareClassification classification;
    private final RootDetectionThreatRepository repository;
    private final ListenerRegistry registry;

    public DetectionResultPublisher(Context context, RootDetectionStatus.Category category,
                                    AnomalousFirmwareClassification classification) {
        this(category, classification, RootDetectionThreatRepository.getInstance(context), new ListenerRegistry());
    }

    DetectionResultPublisher(RootDetectionStatus.Category category,
                             AnomalousFirmwareClassification classification,
                             RootDetectionThreatRepository repository,
                             ListenerRegistry registry) {
        this.category = category;
        this.classification = classification;
        this.repository = repository;
        this.registry = registry;
    }

    /**
     * @param resultsByAssessment the detector's findings keyed by assessment id; an empty map
     *                            means the run found nothing.
     */
    public synchronized void publish(Map<Long, List<String>> resultsByAssessment) {
        long now = System.currentTimeMillis();
        List<RootDetectionStatus> statuses = new ArrayList<>();
        repository.getLock().lock();
        try {
            for (Map.Entry<Long, List<String>> entry : resultsByAssessment.entrySet()) {
                RootDetectionThreat threat = repository.getThreatByAssessmentIdAndCategory(entry.getKey(), category);
                if (threat == null) {
                    threat = new RootDetectionThreat();
                    threat.assessmentId = entry.getKey();
                    threat.category = category;
                    threat.eventGuid = UUID.randomUUID().toString();
                    threat.createdAt = now;
                    threat.responseKind = AssessmentResponse.ALERT;
                    threat.firmwareClassification = classification;
                    repository.upsert(threat);
                }
                statuses.add(status(entry.getKey(), threat.eventGuid, entry.getValue(), threat.createdAt, 0, false));
            }
            Set<Long> resolved = repository.getThreatIdsNotIn(category, new HashSet<>(resultsByAssessment.keySet()));
            for (Long assessmentId : resolved) {
                RootDetectionThreat threat = repository.getThreatByAssessmentIdAndCategory(assessmentId, category);
                if (threat != null) {
                    repository.delete(threat);
                    statuses.add(status(assessmentId, threat.eventGuid, Collections.<String>emptyList(), threat.createdAt, now, true));
                }
            }
            if (statuses.isEmpty()) {
                statuses.add(status(null, null, Collections.<String>emptyList(), 0, 0, true));
            }
            boolean aggregateSecure = repository.getThreatCount() == 0;
            for (RootDetectionStatus status : statuses) {
                RootDetectionStatus withAggregate = copyWithAggregate(status, aggregateSecure);
                LOG.debug("[root-detection] {}", withAggregate);
                registry.createBroadcaster().onStatus(withAggregate);
            }
        } finally {
            repository.getLock().unlock();
        }
    }

    /**
     * Resolves every threat of this category, as a run that found nothing.
     */
    public void clear() {
        publish(Collections.<Long, List<String>>emptyMap());
    }

    private RootDetectionStatus status(Long assessmentId, String guid, List<String> results,
                                       long detectedAt, long resolvedAt, boolean secure) {
        return RootDetectionStatus.builder()
                .setCategory(category)
                .setAssessmentId(assessmentId)
                .setGuid(guid)
                .setResults(new ArrayList<>(results))
                .setDetectedAt(detectedAt)
                .setResolvedAt(resolvedAt)
                .setSecure(secure)
                .setFirmwareClassifications(Collections.singletonList(classification))
                .setAggregateSecure(secure)
                .build();
    }

    private static RootDetectionStatus copyWithAggregate(RootDetectionStatus status, boolean aggregateSecure) {
        return RootDetectionStatus.builder()
                .setCategory(status.getCategory())
                .setAssessmentId(status.getAssessmentId())
                .setGuid(status.getGuid())
                .setResults(status.getResults())
                .setDetectedAt(status.getDetectedAt())
                .setResolvedAt(status.getResolvedAt())
                .setSecure(status.isSecure())
                .setFirmwareClassifications(status.getFirmwareClassifications())
                .setAggregateSecure(aggregateSecure)
                .build();
    }
}
