/*
 * Injection factory that builds a new DeviceMetadataUploader from the RestClientProvider resolved
 * on each get() call.
 */
package com.peltara.plugin.devicemetadata.internal;

import com.peltara.restclient.RestClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMetadataUploaderFactory implements Factory<DeviceMetadataUploader> {
    private final Provider<RestClientProvider> restClientProvider;

    public DeviceMetadataUploaderFactory(Provider<RestClientProvider> restClientProvider) {
        this.restClientProvider = restClientProvider;
    }

    public static DeviceMetadataUploaderFactory create(Provider<RestClientProvider> restClientProvider) {
        return new DeviceMetadataUploaderFactory(restClientProvider);
    }

    /**
     * Resolves the provider at call time, not at construction, so each uploader gets whatever
     * instance the provider returns at that moment.
     */
    @Override
    public DeviceMetadataUploader get() {
        return new DeviceMetadataUploader(restClientProvider.get());
    }
}
