package com.peltara.plugin.ui.attsb.internal.provisioning.reaccept;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.attsb.provisioning.data.version.VersionConverter;
import com.peltara.di.providers.ScopedKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsVersionCheckerTest {

    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("terms_version_test", Context.MODE_PRIVATE);

    private TermsVersionChecker checker(String appVersion) {
        return new TermsVersionChecker(new ScopedKey(appVersion),
                new ProvisioningStateAnnouncementType(preferences), new VersionConverter());
    }

    @Test
    public void newVersionAsksForTheTermsUntilItIsSaved() {
        checker("5.1.0").saveCurrentVersion();
        TermsVersionChecker upgraded = checker("5.2.0 (812)");
        assertTrue(upgraded.hasVersionChanged());
        upgraded.saveCurrentVersion();
        assertFalse(upgraded.hasVersionChanged());
    }

    @Test
    public void buildSuffixAloneIsNoNewVersion() {
        checker("5.2.0-811").saveCurrentVersion();
        assertFalse(checker("5.2.0 (812)").hasVersionChanged());
    }
}
