/*
 * Concrete AutoValue-style implementation of ScanResponse. It is an immutable holder of email,
 * results and response code with value-based equals and hashCode, plus a builder that rejects null
 * for each property and checks that all three were set before constructing. Equality works against
 * any ScanResponse by reading its getters, so it compares by values rather than by implementation
 * class.
 */
package com.peltara.scan;

import java.util.List;

final class ScanResponseValue extends ScanResponse {

    private final String email;
    private final List<ScanResult> results;
    private final ResponseCode responseCode;

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public List<ScanResult> getResults() {
        // Returns the same list reference the builder received, so later changes to that list
        // remain visible through this getter.
        return results;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScanResponse) {
            ScanResponse that = (ScanResponse) obj;
            // The fields cannot be null, because the setters reject null and autoBuild requires
            // all three, so equals calls them directly.
            return (this.email.equals(that.getEmail()))
                    && (this.results.equals(that.getResults()))
                    && (this.responseCode.equals(that.getResponseCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XORing its hash. The int
        // arithmetic wraps on overflow, and equal values always give equal results because the
        // same three fields are used as in equals.
        int h = 1;
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.results.hashCode();
        h *= 1000003;
        h ^= this.responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "IdScanResponse{"
                + "email=" + email + ", "
                + "results=" + results + ", "
                + "responseCode=" + responseCode
                + "}";
    }

    private ScanResponseValue(
            String email,
            List<ScanResult> results,
            ResponseCode responseCode) {
        this.email = email;
        this.results = results;
        this.responseCode = responseCode;
    }

    static final class Builder extends ScanResponse.Builder {
        private String email;
        private List<ScanResult> results;
        private ResponseCode responseCode;

        Builder() {
        }

        public ScanResponse.Builder setEmail(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }

        @Override
        public ScanResponse.Builder setResults(List<ScanResult> results) {
            if (results == null) {
                throw new NullPointerException("Null results");
            }
            this.results = results;
            return this;
        }

        @Override
        public ScanResponse.Builder setResponseCode(ResponseCode responseCode) {
            if (responseCode == null) {
                throw new NullPointerException("Null responseCode");
            }
            this.responseCode = responseCode;
            return this;
        }

        @Override
        ScanResponse autoBuild() {
            // Names of unset properties accumulate with leading spaces, so a missing email and
            // responseCode yields "Missing required properties: email responseCode".
            String missing = "";
            if (this.email == null) {
                missing += " email";
            }
            if (this.results == null) {
                missing += " results";
            }
            if (this.responseCode == null) {
                missing += " responseCode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ScanResponseValue(
                    this.email,
                    this.results,
                    this.responseCode);
        }

    }

}
