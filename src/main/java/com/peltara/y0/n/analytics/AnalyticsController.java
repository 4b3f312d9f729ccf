/*
 * Filters analytics events by sampling mode and severity before passing them to the delegate, and
 * uses the preferences store to remember what was already sent. The two-argument trackEvent checks
 * the sampling mode first, then the one-argument form routes the event by severity. Ordinary
 * severities get stored default attributes added, ONE_TIME events are sent once and then flagged,
 * and SET_ATTRIBUTE events keep only changed values, which are written back to the store.
 */
package com.peltara.y0.n.analytics;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics.AnalyticsDelegate;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.provider.settings.Attribute;
import com.peltara.app.membership.GroupMembership;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

public class AnalyticsController implements Analytics {
    private final PreferencesStore store;
    private final AnalyticsDelegate delegate;
    private final GroupMembership config;

    private static final Logger LOG = LoggerFactory.getLogger(AnalyticsController.class);

    public AnalyticsController(PreferencesStore store, AnalyticsDelegate delegate,
                               GroupMembership config) {
        this.delegate = delegate;
        this.store = store;
        this.config = config;
    }

    @Override
    public void setAttribute(String name, Object value) {
    }

    /**
     * Keeps only the attributes whose value differs from the stored one; unless the event marks
     * the device as registered, only summary attributes are kept. Kept values are stored.
     *
     * @param event the event to be filtered
     * @return a new prepared analytics event
     */
    private AnalyticsEvent applySetAttributes(AnalyticsEvent event) {
        final Map<String, String> values = event.getAttributes();
        // Boolean.valueOf gives false for a missing or non-"true" value, so an event without the
        // registered attribute keeps only summary attributes.
        boolean isRegistered = Boolean.valueOf(values.get(Attribute.REGISTERED.getName()));
        AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.toBuilder(event, false);
        for (Map.Entry<String, String> v : values.entrySet()) {
            // The change test runs before the registration test, so an unchanged value is dropped
            // even for registered devices. Example: if the stored value is "a", a new "a" is
            // skipped, while "b" is kept and stored, so a repeated "b" is then dropped.
            if (shouldSend(v.getKey(), v.getValue())) {
                if (isRegistered || Attribute.SUMMARY_NAMES.contains(v.getKey())) {
                    builder.setAttribute(v.getKey(), v.getValue());
                    // Values rejected by the summary rule are not stored, so they still count as
                    // changed the next time.
                    store.putValue(v.getKey(), v.getValue());
                }
            }
        }
        return builder.build();
    }

    /**
     * Adds the stored values of the default attributes to the given event.
     *
     * @param event the event to be filtered
     * @return a new prepared event
     */
    private AnalyticsEvent withDefaultAttributes(AnalyticsEvent event) {
        AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.toBuilder(event, false);
        for (Attribute attribute : Attribute.ATTRIBUTES) {
            // An attribute with no stored value gets "unknown", the default returned by
            // PreferencesStore.getValue.
            builder.setDefaultAttribute(attribute.getName(), store.getValue(attribute));
        }
        return builder.build();
    }

    // Track an analytics event if we should, otherwise log that we don't
    @Override
    public void trackEvent(AnalyticsEvent event, Analytics.SamplingMode createdBy) {
        if (shouldTrack(createdBy)) {
            trackEvent(event);
        } else {
            LOG.debug("AnalyticsController.trackEvent({}) found shouldTrackEvent false");
        }
    }

    // Engage in complicated filtering depending on our type
    @Override
    public void trackEvent(AnalyticsEvent event) {
        LOG.debug("AnalyticsController.trackEvent({}) called, for event={}",
                  event, event.getName());
        switch (event.getSeverity()) {
            case USER_ACTION:
            case VIEW:
            case EVENT:
            case TRANSITION:
            case SECURITY:
            case PROCESS:
            case ERROR:
                // Only events whose verbose value is null reach the delegate. A non-null verbose
                // value makes the call a no-op.
                if (event.getVerbose() == null) {
                    LOG.debug("AnalyticsController.trackEvent({})found getVerbose == null calling mDelegate.trackEvent", event);
                    delegate.trackEvent(withDefaultAttributes(event));
                } else {
                    LOG.debug("AnalyticsController.trackEvent({})found getVerbose != null, do nothing, event");
                }

                break;
            case ONE_TIME:
                // getBoolean defaults to false, so the first event with a given name is sent.
                // Later events with that name are dropped.
                if (!store.getBoolean(event.getName())) {
                    delegate.trackEvent(withDefaultAttributes(event));
                    // The flag is set after the delegate call, so if trackEvent throws, the flag
                    // stays unset and the event can be sent again.
                    store.markOneTimeSent(event.getName());
                } else {
                    LOG.debug("AnalyticsController.trackEvent({})found ONE_TIME already sent, do nothing");
                }
                break;
            case SET_ATTRIBUTE:
                LOG.debug("AnalyticsController.trackEvent({}) calling mDelegate.trackEvent");
                // withDefaultAttributes is not applied in this case.
                delegate.trackEvent(applySetAttributes(event));
        }
    }

    /**
     * Any other mode, including null, returns false.
     */
    public boolean shouldTrack(SamplingMode createdBy) {
        if (SamplingMode.UNSAMPLED == createdBy) {
            return true;
        } else if (SamplingMode.SERVER_CONTROLLED_VERBOSE == createdBy) {
            return config.isMember();
        }
        return false;
    }

    private boolean shouldSend(final String key, final String newValue) {
        return store.differs(key, newValue);
    }
}
