/*
 * AutoValue value class with one enabled flag, built through builder(). The generated
 * AutoValue_ToggleOptions supplies the implementation.
 */
package com.peltara.safebrowsing;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ToggleOptions {

    ToggleOptions() {}

    public abstract boolean isEnabled();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder enabled(boolean enabled);
        abstract ToggleOptions autoBuild();
        /**
         * Delegates to the generated autoBuild, which fails if enabled was never set.
         */
        public ToggleOptions build(){
            return autoBuild();
        }
    }

    public static Builder builder() {
        return new AutoValue_ToggleOptions.Builder();
    }
}
