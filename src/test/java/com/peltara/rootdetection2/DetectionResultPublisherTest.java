package com.peltara.rootdetection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionListener;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection.RootDetectionStatus.Category;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreat;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatRepository;
import com.peltara.threatcore.model.OsClassifiedThreat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DetectionResultPublisherTest {

    private final List<RootDetectionStatus> received = new ArrayList<>();

    @Test
    public void foundAssessmentIsStoredAndReachesListenersUntilResolved() throws Exception {
        RootDetectionThreatRepository repository =
                RootDetectionThreatRepository.getInstance(RuntimeEnvironment.getApplication());
        ListenerRegistry registry = new ListenerRegistry();
        registry.addListener(new RootDetectionListener() {
            @Override
            public void onStatus(RootDetectionStatus status) {
                received.add(status);
            }

            @Override
            public void onThreat(OsClassifiedThreat threat) {
            }

            @Override
            public void onSecureChanged(boolean secure) {
            }
        });
        DetectionResultPublisher publisher = new DetectionResultPublisher(Category.LOCAL_SCAN,
                AnomalousFirmwareClassification.JAILBREAK, repository, registry);

        // Detectors publish from their executors; Room refuses queries on the main thread.
        offMain(() -> {
            publisher.publish(Collections.singletonMap(42L, Collections.singletonList("/system/xbin/su")));
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();

        RootDetectionThreat stored = offMain(() -> find(repository));
        assertNotNull(stored);
        assertEquals(Category.LOCAL_SCAN, stored.category);
        assertEquals(1, received.size());
        RootDetectionStatus found = received.get(0);
        assertEquals(Long.valueOf(42L), found.getAssessmentId());
        assertEquals(Collections.singletonList("/system/xbin/su"), found.getResults());
        assertFalse(found.isSecure());
        assertFalse(found.isAggregateSecure());

        // A later run that finds nothing resolves the threat and removes its row.
        offMain(() -> {
            publisher.clear();
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(offMain(() -> find(repository)));
        RootDetectionStatus resolved = received.get(received.size() - 1);
        assertEquals(Long.valueOf(42L), resolved.getAssessmentId());
        assertTrue(resolved.isSecure());
        assertTrue(resolved.isAggregateSecure());
    }

    private static RootDetectionThreat find(RootDetectionThreatRepository repository) {
        repository.getLock().lock();
        try {
            return repository.getThreatByAssessmentIdAndCategory(42L, Category.LOCAL_SCAN);
        } finally {
            repository.getLock().unlock();
        }
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }
}
