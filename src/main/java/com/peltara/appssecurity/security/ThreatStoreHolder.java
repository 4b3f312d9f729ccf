/*
 * Keeps one process-wide ThreatStore backed by "threatstore.db", opened with the Application from
 * the ApplicationProvider component. close and finalize both close the store's database.
 */
package com.peltara.appssecurity.security;

import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import org.slf4j.LoggerFactory;

public class ThreatStoreHolder {
    private final ThreatStore store;
    private static ThreatStoreHolder instance = null;

    static {
        LoggerFactory.getLogger(ThreatStoreHolder.class);
    }

    @Deprecated
    protected ThreatStoreHolder(String fileName) {
        ApplicationProvider appProvider = Components.getComponent(ApplicationProvider.class);
        store = new ThreatStore(appProvider.getApplication(), fileName);
    }

    @Deprecated
    public static ThreatStoreHolder getInstance() {
        // The lock is the ThreatDescriptor class object, so concurrent first calls create only one
        // holder.
        synchronized (ThreatDescriptor.class) {
            if (instance == null) {
                instance = new ThreatStoreHolder("threatstore.db");
            }
            return instance;
        }
    }


    public void close() {
        store.close2();
    }

    public ThreatStore getStore() {
        return store;
    }

    @Override
    protected void finalize() {
        close();
    }
}
