package com.peltara.plugin.attsn.internal.provisioning;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson type adapter factory for the provisioning model classes. Register the factory that
 * create() returns so that every model type is read and written through its own adapter.
 */
public abstract class GeneratedTypeAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new ProvisioningTypeAdapterFactory();
    }
}
