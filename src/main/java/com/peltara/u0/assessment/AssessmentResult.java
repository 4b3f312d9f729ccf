/*
 * Holds the three values built by AssessmentLoader.load: a long stored as createdAt, the mapped
 * Response, and a long stored as expiresAt. There are no setters, so values stay as constructed.
 */
package com.peltara.u0.assessment;

import com.peltara.bluffdale.enums.Response;

public class AssessmentResult {
    private long createdAt;
    private Response response;
    private long expiresAt;

    public AssessmentResult(long createdAt, Response response, long expiresAt) {
        this.createdAt = createdAt;
        this.response = response;
        this.expiresAt = expiresAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Response getResponse() {
        return response;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
