/*
 * Turns mitm config JSON into a MitmConfigResponse. parseConfig walks the endpoints array and
 * routes each entry by its scheme field to HTTPS, HTTP or rogue wifi handling, then wraps the
 * collected lists in a MitmConfig together with a version and a TTL. Nested arrays arrive as JSON
 * text inside string fields, so each is read with getString and decoded by Gson into a String
 * array. Missing required keys or malformed JSON raise JSONException, which
 * DefaultMitmConfigProvider catches and logs.
 */
package com.peltara.plugin.network.internal.config;

import com.peltara.targeting.mode.HttpEndpoint;
import com.peltara.targeting.mode.HttpsEndpoint;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.targeting.mode.ResponsePolicy;
import com.peltara.restclient.RestException;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class responsible for parsing the configuration into usable objects.
 */
public class MitmConfigParser {
    private final Logger log = LoggerFactory.getLogger(MitmConfigParser.class);

    private final com.google.gson.Gson gson;

    public MitmConfigParser(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads url, tls_version and hashes, plus android_cipher_suite nested inside tls_cipher_suite.
     * Any missing key throws JSONException and aborts the whole parse.
     */
    private HttpsEndpoint parseHttpsEndpoint(JSONObject configEntry) throws JSONException {
        String endPoint = configEntry.getString("url");
        String[] tlsVersions = gson.fromJson(configEntry.getString("tls_version"), String[].class);
        String[] hashes = gson.fromJson(configEntry.getString("hashes"), String[].class);
        JSONObject tlsCipher = configEntry.getJSONObject("tls_cipher_suite");
        String[] cipherSuites = gson.fromJson(tlsCipher.getString("android_cipher_suite"),
                String[].class);

        return new HttpsEndpoint(
                "https://" + endPoint,
                Arrays.asList(hashes),
                Arrays.asList(tlsVersions),
                Arrays.asList(cipherSuites));
    }

    /**
     * Parses the JSON data into useful data objects that can be used for detection.
     *
     * @param json JSON data representing the configuration.
     * @return {@link MitmConfigResponse} data wrapper that can be used for detection.
     */
    public MitmConfigResponse parseConfig(String json)
            throws JSONException, RestException, LoadShedException {
        log.debug("Network Security - Parsing Mitm Config...");
        // The top-level object must hold an endpoints array. version and ttl are optional.
        JSONObject mitmConfig = new JSONObject(json);
        JSONArray endpoints = mitmConfig.getJSONArray("endpoints");
        List<HttpEndpoint> httpEndpoints = new ArrayList<>();
        List<HttpsEndpoint> httpsEndpoints = new ArrayList<>();
        List<String> ssidPrefixes = new ArrayList<>();
        List<String> bssidPrefixes = new ArrayList<>();
        List<String> hostnamePrefixes = new ArrayList<>();

        for (int i = 0; i < endpoints.length(); i++) {
            JSONObject configEntry = endpoints.getJSONObject(i);
            // A missing scheme key throws. Entries with any other scheme value are skipped without
            // error.
            String scheme = configEntry.getString("scheme");

            if ("https".equals(scheme)) {
                httpsEndpoints.add(parseHttpsEndpoint(configEntry));
            } else if ("http".equals(scheme)) {
                httpEndpoints.add(parseHttpEndpoint(configEntry));
            } else if ("rogue_wifi".equals(scheme)) {
                // Prefixes from every rogue_wifi entry are appended to the same three lists. Two
                // such entries therefore merge into one response policy.
                bssidPrefixes.addAll(parseStringList(configEntry, "bssid_prefixes"));
                ssidPrefixes.addAll(parseStringList(configEntry, "ssid_prefixes"));
                hostnamePrefixes.addAll(parseStringList(configEntry, "hostname_prefixes"));
            }
        }

        // When absent, the version defaults to the string 0 and the TTL to one day in seconds,
        // which is 86400.
        return MitmConfigResponse.create(
                mitmConfig.optString("version", "0"),
                new MitmConfig(
                        true,
                        httpEndpoints,
                        httpsEndpoints,
                        null,
                        new ResponsePolicy(
                                bssidPrefixes,
                                ssidPrefixes,
                                hostnamePrefixes,
                                true),
                        null,
                        null
                        ),
                mitmConfig.optInt("ttl", (int) TimeUnit.DAYS.toSeconds(1)));
    }

    private HttpEndpoint parseHttpEndpoint(JSONObject configEntry) throws JSONException {
        String endPoint = configEntry.getString("url");
        String hash = configEntry.getString("content_hash");
        String[] httpsUrls = gson.fromJson(configEntry.getString("https_urls"), String[].class);

        return new HttpEndpoint(
                "http://" + endPoint,
                hash,
                null,
                Arrays.asList(httpsUrls));
    }

    /**
     * Parse a JSON array of strings at the given key within the given config entry.
     */
    private List<String> parseStringList(JSONObject configEntry, String key)  throws JSONException {
        // Gson returns null for the JSON text null, so a key holding null yields an empty list
        // instead of failing. A missing key still throws from getString.
        String[] values = gson.fromJson(configEntry.getString(key), String[].class);
        return (values != null) ? Arrays.asList(values) : new ArrayList<>();
    }
}
