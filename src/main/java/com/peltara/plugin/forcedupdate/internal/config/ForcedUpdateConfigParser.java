/*
 * Turns a JSON config string into a ForcedUpdateConfig holding a minimum version, a minimum SDK, a
 * dialog title and a dialog message. It reads the object under the key from
 * configKeyProvider.getTitle() and takes the integers min_version and min_sdk from it. It then
 * reads title and text from the sub-object named by the device language, falling back to en. A
 * failure at any step returns early, keeping what was read so far and filling the rest with zero
 * versions or the injected defaults.
 */
package com.peltara.plugin.forcedupdate.internal.config;

import android.content.SharedPreferences;

import com.peltara.forcedupdate.ForcedUpdateConfig;
import com.peltara.forcedupdate.Titled;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ForcedUpdateConfigParser parses string representation of json config.
 */
public class ForcedUpdateConfigParser {
    private final Logger logger = LoggerFactory.getLogger(ForcedUpdateConfigParser.class);

    /**
     * Its getTitle() value is the top-level JSON key of the forced update block.
     */
    private final Titled configKeyProvider;
    private final String defaultTitle;
    private final String defaultMessage;
    /**
     * Read only when the localized strings fail, to log the forced_update_check_config flag (false
     * if unset).
     */
    private SharedPreferences preferences;

    public ForcedUpdateConfigParser(Titled configKeyProvider,
            String defaultTitle,
            String defaultMessage,
            SharedPreferences preferences) {
        this.configKeyProvider = configKeyProvider;
        this.defaultTitle = defaultTitle;
        this.defaultMessage = defaultMessage;
        this.preferences = preferences;
    }

    public ForcedUpdateConfig parseConfig(String configJson) {
        logger.debug("Forced Update - started parsing config " + configJson);
        String title = defaultTitle;
        String message = defaultMessage;
        JSONObject jsonConfig;

        try {
            jsonConfig = new JSONObject(configJson);
        } catch (JSONException e) {
            logger.info("[FU Config Parser] Config can't be converted to JSON object, using default.");
            // Invalid JSON yields versions 0 and 0 with the default title and message, the same
            // result as a missing key or missing integers below.
            return ForcedUpdateConfig.create(0, 0, title, message);
        }

        JSONObject forcedUpdate;

        try {
            forcedUpdate = jsonConfig.getJSONObject(configKeyProvider.getTitle());
        } catch (JSONException e) {
            logger.warn("[FU Config Parser] No such key {} in Forced Update config, using default.", configKeyProvider
                    .getTitle());
            return ForcedUpdateConfig.create(0, 0, title, message);
        }
        int minVersion;
        int minSdk;
        try {
            minVersion = forcedUpdate.getInt("min_version");
            minSdk = forcedUpdate.getInt("min_sdk");
        } catch (JSONException ex) {
            logger.error("[FU Config Parser] Min version or min SDK value wasn't found in config ");
            return ForcedUpdateConfig.create(0, 0, title, message);

        }
        try {
            JSONObject localizedObject = getLocalizedContent(forcedUpdate);
            // Null means the device language has no sub-object, e.g. language de with only en
            // present; if en is missing too, getJSONObject throws into the catch below.
            if (localizedObject == null) {
                localizedObject = forcedUpdate.getJSONObject("en");
            }
            title = localizedObject.getString("title");
            // If title was found but text is missing, title has already been replaced, so the
            // result pairs the localized title with the default message.
            message = localizedObject.getString("text");
        } catch (JSONException e1) {
            boolean isConfigUpdated = preferences.getBoolean("forced_update_check_config", false);
            logger.error("[FU Config Parser] dialog title or dialog message value wasn't found in config {}",
                    configJson + " : " + e1.getMessage() + " isConfigUpdated: " + isConfigUpdated);
            return ForcedUpdateConfig.create(minVersion, minSdk, title, message);
        }
        logger.info("Forced Update - config min version: " + minVersion + ", min sdk: " + minSdk);
        return ForcedUpdateConfig.create(minVersion, minSdk, title, message);
    }

    /**
     * Looks up the sub-object named by the default locale's language code, such as en or fr, and
     * returns null instead of throwing when it is absent.
     */
    private JSONObject getLocalizedContent(JSONObject jsonConfig) {
        try {
            String localizedKey = Locale.getDefault().getLanguage();
            logger.info("[FU Config Parser] selected device language " + localizedKey);
            return jsonConfig.getJSONObject(localizedKey);
        } catch (JSONException e) {
            return null;
        }
    }
}
