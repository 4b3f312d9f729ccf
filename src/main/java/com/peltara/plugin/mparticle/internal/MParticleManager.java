package com.peltara.plugin.mparticle.internal;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.app.membership.GroupMembership;
import com.peltara.components.ComponentSettings;
import com.peltara.count.CountSource;
import com.peltara.t.secure.SecureStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

/**
 * Sets up the mParticle plugin: the push token source and the connectivity state it reports.
 * The mParticle SDK itself is not part of this build.
 */
public class MParticleManager {
    private static final Logger log = LoggerFactory.getLogger(MParticleManager.class);

    private final Application application;
    private final Config config;
    private final ComponentSettings settings;
    private final Scheduler scheduler;
    private final String apiKey;
    private final FirebaseTokenProvider firebaseTokenProvider;
    private final SharedPreferences prefs;
    private final ConnectivityHelper connectivityHelper;
    private final ConnectivityStateProvider connectivityStateProvider;
    private final String appId;
    private final String senderId;
    private final GroupMembership network;
    private final CountSource countSource;

    public MParticleManager(Application application, Config config, ComponentSettings settings,
                            Scheduler scheduler, String apiKey,
                            FirebaseTokenProvider firebaseTokenProvider, SharedPreferences prefs,
                            ConnectivityHelper connectivityHelper,
                            ConnectivityStateProvider connectivityStateProvider, String appId,
                            String senderId, GroupMembership network, CountSource countSource) {
        this.application = application;
        this.config = config;
        this.settings = settings;
        this.scheduler = scheduler;
        this.apiKey = apiKey;
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.prefs = prefs;
        this.connectivityHelper = connectivityHelper;
        this.connectivityStateProvider = connectivityStateProvider;
        this.appId = appId;
        this.senderId = senderId;
        this.network = network;
        this.countSource = countSource;
    }

    public void start() {
        log.debug("starting mParticle plugin for app {}, sender {}", appId, senderId);
        connectivityStateProvider.setConnected(connectivityHelper.isNetworkConnected());
        firebaseTokenProvider.observeNetwork();
    }

    /**
     * The settings the plugin is configured with.
     */
    public static class Config {
        private final ComponentSettings settings;
        private final Scheduler scheduler;
        private final String apiKey;
        private final String senderId;
        private final SecureStore secureStore;
        private final CountSource countSource;

        public Config(ComponentSettings settings, Scheduler scheduler, String apiKey,
                      String senderId, SecureStore secureStore, CountSource countSource) {
            this.settings = settings;
            this.scheduler = scheduler;
            this.apiKey = apiKey;
            this.senderId = senderId;
            this.secureStore = secureStore;
            this.countSource = countSource;
        }
    }
}
