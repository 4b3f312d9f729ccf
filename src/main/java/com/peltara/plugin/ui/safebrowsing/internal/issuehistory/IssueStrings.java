package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

/**
 * Texts of the issue history: the title, the item description and the empty message for each kind of site.
 */
public final class IssueStrings {

    private final String phishingSites;
    private final String maliciousSites;
    private final String unauthorizedSites;
    private final String phishingDescription;
    private final String maliciousDescription;
    private final String unauthorizedDescription;
    private final String phishingNoIssue;
    private final String maliciousNoIssue;
    private final String unauthorizedNoIssue;

    private IssueStrings(Builder builder) {
        this.phishingSites = builder.phishingSites;
        this.maliciousSites = builder.maliciousSites;
        this.unauthorizedSites = builder.unauthorizedSites;
        this.phishingDescription = builder.phishingDescription;
        this.maliciousDescription = builder.maliciousDescription;
        this.unauthorizedDescription = builder.unauthorizedDescription;
        this.phishingNoIssue = builder.phishingNoIssue;
        this.maliciousNoIssue = builder.maliciousNoIssue;
        this.unauthorizedNoIssue = builder.unauthorizedNoIssue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPhishingSites() {
        return phishingSites;
    }

    public String getMaliciousSites() {
        return maliciousSites;
    }

    public String getUnauthorizedSites() {
        return unauthorizedSites;
    }

    public String getPhishingDescription() {
        return phishingDescription;
    }

    public String getMaliciousDescription() {
        return maliciousDescription;
    }

    public String getUnauthorizedDescription() {
        return unauthorizedDescription;
    }

    public String getPhishingNoIssue() {
        return phishingNoIssue;
    }

    public String getMaliciousNoIssue() {
        return maliciousNoIssue;
    }

    public String getUnauthorizedNoIssue() {
        return unauthorizedNoIssue;
    }

    public static final class Builder {
        private String phishingSites;
        private String maliciousSites;
        private String unauthorizedSites;
        private String phishingDescription;
        private String maliciousDescription;
        private String unauthorizedDescription;
        private String phishingNoIssue;
        private String maliciousNoIssue;
        private String unauthorizedNoIssue;

        private Builder() {
        }

        public Builder setPhishingSites(String phishingSites) {
            this.phishingSites = phishingSites;
            return this;
        }

        public Builder setMaliciousSites(String maliciousSites) {
            this.maliciousSites = maliciousSites;
            return this;
        }

        public Builder setUnauthorizedSites(String unauthorizedSites) {
            this.unauthorizedSites = unauthorizedSites;
            return this;
        }

        public Builder setPhishingDescription(String phishingDescription) {
            this.phishingDescription = phishingDescription;
            return this;
        }

        public Builder setMaliciousDescription(String maliciousDescription) {
            this.maliciousDescription = maliciousDescription;
            return this;
        }

        public Builder setUnauthorizedDescription(String unauthorizedDescription) {
            this.unauthorizedDescription = unauthorizedDescription;
            return this;
        }

        public Builder setPhishingNoIssue(String phishingNoIssue) {
            this.phishingNoIssue = phishingNoIssue;
            return this;
        }

        public Builder setMaliciousNoIssue(String maliciousNoIssue) {
            this.maliciousNoIssue = maliciousNoIssue;
            return this;
        }

        public Builder setUnauthorizedNoIssue(String unauthorizedNoIssue) {
            this.unauthorizedNoIssue = unauthorizedNoIssue;
            return this;
        }

        public IssueStrings build() {
            return new IssueStrings(this);
        }
    }
}
