/*
 * Value implementation of SnapErrorMessageResponse that holds one non-null message; equality,
 * hashing and text form come from that message alone, and the nested Builder checks the message
 * before building a SnapErrorMessageResponseImpl.
 */
package com.peltara.snap;

import com.google.gson.annotations.SerializedName;

abstract class AutoValueSnapErrorMessageResponse extends SnapErrorMessageResponse {

    private final String message;

    /**
     * A null message is rejected here, so equals, hashCode and toString can use it without null
     * checks.
     */
    AutoValueSnapErrorMessageResponse(String message) {
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any SnapErrorMessageResponse through getMessage, not only this class, so
        // two implementations with the same message are equal.
        if (o instanceof SnapErrorMessageResponse) {
            SnapErrorMessageResponse that = (SnapErrorMessageResponse) o;
            return this.message.equals(that.getMessage());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: the message "a" has hashCode 97, so the result is 1000003 XOR 97, which is
        // 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= message.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SnapErrorMessageResponse{"
                + "message=" + message
                + "}";
    }

    static class Builder extends SnapErrorMessageResponse.Builder {
        private String message;
        @Override
        public SnapErrorMessageResponse.Builder setMessage(String message) {
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }
        @Override
        public SnapErrorMessageResponse build() {
            // Collects the names of unset properties; with no setMessage call this becomes "
            // message" and build throws IllegalStateException.
            String missing = "";
            if (this.message == null) {
                missing += " message";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SnapErrorMessageResponseImpl(
                this.message);
        }
    }
}
