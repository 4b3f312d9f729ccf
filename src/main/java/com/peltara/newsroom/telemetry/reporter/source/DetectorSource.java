package com.peltara.newsroom.telemetry.reporter.source;

import com.peltara.rootdetection.RootDetectionController;

/**
 * Supplies the root detection controller at the time it is asked for.
 */
public interface DetectorSource {

    RootDetectionController getDetector();
}
