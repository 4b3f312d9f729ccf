package com.peltara.threatinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.events3.ThreatRepository;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.local.SecurityWarningScannerTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ThreatDisplayInfoPresenterTest {

    private static void store(String uri, long assessment) {
        SecurityResource resource = new SecurityResource("hash-" + uri, uri);
        resource.setAssessmentIds(new Long[] {assessment});
        SecurityStore.getInstance().updateScannable(resource);
    }

    private static String uris(List<SecurityResource> threats) {
        StringBuilder uris = new StringBuilder();
        for (SecurityResource threat : threats) {
            uris.append(threat.getUri()).append(' ');
        }
        return uris.toString().trim();
    }

    /**
     * The store's scanned resources that are threats are listed: the ignored ones only when they
     * are asked for, and a resource with only a privacy finding never.
     */
    @Test
    public void listsStoredThreatsAndIgnoredOnesApart() throws Exception {
        SecurityWarningScannerTest.loadPolicy();
        store("file:///a.apk", 2342L);
        store("file:///b.apk", 1545L);
        store("file:///c.apk", 2342L);
        SecurityStore.getInstance().updateUserResponse("file:///c.apk", SecurityResource.UserResponse.IGNORED);

        ThreatDisplayInfoPresenter repository = new ThreatDisplayInfoPresenter(new ThreatRepository(), null, null,
                null, null, null, Observable.never());

        assertEquals("file:///a.apk", uris(repository.getThreats(false).toBlocking().first()));
        assertEquals("file:///c.apk", uris(repository.getThreats(true).toBlocking().first()));
    }

    /**
     * Asking whether a package is ignored answers from its stored user response and keeps the
     * resource.
     */
    @Test
    public void ignoredStatusIsReadWithoutDeletingTheResource() throws Exception {
        SecurityWarningScannerTest.loadPolicy();
        store("file:///d.apk", 1545L);
        store("file:///e.apk", 1545L);
        SecurityStore.getInstance().updateUserResponse("file:///d.apk", SecurityResource.UserResponse.IGNORED);

        assertTrue(new ThreatRepository().isPackageIgnored("file:///d.apk"));
        assertFalse(new ThreatRepository().isPackageIgnored("file:///e.apk"));
        assertNotNull(SecurityStore.getInstance().getResourceByUri("file:///d.apk"));
    }
}
