package com.peltara.plugin.account.internal.guid;

import android.text.TextUtils;

import com.peltara.clock.util.DigestUtil;
import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;

import java.util.HashMap;
import java.util.Map;

public class DeviceGuidAttributes implements AttributeSource {

    private final SecureDeviceGuidStore guidStore;

    public DeviceGuidAttributes(SecureDeviceGuidStore guidStore) {
        this.guidStore = guidStore;
    }

    /**
     * Reports "unknown" when no guid is stored, where SecureDeviceGuidStore.getHashedGuid returns an
     * empty string instead. Only the hash of the guid is ever exposed.
     */
    private String getHashedGuid() {
        if (TextUtils.isEmpty(guidStore.getGuid())) {
            return "unknown";
        } else {
            return DigestUtil.hash(guidStore.getGuid());
        }
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        Map<Attribute, Object> map = new HashMap<Attribute, Object>();

        map.put(Attribute.DEVICE_GUID, getHashedGuid());
        return map;
    }

    @Override
    public rx.Observable<Void> flush() {
        return rx.Observable.empty();
    }
}
