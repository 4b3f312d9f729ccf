/*
 * Sends the daily feature usage report. publishDailyUsage asks the collector for records, stamps
 * the current time, builds a DeviceFeaturesUsage message and emits it on the shared
 * PublishSubject.
 */
package com.peltara.plugin.metrics.internal;

import com.peltara.androidcommons.util.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.wire.Message;

import java.util.Date;

import rx.subjects.PublishSubject;
import metrics.DeviceFeaturesUsage;

public class DeviceFeaturesUsagePublisher {

    private final Logger logger = LoggerFactory.getLogger(DeviceFeaturesUsagePublisher.class);

    private final PublishSubject<Message> messagePublisher;
    private final DeviceFeaturesUsageCollector usageCollector;

    public DeviceFeaturesUsagePublisher(final PublishSubject<Message> messagePublisher,
                                        final DeviceFeaturesUsageCollector usageCollector) {
        this.messagePublisher   = messagePublisher;
        this.usageCollector     = usageCollector;
    }

    private String currentTimestamp() {
        return DateUtils.formatUtcIso8601(new Date(System.currentTimeMillis()));
    }

    /**
     * Collect and Publish Daily Feature Usage Data
     * @throws IllegalStateException
     */
    public void publishDailyUsage() throws IllegalStateException {

        // publish feature usage data every day
        DeviceFeaturesUsage.Builder deviceFeaturesUsageBuilder = new DeviceFeaturesUsage.Builder();
        // The collector returns null when there are no sources, so usages may be set to null here.
        deviceFeaturesUsageBuilder.usages(usageCollector.collectFeatureUsage());
        deviceFeaturesUsageBuilder.timestamp(currentTimestamp());

        // Runs before build(), so a missing required field fails here with the declared
        // IllegalStateException and nothing is emitted.
        deviceFeaturesUsageBuilder.checkRequiredFields();
        DeviceFeaturesUsage deviceFeaturesUsage = deviceFeaturesUsageBuilder.build();
        // A PublishSubject delivers only to the subscribers present at this moment and does not
        // replay the message to later ones.
        messagePublisher.onNext(deviceFeaturesUsage);

        logger.debug("Device Features Usage - Publishing Daily MetronProtobufEvent ");
    }
}
