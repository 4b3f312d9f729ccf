package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.newsroom.telemetry.reporter.core.Dispatcher;

public enum NewFeaturesAnnouncementType implements Dispatcher {
    CONFIGURATION
}
