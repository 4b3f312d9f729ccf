/*
 * Immutable URL and agent pair; create builds the value class, url first.
 */
package com.peltara.net;

public abstract class UrlEvent {
    public abstract String getAgent();
    public abstract String getUrl();

    public static UrlEvent create(String url, String agent) {
        return new UrlEventValue(url, agent);
    }
}
