/*
 * Supplies Gson with a type adapter for each stats type. It tests the requested raw type against
 * each stats class in turn and returns that class's static typeAdapter(gson). A null result tells
 * Gson this factory does not handle the type, so Gson moves on to its other factories.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class GsonStatsTypeAdapterFactory
        extends StatsTypeAdapters {

    /**
     * The casts to TypeAdapter<T> are unchecked; each cast is reached only after the raw type has
     * matched the class whose adapter it returns.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom also matches subclasses, so a request for a concrete class such as
        // DispatcherStatsValue gets the adapter of its abstract parent; the first check that
        // matches wins.
        if (SafeBrowsingStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.DispatcherStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.DispatcherStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.DnsStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.DnsStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.DnsStats.DnsServer.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.DnsStats.DnsServer.typeAdapter(gson);
        }
        if (SafeBrowsingStats.DnsStats.DnsServer.EndpointStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.DnsStats.DnsServer.EndpointStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.FlowStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.FlowStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.TunnelStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.TunnelStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.ProcessStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.ProcessStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.ConnectionStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.ConnectionStats.typeAdapter(gson);
        }
        if (SafeBrowsingStats.ProtocolStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SafeBrowsingStats.ProtocolStats.typeAdapter(gson);
        }
        return null;
    }
}
