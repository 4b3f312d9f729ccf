package com.peltara.newsroom.api;

public interface MetricsTrackerFactory {

    MetricsTracker create(String name);
}
