package com.peltara.plugin.ui.common.toast;

/**
 * A toast to show: its text and its duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
 */
public final class ToastMessage {
    private final String message;
    private final int duration;

    private ToastMessage(String message, int duration) {
        this.message = message;
        this.duration = duration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getMessage() {
        return message;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ToastMessage)) {
            return false;
        }
        ToastMessage that = (ToastMessage) o;
        return duration == that.duration && message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode() * 1000003 ^ duration;
    }

    @Override
    public String toString() {
        return "ToastMessage{message=" + message + ", duration=" + duration + "}";
    }

    public static final class Builder {
        private String message;
        private int duration;

        Builder() {
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * The message must be set.
         */
        public ToastMessage build() {
            if (message == null) {
                throw new IllegalStateException("Missing required properties: message");
            }
            return new ToastMessage(message, duration);
        }
    }
}
