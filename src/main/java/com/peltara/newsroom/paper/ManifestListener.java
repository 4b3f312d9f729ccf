package com.peltara.newsroom.paper;

import java.net.URI;
import java.util.Map;

/**
 * A consumer of the manifests of some schemas. Each update carries every current entry.
 */
public interface ManifestListener<T> {

    String[] getSchemas();

    void onManifestsUpdated(Map<URI, T> manifests);
}
