/*
 * Specializes the generic telemetry sender for configuration data. It supplies the configuration
 * dispatcher, the shared ConfigurationUpdateNotifier singleton as the registry, and the name
 * "configuration". The actual batching and sending are left to the TelemetrySender base class and
 * the BatchSender passed in.
 */
package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.newsroom.telemetry.reporter.BatchSender;
import com.peltara.newsroom.telemetry.reporter.core.Dispatcher;
import com.peltara.newsroom.telemetry.reporter.core.TelemetrySender;
import com.peltara.newsroom.telemetry.reporter.core.UpdateNotifier;

import java.util.Collection;

public class ConfigurationSender<P> extends TelemetrySender<ConfigurationData, P> {

    public ConfigurationSender(BatchSender<Collection<ConfigurationData>, P> batchSender) {
        super(batchSender);
    }

    @Override
    protected Dispatcher getDispatcher() {
        return NewFeaturesAnnouncementType.CONFIGURATION;
    }

    @Override
    protected UpdateNotifier<ConfigurationData> getRegistry() {
        return ConfigurationUpdateNotifier.INSTANCE;
    }

    @Override
    protected String getName() {
        return "configuration";
    }
}
