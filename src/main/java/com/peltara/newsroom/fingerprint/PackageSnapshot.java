package com.peltara.newsroom.fingerprint;

/**
 * How and where a package is installed, as seen when its profile was taken.
 */
public class PackageSnapshot {

    private final String installer;
    private final Long firstInstallTime;
    private final Long lastUpdateTime;
    private final String sourceDir;
    private final String publicSourceDir;
    private final Integer flags;
    private final Boolean classesDex;
    private final Boolean odex;
    private final Boolean enabled;
    private final Boolean installObserved;
    private final Boolean installIntentObserved;

    private PackageSnapshot(Builder b) {
        installer = b.installer;
        firstInstallTime = b.firstInstallTime;
        lastUpdateTime = b.lastUpdateTime;
        sourceDir = b.sourceDir;
        publicSourceDir = b.publicSourceDir;
        flags = b.flags;
        classesDex = b.classesDex;
        odex = b.odex;
        enabled = b.enabled;
        installObserved = b.installObserved;
        installIntentObserved = b.installIntentObserved;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String installer() {
        return installer;
    }

    public Long firstInstallTime() {
        return firstInstallTime;
    }

    public Long lastUpdateTime() {
        return lastUpdateTime;
    }

    public String sourceDir() {
        return sourceDir;
    }

    public String publicSourceDir() {
        return publicSourceDir;
    }

    public Integer flags() {
        return flags;
    }

    public Boolean classesDex() {
        return classesDex;
    }

    public Boolean odex() {
        return odex;
    }

    /**
     * Null when not recorded.
     */
    public Boolean enabled() {
        return enabled;
    }

    public Boolean installObserved() {
        return installObserved;
    }

    public Boolean installIntentObserved() {
        return installIntentObserved;
    }

    public static class Builder {
        private String installer;
        private Long firstInstallTime;
        private Long lastUpdateTime;
        private String sourceDir;
        private String publicSourceDir;
        private Integer flags;
        private Boolean classesDex;
        private Boolean odex;
        private Boolean enabled;
        private Boolean installObserved;
        private Boolean installIntentObserved;

        public Builder installer(String installer) {
            this.installer = installer;
            return this;
        }

        public Builder firstInstallTime(long firstInstallTime) {
            this.firstInstallTime = firstInstallTime;
            return this;
        }

        public Builder lastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder sourceDir(String sourceDir) {
            this.sourceDir = sourceDir;
            return this;
        }

        public Builder publicSourceDir(String publicSourceDir) {
            this.publicSourceDir = publicSourceDir;
            return this;
        }

        public Builder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder classesDex(boolean classesDex) {
            this.classesDex = classesDex;
            return this;
        }

        public Builder odex(boolean odex) {
            this.odex = odex;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder installObserved(Boolean installObserved) {
            this.installObserved = installObserved;
            return this;
        }

        public Builder installIntentObserved(Boolean installIntentObserved) {
            this.installIntentObserved = installIntentObserved;
            return this;
        }

        public PackageSnapshot build() {
            return new PackageSnapshot(this);
        }
    }
}
