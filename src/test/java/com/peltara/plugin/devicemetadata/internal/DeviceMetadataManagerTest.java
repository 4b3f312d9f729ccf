package com.peltara.plugin.devicemetadata.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.identifier.DeviceMetadataAggregator;
import com.peltara.identifier.DeviceMetadataProvider;
import com.peltara.identifier.MetadataKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

import rx.Observable;

/**
 * Only values changed since the last accepted upload are sent; excluded keys ride along but are
 * never remembered, and nothing is remembered when the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMetadataManagerTest {

    private final List<EnumMap<MetadataKey, Object>> uploads = new ArrayList<>();
    private final EnumMap<MetadataKey, Object> data = new EnumMap<>(MetadataKey.class);
    private int status = DeviceMetadataUploader.HTTP_OK;
    private int failures;
    private DeviceMetadataManager manager;

    @Before
    public void setUp() {
        DeviceMetadataStore store = new DeviceMetadataStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("metadata-test", Context.MODE_PRIVATE));
        DeviceMetadataUploader uploader = new DeviceMetadataUploader(null) {
            @Override
            public Observable<Integer> uploadMetadata(EnumMap<MetadataKey, Object> metadata) {
                uploads.add(new EnumMap<>(metadata));
                return Observable.just(status);
            }
        };
        DeviceMetadataProvider provider = new DeviceMetadataProvider() {
            @Override
            public Observable<Void> collect() {
                return Observable.never();
            }

            @Override
            public EnumMap<MetadataKey, Object> getData() {
                return new EnumMap<>(data);
            }
        };
        Analytics analytics = new Analytics() {
            @Override
            public void trackEvent(AnalyticsEvent event) {
                failures++;
            }

            @Override
            public void trackEvent(AnalyticsEvent event, SamplingMode mode) {
                failures++;
            }

            @Override
            public void setAttribute(String name, Object value) {
            }
        };
        manager = new DeviceMetadataManager(uploader, null, store, analytics,
                new DeviceMetadataAggregator(Collections.singleton(provider)),
                null, null, null, null, null, null, null);
        data.put(MetadataKey.MODEL, "Pixel");
        data.put(MetadataKey.PHONE_NUMBER, "5550100");
    }

    @Test
    public void sendsOnlyChangedValuesWithExcludedKeysAlong() {
        assertTrue(manager.syncChanged());
        assertTrue(manager.syncChanged());
        assertEquals(1, uploads.size());

        data.put(MetadataKey.OS_VERSION, "15");
        assertTrue(manager.syncChanged());

        assertEquals(2, uploads.size());
        EnumMap<MetadataKey, Object> second = uploads.get(1);
        assertEquals("15", second.get(MetadataKey.OS_VERSION));
        assertEquals("5550100", second.get(MetadataKey.PHONE_NUMBER));
        assertFalse(second.containsKey(MetadataKey.MODEL));
    }

    @Test
    public void refusedUploadIsSentAgain() {
        status = 503;
        assertFalse(manager.syncChanged());
        assertEquals(1, failures);
        status = DeviceMetadataUploader.HTTP_OK;
        assertTrue(manager.syncChanged());

        assertEquals(2, uploads.size());
        assertEquals("Pixel", uploads.get(1).get(MetadataKey.MODEL));
    }
}
