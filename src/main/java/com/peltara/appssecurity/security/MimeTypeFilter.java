package com.peltara.appssecurity.security;

import com.peltara.components.Components;
import com.peltara.ota.OtaComponent;
import com.peltara.ota.OtaModule;

import org.apache.tika.mime.MediaType;

/**
 * Decides which media types are scanned: those the current policy lists as supported. Without a
 * policy loaded, nothing is accepted.
 */
public class MimeTypeFilter {

    private static final MimeTypeFilter INSTANCE = new MimeTypeFilter();

    public static MimeTypeFilter getInstance() {
        return INSTANCE;
    }

    protected MimeTypeFilter() {
    }

    public boolean accepts(MediaType type) {
        if (type == null) {
            return false;
        }
        OtaComponent policy = Components.getComponent(OtaModule.class).getDeviceData().getState();
        return policy != null && policy.getSupportedTypes().contains(type);
    }
}
