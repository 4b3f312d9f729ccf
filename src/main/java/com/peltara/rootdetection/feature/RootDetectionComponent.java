package com.peltara.rootdetection.feature;

import com.peltara.components.ApplicationProvider;
import com.peltara.rootdetectionfeature.internal.ManifestRootDetectionTaskExecutor;

public interface RootDetectionComponent extends ApplicationProvider {
    /**
     * Exposes the root detection task executor to the application.
     */
    ManifestRootDetectionTaskExecutor getTaskExecutor();
}
