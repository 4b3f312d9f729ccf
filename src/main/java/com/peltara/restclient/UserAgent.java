/*
 * Immutable UserAgentConfig value holding a name and a version, and created only through its
 * nested Builder. The Builder rejects a null value as soon as it is set, and build throws
 * IllegalStateException if either property is unset. Together these checks give every UserAgent
 * two non-null strings.
 */
package com.peltara.restclient;

final class UserAgent extends UserAgentConfig {
    private final String name;
    private final String version;

    @Override
    public String getName() { return name; }

    @Override
    public String getVersion() { return version; }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UserAgentConfig, not only UserAgent, and compares both fields through the
        // other object's getters.
        if (o instanceof UserAgentConfig) {
            UserAgentConfig that = (UserAgentConfig) o;
            return this.name.equals(that.getName())
                    && this.version.equals(that.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, so equal name and version
        // give equal hashes, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "UserAgentConfig{"
                + "name=" + name + ", "
                + "version=" + version
                + "}";
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * fields are non-null.
     */
    private UserAgent(String name, String version) {
        this.name = name;
        this.version = version;
    }

    static final class Builder extends UserAgentConfig.Builder {
        private String name;
        private String version;
        Builder() {
        }
        @Override
        public UserAgentConfig.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public UserAgentConfig.Builder setVersion(String version) {
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            this.version = version;
            return this;
        }
        @Override
        public UserAgentConfig build() {
            // Collects every unset property before throwing; for example, with neither set, the
            // message is "Missing required properties: name version".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.version == null) {
                missing += " version";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new UserAgent(
                    this.name,
                    this.version);
        }
    }
}
