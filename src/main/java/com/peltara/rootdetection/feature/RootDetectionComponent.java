package com.peltara.rootdetection.feature;

import com.peltara.components.ApplicationProvider;
import com.peltara.rootdetectionfeature.internal.ManifestRootDetectionTaskExecutor;
import com.peltara.safetynetfeature.internal.SafetyNetDetectionTaskExecutor;

public interface RootDetectionComponent extends ApplicationProvider {
    /**
     * Exposes the root detection task executor to the application.
     */
    ManifestRootDetectionTaskExecutor getTaskExecutor();

    /**
     * Exposes the SafetyNet attestation task executor to the task scheduler.
     */
    SafetyNetDetectionTaskExecutor getSafetyNetTaskExecutor();
}
