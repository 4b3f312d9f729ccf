/*
 * When the application starts, gathers attributes from CompositeAttributes and reports them as one
 * SET_ATTRIBUTE event through AnalyticsController, which then drops unchanged values. A report
 * runs once at subscription and again after each item that flush() emits, all subscribed on the
 * injected scheduler.
 */
package com.peltara.y0.n.analytics;

import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.provider.settings.Attribute;
import com.peltara.component.ApplicationOnCreateListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

import rx.Scheduler;

public class AttributeReporter implements ApplicationOnCreateListener {

    private static final Logger LOG = LoggerFactory.getLogger(AttributeReporter.class);

    private final AnalyticsController controller;
    private final CompositeAttributes attributes;
    private final Scheduler scheduler;

    public AttributeReporter(AnalyticsController controller,
                             CompositeAttributes attributes,
                             Scheduler scheduler) {
        this.controller = controller;
        this.attributes = attributes;
        this.scheduler = scheduler;
    }

    @Override
    public void onCreate() {
        // startWith(null) forces one report at subscription even if flush() never emits. Each
        // later emission reports the values current at that moment.
        attributes.flush()
                .startWith((Void) null)
                .subscribeOn(scheduler)
                .subscribe(aVoid -> {
                    reportAttributes(attributes.getAttributes());
                });
    }

    private void reportAttributes(Map<Attribute, Object> attributes) {
        AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.SET_ATTRIBUTE);
        for (Map.Entry<Attribute, Object> attribute : attributes.entrySet()) {
            // Null values are logged and skipped, since calling toString on them would throw.
            // Other values are sent in string form, so an Integer 3 becomes "3".
            if (attribute.getValue() != null) {
                builder.setAttribute(attribute.getKey().getName(), attribute.getValue().toString());
            } else {
                LOG.error("Couldn't add attribute " + attribute.getKey() + " because its value is null");
            }
        }
        // The one-argument trackEvent is used, so no sampling mode check applies.
        controller.trackEvent(builder.build());
    }
}
