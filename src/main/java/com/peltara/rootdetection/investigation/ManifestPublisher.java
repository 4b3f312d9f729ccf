package com.peltara.rootdetection.investigation;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Library;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection2.DetectionResultPublisher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes the manifest matches of the investigation detector, one category per manifest kind.
 * The matched names (hashes) are the reported results of each assessment.
 */
class ManifestPublisher {
    private final DetectionResultPublisher files;
    private final DetectionResultPublisher configurations;
    private final DetectionResultPublisher libraries;

    ManifestPublisher(Context context) {
        this(new DetectionResultPublisher(context, RootDetectionStatus.Category.NEWSROOM_FILE,
                        AnomalousFirmwareClassification.JAILBREAK),
                new DetectionResultPublisher(context, RootDetectionStatus.Category.NEWSROOM_CONFIGURATION,
                        AnomalousFirmwareClassification.JAILBREAK),
                new DetectionResultPublisher(context, RootDetectionStatus.Category.NEWSROOM_LIBRARY,
                        AnomalousFirmwareClassification.JAILBREAK));
    }

    ManifestPublisher(DetectionResultPublisher files, DetectionResultPublisher configurations,
                      DetectionResultPublisher libraries) {
        this.files = files;
        this.configurations = configurations;
        this.libraries = libraries;
    }

    void publishFileSystemManifest(Map<Long, InvestigationRootDetector.ManifestEntries<File>> entriesByKey) {
        files.publish(names(entriesByKey));
    }

    void publishConfigManifest(Map<Long, InvestigationRootDetector.ManifestEntries<ConfigurationProperty>> entriesByKey) {
        configurations.publish(names(entriesByKey));
    }

    void publishLibraryManifest(Map<Long, InvestigationRootDetector.ManifestEntries<Library>> entriesByKey) {
        libraries.publish(names(entriesByKey));
    }

    void stop() {
        files.clear();
        configurations.clear();
        libraries.clear();
    }

    private static <T> Map<Long, List<String>> names(Map<Long, InvestigationRootDetector.ManifestEntries<T>> entriesByKey) {
        Map<Long, List<String>> results = new HashMap<>();
        for (Map.Entry<Long, InvestigationRootDetector.ManifestEntries<T>> entry : entriesByKey.entrySet()) {
            results.put(entry.getKey(), new ArrayList<>(entry.getValue().names));
        }
        return results;
    }
}
