/*
 * Concrete immutable value behind ToggleSetting: it pairs the enabled flag with the setting class
 * and gives value-based equals, hashCode and toString. ToggleSetting.builder() returns its
 * Builder. The caller sets enabled, ToggleSetting.Builder.build() supplies the class, and
 * buildInternal() checks both before it calls the private constructor.
 */
package com.peltara.settings.user;

import com.peltara.vpn.settings.Setting;

final class MtnSetting extends ToggleSetting {

    private final boolean enabled;
    private final Class<? extends Setting> clazz;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Class<? extends Setting> getSettingClass() {
        return clazz;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ToggleSetting with the same flag and class counts as equal, whatever its concrete
        // class.
        if (o instanceof ToggleSetting) {
            ToggleSetting that = (ToggleSetting) o;
            return (this.enabled == that.isEnabled())
                    && (this.clazz.equals(that.getSettingClass()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For false, 1000003 XOR 1237 gives 1001110 before the second multiply, which overflows
        // and wraps. clazz.hashCode() is then folded in, so clazz must be non-null, which
        // buildInternal guarantees.
        int h = 1;
        h *= 1000003;
        h ^= (enabled) ? 1231 : 1237;
        h *= 1000003;
        h ^= clazz.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "MtnSetting{"
                + "enabled=" + enabled + ", "
                + "clazz=" + clazz
                + "}";
    }

    private MtnSetting(boolean enabled, Class<? extends Setting> clazz) {
        this.enabled = enabled;
        this.clazz = clazz;
    }

    static final class Builder extends ToggleSetting.Builder {
        private Boolean enabled;
        private Class<? extends Setting> clazz;
        Builder() {
        }
        @Override
        public ToggleSetting.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        @Override
        ToggleSetting.Builder setClazz(Class<? extends Setting> clazz) {
            // Null is rejected here at once, while a missing enabled flag is only found at build
            // time.
            if (clazz == null) {
                throw new NullPointerException("Null clazz");
            }
            this.clazz = clazz;
            return this;
        }
        @Override
        ToggleSetting buildInternal() {
            String missing = "";
            if (this.enabled == null) {
                missing += " enabled";
            }
            if (this.clazz == null) {
                missing += " clazz";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MtnSetting(
                    this.enabled,
                    this.clazz);
        }
    }

}
