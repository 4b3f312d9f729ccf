/*
 * Concrete RegistrationParameters holding a push token and its type, with value-based equality and
 * a builder. Neither field is validated: the builder accepts null for both, build() always
 * succeeds, and equality treats two nulls as equal.
 */
package com.peltara.registration2;

final class AnonymousRegistrationParameters extends RegistrationParameters {
    private final String pushToken;
    private final String pushTokenType;

    /**
     * Private, so instances come only from the nested Builder.
     */
    private AnonymousRegistrationParameters(String pushToken, String pushTokenType) {
        this.pushToken = pushToken;
        this.pushTokenType = pushTokenType;
    }

    @Override
    public String getPushToken() {
        return pushToken;
    }

    @Override
    public String getPushTokenType() {
        return pushTokenType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any RegistrationParameters through its getters, so another implementation
        // holding the same two values is equal. Null equals only null.
        if (o instanceof RegistrationParameters) {
            RegistrationParameters that = (RegistrationParameters) o;
            return (this.pushToken == null ? that.getPushToken() == null : this.pushToken.equals(that.getPushToken()))
                    && (this.pushTokenType == null ? that.getPushTokenType() == null : this.pushTokenType.equals(that.getPushTokenType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, which keeps the hash consistent with equals treating nulls
        // as equal. For example, when both fields are null the hash is 1000003 * 1000003 truncated
        // to int.
        h ^= (pushToken == null) ? 0 : this.pushToken.hashCode();
        h *= 1000003;
        h ^= (pushTokenType == null) ? 0 : this.pushTokenType.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AnonymousRegistrationParameters{"
                + "pushToken=" + pushToken + ", "
                + "pushTokenType=" + pushTokenType
                + "}";
    }

    static final class Builder extends RegistrationParameters.Builder {

        private String pushToken;

        private String pushTokenType;

        Builder() {

        }

        /**
         * Setters overwrite earlier values; a field never set stays null.
         */
        @Override
        public RegistrationParameters.Builder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        @Override
        public RegistrationParameters.Builder setPushTokenType(String pushTokenType) {
            this.pushTokenType = pushTokenType;
            return this;
        }

        @Override
        public RegistrationParameters build() {
            return new AnonymousRegistrationParameters(
                    this.pushToken,
                    this.pushTokenType);
        }
    }
}
