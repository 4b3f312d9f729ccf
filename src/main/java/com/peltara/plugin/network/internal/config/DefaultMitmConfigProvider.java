/*
 * Keeps the current mitm config, its version and its TTL in memory and publishes them to
 * observers. A config can come from JSON passed to saveMitmConfig or from text read out of
 * MitmConfigStorage. Each read method first calls loadSavedConfig, which parses the stored JSON
 * with MitmConfigParser only while no config has been published yet. publishConfig then sets the
 * TTL field and pushes the config and the version into two BehaviorSubjects. getMitmConfig can
 * first overwrite storage with a bundled resource config when the feature flag is on and the
 * override flag is off.
 */
package com.peltara.plugin.network.internal.config;

import android.app.Application;

import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.R;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.restclient.RestException;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONException;

/**
 * Default implementation of the {@link MitmConfigProvider} interface.
 */
public class DefaultMitmConfigProvider implements MitmConfigProvider {
    private final Logger log = LoggerFactory.getLogger(DefaultMitmConfigProvider.class);

    private final MitmConfigStorage storage;
    private final MitmConfigParser parser;
    private final EventLogger eventLogger;
    /**
     * Both are read only in getMitmConfig: featureFlag turns on the switch to the bundled resource
     * config, and overrideFlag blocks that switch.
     */
    private final GroupMembership featureFlag;
    private final GroupMembership overrideFlag;
    private final Application application;

    /**
     * Both subjects start out holding null, so anyone subscribing before a config is published
     * gets null first. The TTL field below starts at 0 for the same state.
     */
    private rx.subjects.BehaviorSubject<String> versionSubject = rx.subjects.BehaviorSubject.create((String) null);
    private rx.subjects.BehaviorSubject<MitmConfig> configSubject = rx.subjects.BehaviorSubject.create((MitmConfig) null);

    private int ttl = 0;

    DefaultMitmConfigProvider(MitmConfigStorage storage,
                              MitmConfigParser parser,
                              EventLogger eventLogger,
                              GroupMembership featureFlag,
                              GroupMembership overrideFlag,
                              Application application) {
        this.storage = storage;
        this.parser = parser;
        this.eventLogger = eventLogger;
        this.featureFlag = featureFlag;
        this.overrideFlag = overrideFlag;
        this.application = application;
    }

    private void loadSavedConfig() {
        String savedConfig = storage.getSavedConfig();
        // Checking the subject first means a saved config never replaces one that is already
        // published, for example one from saveMitmConfig.
        if (configSubject.getValue() == null && savedConfig != null) {
            // If no config has been published yet but one is saved, try and load it
            try {
                MitmConfigResponse config = parser.parseConfig(savedConfig);
                publishConfig(config);
                log.debug("Network Security - Saved Config data retrieved.");
            } catch (JSONException | RestException | LoadShedException e) {
                // The failure is logged and swallowed, so the subjects stay null and the next read
                // tries the parse again.
                log.error("Network Security - Error parsing saved config.", e);
            }
        }
    }

    @Override
    public boolean saveMitmConfig(String mitmConfigJson) {
        try {
            MitmConfigResponse config = parser.parseConfig(mitmConfigJson);
            publishConfig(config);
            // Only save if this is a different config than the saved config.
            if (!mitmConfigJson.equals(storage.getSavedConfig())) {
                storage.storeConfig(mitmConfigJson);
                eventLogger.logEvent("mitm.installed." + config.getMitmConfigVersion());
                log.debug("Network Security - Mitm JSON Config Saved");
                return true;
            }
        } catch (JSONException | RestException | LoadShedException e) {
            log.error("Network Security - Error saving MITM config JSON", e);
        }
        return false;
    }

    @Override
    public int getMitmConfigTtl() {
        // Loading first means a caller gets the saved TTL without calling getMitmConfig
        // beforehand. With nothing saved or parseable, the result is 0.
        loadSavedConfig();
        return getCachedTtl();
    }

    @Override
    public rx.Observable<String> getMitmConfigVersion() {
        loadSavedConfig();
        return versionSubject.asObservable();
    }

    int getCachedTtl() {
        return ttl;
    }

    @Override
    public rx.Observable<MitmConfig> getMitmConfig() {
        // The resource config is written to storage on every call under these flags.
        // loadSavedConfig publishes it only if nothing has been published yet, so an already
        // published config stays in the subject.
        if (featureFlag.isMember() && !overrideFlag.isMember()) {
            /*
             * If the feature flag is set and the override flag is not, the stored config is
             * replaced with the default config from the resources.
             */
            String config = application.getString(R.string.mitm_config);
            storage.storeConfig(config);
        }

        loadSavedConfig();
        return configSubject.asObservable();
    }

    private void publishConfig(MitmConfigResponse config) {
        log.debug("Network Security - Calling onNext with config: " +
                config.getMitmConfig() + "\nTTL: " +
                config.getMitmConfigTtl() + "\nConfig version: " +
                config.getMitmConfigVersion());
        // The TTL is set before onNext, so an observer reacting to the new config already sees the
        // matching TTL. The version is pushed after the config.
        ttl = config.getMitmConfigTtl();
        configSubject.onNext(config.getMitmConfig());
        versionSubject.onNext(config.getMitmConfigVersion());
    }
}
