package com.peltara.safebrowsingcore.internal;

import com.peltara.safebrowsing.ActionCallback;
import com.peltara.safebrowsing.Initializer;
import com.peltara.safebrowsing.OptionsStore;
import com.peltara.safebrowsing.StateHandler;
import com.peltara.safebrowsing.ToggleOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Publishes the stored Safe Browsing setting at start, when the operating mode is set and when
 * the feature becomes available, so every listener starts from the stored value.
 */
public class SafeBrowsingUsageInitializer implements Initializer, StateHandler, ActionCallback {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingUsageInitializer.class);
    private static SafeBrowsingUsageInitializer instance;

    private final OptionsStore settings;

    SafeBrowsingUsageInitializer(OptionsStore settings) {
        this.settings = settings;
    }

    public static synchronized SafeBrowsingUsageInitializer getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingUsageInitializer(SafeBrowsingSettingsStore.getInstance());
        }
        return instance;
    }

    @Override
    public void initialize() {
        publishStored();
    }

    @Override
    public void onStateChanged(boolean enabled) {
        if (enabled) {
            publishStored();
        }
    }

    @Override
    public void onComplete() {
        publishStored();
    }

    private void publishStored() {
        ToggleOptions options = settings.get();
        LOG.debug("[SafeBrowsingUsageInitializer] stored setting {}", options);
        settings.setOptions(options);
    }
}
