/*
 * Reads and clears a ServiceEligibility kept as a JSON string in a SecureStore under one key,
 * parsing it with a Gson that has the generated type adapter factory registered. onCreate runs
 * migrateValue on that key at startup and only logs an EncryptionException.
 */
package com.peltara.plugin.attsn.internal.provisioning.storage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.peltara.app.EncryptionException;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.plugin.attsn.internal.provisioning.GeneratedTypeAdapterFactory;
import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

public class ServiceEligibilityStore implements ApplicationOnCreateListener {
    private static final Logger log = LoggerFactory.getLogger(ServiceEligibilityStore.class);

    private final static String KEY_ELIGIBILITY = "service_eligibility";

    private final SecureStore tokenCipherStore;
    /**
     * Package-visible; built once per store instance in the constructor.
     */
    final Gson gson;

    /**
     * GeneratedTypeAdapterFactory.create() is registered before the builder builds the converter, so
     * getEligibility parses with it.
     */
    ServiceEligibilityStore(SecureStore cipherStorage) {
        this.tokenCipherStore = cipherStorage;
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(GeneratedTypeAdapterFactory.create());
        gson = builder.create();
    }

    @Override
    public void onCreate() {
        try {
            tokenCipherStore.migrateValue(KEY_ELIGIBILITY);
        } catch (EncryptionException e) {
            log.error("Could not encrypt insecure ServiceEligibility.", e);
        }
    }

    public void clearEligibility() {
        tokenCipherStore.remove(KEY_ELIGIBILITY);
    }

    public ServiceEligibility getEligibility() {
        String eligibilityJson = null;
        try {
            // A read failure is logged and leaves eligibilityJson null, so the method returns null
            // as if nothing were stored.
            eligibilityJson = tokenCipherStore.getValue(KEY_ELIGIBILITY);
        } catch (EncryptionException e) {
            log.error("Could not get ServiceEligibility.", e);
        }
        // StringUtils.isEmpty treats null and an empty string alike, so both give null without
        // reaching Gson; malformed JSON is not caught here, so a JsonSyntaxException from fromJson
        // reaches the caller.
        if (!StringUtils.isEmpty(eligibilityJson)) {
            return gson.fromJson(eligibilityJson, ServiceEligibility.class);
        }

        return null;
    }

}
