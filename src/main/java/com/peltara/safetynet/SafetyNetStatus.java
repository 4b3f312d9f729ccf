/*
 * Value type holding a category, a list of result strings and secure and valid flags; builder()
 * presets valid to true, leaving category, results and secure to be set before build.
 */
package com.peltara.safetynet;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SafetyNetStatus {

    public static SafetyNetStatus.StatusBuilder builder() {
        AutoValue_SafetyNetStatus.AutoValueStatusBuilder builder =
                new AutoValue_SafetyNetStatus.AutoValueStatusBuilder();
        builder.setValid(true);
        return builder;
    }

    public abstract SafetyNetStatus.SafetyNetCategory getCategory();

    public abstract List<String> getResults();

    public abstract boolean getSecure();

    public abstract boolean getValid();

    /**
     * Two categories exist; setCategory rejects null, so every built status carries one of them.
     */
    public enum SafetyNetCategory {
        SAFETYNET_CTS("Root: SN CTS"),
        SAFETYNET_BASIC_INTEGRITY("Root: SN Basic Integrity");

        SafetyNetCategory(String s) {
        }
    }

    @AutoValue.Builder
    public abstract static class StatusBuilder {

        public abstract StatusBuilder setCategory(SafetyNetCategory category);

        public abstract StatusBuilder setResults(List<String> results);

        public abstract StatusBuilder setSecure(boolean secure);

        public abstract SafetyNetStatus build();
    }
}
