package com.peltara.plugin.forcedupdate.internal.config;

import android.content.SharedPreferences;

import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * Fetches the forced update config from the forced_update_config endpoint and stores it.
 */
public class ConfigFetcher {
    static final String SERVICE_NAME = "forced_update_config";

    private final Logger logger = LoggerFactory.getLogger(ConfigFetcher.class);
    private final RestClientProvider restClientProvider;
    private final ForcedUpdateSettings settings;

    public ConfigFetcher(RestClientProvider restClientProvider, SharedPreferences preferences) {
        this.restClientProvider = restClientProvider;
        this.settings = new ForcedUpdateSettings(preferences);
    }

    /**
     * Returns the fetched JSON, or null when the request failed (the stored config is kept).
     */
    public String fetch() {
        LookoutRestRequest request = new LookoutRestRequest.DefaultRequestBuilder(SERVICE_NAME).build();
        try {
            RestResponse response = restClientProvider.getClient().execute(request);
            if (response.getStatusCode() != 200 || response.getBody() == null) {
                logger.warn("[FU Config Fetcher] config request failed with status {}", response.getStatusCode());
                return null;
            }
            String json = new String(response.getBody(), StandardCharsets.UTF_8);
            settings.setConfigJson(json);
            return json;
        } catch (Exception e) {
            logger.warn("[FU Config Fetcher] config request failed", e);
            return null;
        }
    }
}
