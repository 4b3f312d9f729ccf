package com.peltara.appssecurity.security;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A threat that is no longer active: the resource record as it was when resolved, and the time it
 * was resolved.
 */
public class ResolvedThreat {

    private final SecurityResource resource;
    private final Date resolvedAt;

    public ResolvedThreat(SecurityResource resource, Date resolvedAt) {
        this.resource = resource;
        this.resolvedAt = resolvedAt;
    }

    /**
     * Rebuilds a stored resolved threat; the incident id is the id the resource had while active.
     */
    public ResolvedThreat(String hash, String uri, JSONObject data, long incidentId, Date createdAt,
                          Date resolvedAt, String displayName, String guid) throws JSONException {
        this(new SecurityResource(hash, uri, incidentId, createdAt), resolvedAt);
        resource.setData(data);
        resource.setDisplayName(displayName);
        resource.setGuid(guid);
    }

    public SecurityResource getResource() {
        return resource;
    }

    public Date getResolvedAt() {
        return resolvedAt;
    }
}
