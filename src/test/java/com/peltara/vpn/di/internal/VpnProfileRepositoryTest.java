package com.peltara.vpn.di.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peltara.crypto2.StringCipher;
import com.peltara.t.secure.SecureStore;
import com.peltara.vpn.config.VpnConfig;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VpnProfileRepositoryTest {

    @Test
    public void storedProfileComesBackEncryptedAndIsGoneAfterClear() {
        SecureStore store = new SecureStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("vpn_test", Context.MODE_PRIVATE), StringCipher.getInstance());
        VpnProfileRepository repository = new VpnProfileRepository(store);

        repository.storeProfile(VpnConfigRequest.builder()
                .setUrl("gateway.vpn.test")
                .setPeerCertificates(Arrays.asList("CA1", "CA2"))
                .setCertificate("DEVICE")
                .setPrivateKey("KEY")
                .setConfig(new VpnConfig(Collections.singletonList("com.example.excluded"), 42L))
                .build());

        assertTrue(repository.hasProfile());
        VpnConfigRequest profile = repository.getProfile();
        assertEquals("gateway.vpn.test", profile.getUrl());
        assertEquals(Arrays.asList("CA1", "CA2"), profile.getPeerCertificates());
        assertEquals("DEVICE", profile.getCertificate());
        assertEquals("KEY", profile.getPrivateKey());
        assertEquals(Collections.singletonList("com.example.excluded"), profile.getConfig().getExcludedApps());
        assertEquals(42L, profile.getConfig().getTimestamp());

        repository.clearProfileCache();
        assertFalse(repository.hasProfile());
        assertNull(repository.getProfile());
    }
}
