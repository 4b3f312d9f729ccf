package com.peltara.appssecurity.security;

import com.peltara.resource.database.SecurityStore;

import org.slf4j.LoggerFactory;

/**
 * Removes a threat record from the security store, in the background.
 */
public interface ThreatRemovalTask {

    /**
     * Told when a threat record was removed.
     */
    interface Listener {
        void onRemoved(long resId, String appLabel);
    }

    /**
     * Removes the record with the id on a background thread; the listener is told once it is gone.
     */
    static void remove(final Long id, final Listener listener) {
        new Thread("ThreatRemoval") {
            @Override
            public void run() {
                SecurityStore store = SecurityStore.getInstance();
                for (SecurityResource resource : store.getScannableResources()) {
                    if (id != null && id.equals(resource.getId())) {
                        if (store.deleteResource(resource.getUri())) {
                            listener.onRemoved(id, resource.getDisplayName());
                        }
                        return;
                    }
                }
                LoggerFactory.getLogger(ThreatRemovalTask.class).warn("No threat record with id {}", id);
            }
        }.start();
    }
}
