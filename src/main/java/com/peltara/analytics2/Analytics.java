package com.peltara.analytics2;

/**
 * Sends analytics events. Implementations route an event by its severity and decide, from the
 * sampling mode it was sent with, whether it goes out at all.
 */
public interface Analytics extends com.peltara.analytics.AnalyticsDelegate {

    /**
     * Who decides whether an event is sent: UNSAMPLED events always are, SERVER_CONTROLLED_VERBOSE
     * events only when the server has put the device in the verbose group.
     */
    enum SamplingMode {
        UNSAMPLED, SERVER_CONTROLLED_VERBOSE
    }

    /** Same values as {@link SamplingMode}, for the {@link #track(AnalyticsEvent, Level)} callers. */
    enum Level {
        UNSAMPLED, SERVER_CONTROLLED_VERBOSE
    }

    /** Same values as {@link SamplingMode}, for the {@link #trackWithMode} callers. */
    enum Mode {
        UNSAMPLED, SERVER_CONTROLLED_VERBOSE
    }

    void trackEvent(AnalyticsEvent event);

    void trackEvent(AnalyticsEvent event, SamplingMode mode);

    void setAttribute(String name, Object value);

    default void track(AnalyticsEvent event) {
        trackEvent(event);
    }

    default void track(AnalyticsEvent event, Level level) {
        trackEvent(event, SamplingMode.valueOf(level.name()));
    }

    default void trackWithMode(AnalyticsEvent event, Mode mode) {
        trackEvent(event, SamplingMode.valueOf(mode.name()));
    }

    /** An event that carries only its name. */
    default void track(String eventName) {
        trackEvent(AnalyticsEvent.builder().setName(eventName).build());
    }

    default void report(AnalyticsEvent event) {
        trackEvent(event);
    }

    default void logEvent(AnalyticsEvent event) {
        trackEvent(event);
    }

    /** The result of a permission group request: the group as category, "Allow" or "Deny". */
    default void report(String permissionGroup, boolean granted) {
        trackEvent(AnalyticsEvent.builder()
                .category(permissionGroup)
                .status(granted ? "Allow" : "Deny")
                .build());
    }
}
