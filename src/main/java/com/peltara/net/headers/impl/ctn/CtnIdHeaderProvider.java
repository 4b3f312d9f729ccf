/*
 * Supplies an X-CTNID attribute holding the stored client id, but only when group membership
 * reports true and an id exists.
 */
package com.peltara.net.headers.impl.ctn;

import com.peltara.app.membership.GroupMembership;
import com.peltara.api.request.extra.AttributesProvider;
import com.peltara.snap.token.client.ClientIdSource;

import java.util.Collections;
import java.util.Map;

/**
 * Provides a header with the ctn id if membership is active and an id is available.
 */
public class CtnIdHeaderProvider implements AttributesProvider {

    private final GroupMembership feature;
    private final ClientIdSource ctnIdStore;

    CtnIdHeaderProvider(GroupMembership feature, ClientIdSource ctnIdStore) {
        this.feature = feature;
        this.ctnIdStore = ctnIdStore;
    }


    @Override
    public Map<String, String> getAttributes() {
        // If either condition fails, the result is null rather than an empty map. When both hold,
        // the returned map is immutable and has one entry.
        if (feature.isMember() && ctnIdStore.getClientId() != null) {
            return Collections.singletonMap("X-CTNID", ctnIdStore.getClientId());
        }
        return null;
    }
}
