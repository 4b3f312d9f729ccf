/*
 * Applies each new RiskyConfigParams to three parts in a fixed order. It first stores the params'
 * listener in the ListenerHolder, then starts the ConfigReporter with the params, then has the
 * SettingsObserver watch settings with them.
 */
package com.peltara.riskyconfig.internal;

import android.app.Application;
import android.content.Context;

import com.peltara.riskyconfig.RiskyConfigParams;
import com.peltara.riskyconfig.RiskyConfigParamsListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RiskyConfigStarter initializes components which support the periodic risk reporting mechanism.
 */
public class RiskyConfigStarter implements RiskyConfigParamsListener {

    private final Logger LOG = LoggerFactory.getLogger(RiskyConfigStarter.class);

    private final ConfigReporter configReporter;
    private final SettingsObserver settingsObserver;
    private final ListenerHolder listenerHolder;

    public RiskyConfigStarter(Context ctx) {
        // The Context is cast to Application for the SettingsObserver, so passing any other kind
        // of context throws ClassCastException here.
        this(new ConfigReporter(ctx), new SettingsObserver((Application) ctx), new ListenerHolder());
    }

    @Override
    public void onParamsChanged(RiskyConfigParams newConfig) {
        // set current listener
        listenerHolder.setListener(newConfig.getRiskyConfigListener());
        // start reporting
        configReporter.start(newConfig);
        // start listening
        settingsObserver.startListening(newConfig);

        // A period of 0 ms is logged as a one-shot run, and any other period is logged as
        // periodic.
        LOG.info("[RiskyConfig] Started - {}", newConfig.getPeriodInMs() == 0 ? "one shot" : "periodic");
    }

    RiskyConfigStarter(ConfigReporter configReporter, SettingsObserver settingsObserver, ListenerHolder listenerHolder) {
        this.configReporter = configReporter;
        this.settingsObserver = settingsObserver;
        this.listenerHolder = listenerHolder;
    }
}
