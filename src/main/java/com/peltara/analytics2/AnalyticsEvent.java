package com.peltara.analytics2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * One analytics event: a name, a severity and a priority, the event's properties (category,
 * action, label, screen and free key/value pairs), the user attributes it sets (SET_ATTRIBUTE
 * events) and the default attributes added on the way out. Events are immutable and compare by
 * value, so equal events can be deduplicated in a set.
 */
public final class AnalyticsEvent {

    /** How an event is routed by the analytics controller. */
    public enum EventSeverity {
        USER_ACTION, VIEW, EVENT, TRANSITION, SECURITY, PROCESS, ERROR, ONE_TIME, SET_ATTRIBUTE
    }

    /** Older name of {@link EventSeverity}, kept for the callers that use it. */
    public static final class Severity {
        public static final EventSeverity USER_ACTION = EventSeverity.USER_ACTION;

        private Severity() {
        }
    }

    /** Older name of {@link EventSeverity}, kept for the callers that use it. */
    public static final class Type {
        public static final EventSeverity EVENT = EventSeverity.EVENT;

        private Type() {
        }
    }

    public enum Priority {
        LOW, MEDIUM, HIGH
    }

    public enum Category {
        NOTIFICATION;

        @Override
        public String toString() {
            return label(this);
        }
    }

    public enum Action {
        VIEWED, CLICKED, COMPLETED;

        @Override
        public String toString() {
            return label(this);
        }
    }

    public enum EventAction {
        STARTED, SENT;

        @Override
        public String toString() {
            return label(this);
        }
    }

    public enum ActionType {
        BUTTON;

        @Override
        public String toString() {
            return label(this);
        }
    }

    public enum EventTarget {
        BUTTON;

        @Override
        public String toString() {
            return label(this);
        }
    }

    public enum EventType {
        BUTTON;

        @Override
        public String toString() {
            return label(this);
        }
    }

    /** Property keys the builder's named setters write. */
    static final String CATEGORY = "Category";
    static final String ACTION = "Action";
    static final String LABEL = "Label";
    static final String SCREEN = "Screen";
    static final String PAGE = "Page";
    static final String VIEW = "View";
    static final String STATE = "State";
    static final String STATUS = "Status";
    static final String TARGET = "Target";
    static final String TYPE = "Type";
    static final String ACTION_TYPE = "Action Type";
    static final String TITLE = "Title";
    static final String DETAILS = "Details";
    static final String ADDITIONAL_DETAILS = "Additional Details";

    private final String name;
    private final EventSeverity severity;
    private final Priority priority;
    private final Boolean verbose;
    private final Map<String, String> properties;
    private final Map<String, String> attributes;
    private final Map<String, String> defaultAttributes;

    private AnalyticsEvent(Builder builder) {
        this.name = builder.name;
        this.severity = builder.severity;
        this.priority = builder.priority;
        this.verbose = builder.verbose;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(builder.attributes));
        this.defaultAttributes = Collections.unmodifiableMap(new LinkedHashMap<>(builder.defaultAttributes));
    }

    public String getName() {
        return name;
    }

    public EventSeverity getSeverity() {
        return severity;
    }

    public Priority getPriority() {
        return priority;
    }

    /** Null unless the event was marked verbose; the controller drops verbose events. */
    public Boolean getVerbose() {
        return verbose;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /** The user attributes this event sets (SET_ATTRIBUTE events). */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public Map<String, String> getDefaultAttributes() {
        return defaultAttributes;
    }

    // ---- builders ----------------------------------------------------------------------------

    public static AnalyticsEventBuilder builder() {
        return new AnalyticsEventBuilder(EventSeverity.EVENT);
    }

    public static AnalyticsEventBuilder newBuilder() {
        return builder();
    }

    public static AnalyticsEventBuilder reportBuilder() {
        return builder();
    }

    public static AnalyticsEventBuilder resetBuilder() {
        return builder();
    }

    public static AnalyticsEventBuilder info() {
        return builder();
    }

    public static AnalyticsEventBuilder completedEvent() {
        return builder();
    }

    public static AnalyticsEventBuilder stateEvent() {
        return new AnalyticsEventBuilder(EventSeverity.PROCESS);
    }

    public static AnalyticsEventBuilder process() {
        return new AnalyticsEventBuilder(EventSeverity.PROCESS);
    }

    public static AnalyticsEventBuilder actionBuilder() {
        return new AnalyticsEventBuilder(EventSeverity.USER_ACTION);
    }

    public static AnalyticsEventBuilder newActionBuilder() {
        return actionBuilder();
    }

    public static AnalyticsEventBuilder userActionBuilder() {
        return actionBuilder();
    }

    public static AnalyticsEventBuilder actionEvent() {
        return actionBuilder();
    }

    public static AnalyticsEventBuilder action() {
        return actionBuilder();
    }

    public static AnalyticsEventBuilder dialogAction() {
        return actionBuilder();
    }

    public static AnalyticsEventBuilder click() {
        return actionBuilder();
    }

    public static AnalyticsEventBuilder clickEvent() {
        return actionBuilder();
    }

    public static AnalyticsEventBuilder buttonClickEvent() {
        return actionBuilder().setActionType(ActionType.BUTTON);
    }

    public static AnalyticsEventBuilder viewBuilder() {
        return new AnalyticsEventBuilder(EventSeverity.VIEW);
    }

    public static AnalyticsEventBuilder viewEvent() {
        return viewBuilder();
    }

    public static AnalyticsEventBuilder screenView() {
        return viewBuilder();
    }

    public static AnalyticsEventBuilder screenViewEvent() {
        return viewBuilder();
    }

    public static AnalyticsEventBuilder pageViewBuilder() {
        return viewBuilder();
    }

    public static AnalyticsEventBuilder shownEvent() {
        return viewBuilder();
    }

    /**
     * A builder holding the event's name, severity, priority, verbose mark, properties and default
     * attributes; its set attributes are copied only when {@code copyAttributes} is true.
     */
    public static AnalyticsEventBuilder toBuilder(AnalyticsEvent event, boolean copyAttributes) {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder(event.severity);
        builder.name = event.name;
        builder.priority = event.priority;
        builder.verbose = event.verbose;
        builder.properties.putAll(event.properties);
        builder.defaultAttributes.putAll(event.defaultAttributes);
        if (copyAttributes) {
            builder.attributes.putAll(event.attributes);
        }
        return builder;
    }

    /**
     * Collects an event. Every setter returns this builder; a later value for the same key
     * replaces the earlier one.
     */
    public static class Builder {
        String name;
        EventSeverity severity;
        Priority priority = Priority.MEDIUM;
        Boolean verbose;
        final Map<String, String> properties = new LinkedHashMap<>();
        final Map<String, String> attributes = new LinkedHashMap<>();
        final Map<String, String> defaultAttributes = new LinkedHashMap<>();

        Builder(EventSeverity severity) {
            this.severity = severity;
        }

        private AnalyticsEventBuilder self() {
            return (AnalyticsEventBuilder) this;
        }

        private AnalyticsEventBuilder prop(String key, Object value) {
            if (value == null) {
                properties.remove(key);
            } else {
                properties.put(key, value.toString());
            }
            return self();
        }

        public AnalyticsEvent build() {
            return new AnalyticsEvent(this);
        }

        // name, severity, priority

        public AnalyticsEventBuilder name(String name) {
            this.name = name;
            return self();
        }

        public AnalyticsEventBuilder setName(String name) {
            return name(name);
        }

        public AnalyticsEventBuilder eventName(String name) {
            return name(name);
        }

        public AnalyticsEventBuilder severity(EventSeverity severity) {
            this.severity = severity;
            return self();
        }

        public AnalyticsEventBuilder setSeverity(EventSeverity severity) {
            return severity(severity);
        }

        public AnalyticsEventBuilder priority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public AnalyticsEventBuilder setPriority(Priority priority) {
            return priority(priority);
        }

        public AnalyticsEventBuilder setVerbose(Boolean verbose) {
            this.verbose = verbose;
            return self();
        }

        // named properties

        public AnalyticsEventBuilder category(Object category) {
            return prop(CATEGORY, category);
        }

        public AnalyticsEventBuilder setCategory(Object category) {
            return category(category);
        }

        public AnalyticsEventBuilder action(Object action) {
            return prop(ACTION, action);
        }

        public AnalyticsEventBuilder setAction(Object action) {
            return action(action);
        }

        public AnalyticsEventBuilder label(String label) {
            return prop(LABEL, label);
        }

        public AnalyticsEventBuilder setLabel(String label) {
            return label(label);
        }

        public AnalyticsEventBuilder screen(String screen) {
            return prop(SCREEN, screen);
        }

        public AnalyticsEventBuilder setScreen(String screen) {
            return screen(screen);
        }

        public AnalyticsEventBuilder page(String page) {
            return prop(PAGE, page);
        }

        public AnalyticsEventBuilder setPage(String page) {
            return page(page);
        }

        public AnalyticsEventBuilder setPageName(String page) {
            return page(page);
        }

        public AnalyticsEventBuilder view(String view) {
            return prop(VIEW, view);
        }

        public AnalyticsEventBuilder setView(String view) {
            return view(view);
        }

        public AnalyticsEventBuilder viewName(String view) {
            return view(view);
        }

        public AnalyticsEventBuilder state(String state) {
            return prop(STATE, state);
        }

        public AnalyticsEventBuilder status(String status) {
            return prop(STATUS, status);
        }

        public AnalyticsEventBuilder target(EventTarget target) {
            return prop(TARGET, target);
        }

        public AnalyticsEventBuilder setType(EventType type) {
            return prop(TYPE, type);
        }

        public AnalyticsEventBuilder setActionType(ActionType type) {
            return prop(ACTION_TYPE, type);
        }

        public AnalyticsEventBuilder setTitle(String title) {
            return prop(TITLE, title);
        }

        public AnalyticsEventBuilder detail(String details, String additionalDetails) {
            prop(DETAILS, details);
            return prop(ADDITIONAL_DETAILS, additionalDetails);
        }

        // free properties

        public AnalyticsEventBuilder property(String key, Object value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder addProperty(String key, Object value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder addAttribute(String key, Object value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder putAttribute(String key, Object value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder addParameter(String key, Object value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder param(String key, Object value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder put(String key, Object value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder putString(String key, String value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder putBoolean(String key, boolean value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder putInt(String key, int value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder putLong(String key, long value) {
            return prop(key, value);
        }

        public AnalyticsEventBuilder setFlag(String key, boolean value) {
            return prop(key, value);
        }

        /** A duration in milliseconds. */
        public AnalyticsEventBuilder addDuration(String key, long millis) {
            return prop(key, millis);
        }

        // attributes

        /** A user attribute set by this event. */
        public AnalyticsEventBuilder setAttribute(String key, String value) {
            attributes.put(key, value);
            return self();
        }

        /** A default attribute; a missing value is sent as "unknown". */
        public AnalyticsEventBuilder setDefaultAttribute(String key, String value) {
            defaultAttributes.put(key, value != null ? value : "unknown");
            return self();
        }
    }

    /** The builder type every factory method returns. */
    public static final class AnalyticsEventBuilder extends Builder {
        AnalyticsEventBuilder(EventSeverity severity) {
            super(severity);
        }
    }

    /** "USER_ACTION" -> "User Action". */
    static String label(Enum<?> value) {
        String[] words = value.name().toLowerCase(Locale.ROOT).split("_");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent that = (AnalyticsEvent) o;
        return Objects.equals(name, that.name)
                && severity == that.severity
                && priority == that.priority
                && Objects.equals(verbose, that.verbose)
                && properties.equals(that.properties)
                && attributes.equals(that.attributes)
                && defaultAttributes.equals(that.defaultAttributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, severity, priority, verbose, properties, attributes, defaultAttributes);
    }

    @Override
    public String toString() {
        return "AnalyticsEvent{name=" + name + ", severity=" + severity + ", priority=" + priority
                + ", properties=" + properties + ", attributes=" + attributes + "}";
    }
}
