/*
 * Stateless singleton Rx function that passes each toggle value to DeviceMetadataManager.onToggle,
 * then returns it unchanged so the stream continues.
 */
package com.peltara.plugin.devicemetadata.internal;

import rx.functions.Func1;

final class MetadataToggleAction implements Func1<Boolean, Boolean> {
    public static final MetadataToggleAction INSTANCE = new MetadataToggleAction();

    private MetadataToggleAction() {
    }

    @Override
    public final Boolean call(Boolean enabled) {
        DeviceMetadataManager.onToggle(enabled);
        return enabled;
    }
}
