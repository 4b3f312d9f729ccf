/*
 * Value implementation of UrlEvent with null-checked fields and content-based equality.
 */
package com.peltara.net;

final class UrlEventValue extends UrlEvent {
    private final String url;
    private final String agent;

    /**
     * A null url or agent throws NullPointerException, so equals and hashCode never dereference
     * null.
     */
    UrlEventValue(String url, String agent) {
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (agent == null) {
            throw new NullPointerException("Null agent");
        }
        this.agent = agent;
    }

    @Override
    public String getAgent() {
        return agent;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any UrlEvent with the same url and agent, not only this class.
        if (o instanceof UrlEvent) {
            UrlEvent that = (UrlEvent) o;
            return url.equals(that.getUrl()) && agent.equals(that.getAgent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR: (url hash ^ 1000003) * 1000003 is computed first,
        // then the agent hash is XORed in, with int overflow wrapping.
        return (url.hashCode() ^ 1000003) * 1000003 ^ agent.hashCode();
    }

    @Override
    public String toString() {
        return "UrlEvent{url=" + url + ", agent=" + agent + "}";
    }
}
