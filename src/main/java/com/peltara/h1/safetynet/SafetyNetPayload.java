/*
 * Holds the fields of a decoded SafetyNet JWT payload as an AutoValue value type built through its
 * Builder. builder presets the two lists to empty and the timestamp to 0. parseJwtPayload then
 * copies each JSON key that is present onto the builder, so absent keys keep their preset value or
 * stay unset. The two integrity flags stay nullable, and isBasicIntegrity and isCtsProfileMatch
 * read an absent flag as true.
 */
package com.peltara.h1.safetynet;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.peltara.androidcommons.util.JsonParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Value type for a parsed SafetyNet attestation payload.
 */
@AutoValue
abstract class SafetyNetPayload {
    private final static Logger logger = LoggerFactory.getLogger(SafetyNetPayload.class);

    abstract String getNonce();
    abstract long getTimestampMs();
    abstract List<String> getApkCertificateDigestSha256();
    abstract @Nullable String getApkDigestSha256();
    abstract @Nullable String getApkPackageName();
    // these get interpreted safely: null => true
    abstract @Nullable Boolean getBasicIntegrity();
    abstract @Nullable Boolean getCtsProfileMatch();
    abstract List<String> getAdvice();

    public static Builder builder() {
        // Only these three properties are preset; nonce, apkDigestSha256, apkPackageName and the
        // integrity flags start unset.
        SafetyNetResponseValue.Builder builder = new SafetyNetResponseValue.Builder();
        builder.setApkCertificateDigestSha256(Collections.<String>emptyList());
        builder.setAdvice(Collections.<String>emptyList());
        builder.setTimestampMs(0L); // timestamp should always be overwritten. But in case of JSON parse errors, fallback to an invalid 0 value
        return builder;
    }

    // booleans are interpreted here
    boolean isBasicIntegrity() {
        // Example: a payload without a basicIntegrity key leaves the getter null, so this returns
        // true; an explicit false returns false.
        return getBasicIntegrity() != null ? getBasicIntegrity() : true;
    }

    boolean isCtsProfileMatch() {
        return getCtsProfileMatch() != null ? getCtsProfileMatch() : true;
    }


    @AutoValue.Builder
    abstract static class Builder {
        abstract Builder setNonce(String nonce);
        abstract Builder setTimestampMs(long timestampMs);
        abstract Builder setApkCertificateDigestSha256(List<String> apkCertificateDigestSha256);
        abstract Builder setApkDigestSha256(String apkDigestSha256);
        abstract Builder setApkPackageName(String apkPackageName);
        abstract Builder setBasicIntegrity(Boolean basicIntegrity);
        abstract Builder setCtsProfileMatch(Boolean ctsProfileMatch);
        abstract Builder setAdvice(List<String> advice);

        abstract SafetyNetPayload build();

        /**
         * Expects the JWT payload already decoded to a JSON string. Keys are read in the order
         * below, and each setter runs only if its key exists.
         */
        Builder parseJwtPayload(JsonParser jsonParser, String decodedJwtPayload){
            try {
                JSONObject json = jsonParser.parseJson(decodedJwtPayload);

                if (json.has("nonce")) {
                    this.setNonce(json.getString("nonce"));
                }
                if (json.has("apkCertificateDigestSha256")) {
                    JSONArray certsJSONArray = json.getJSONArray("apkCertificateDigestSha256");
                    if (certsJSONArray != null) {
                        List<String> certs = new ArrayList<>(certsJSONArray.length());
                        for (int i = 0; i < certsJSONArray.length(); i++) {
                            certs.add(certsJSONArray.getString(i));
                        }
                        this.setApkCertificateDigestSha256(certs);
                    }
                }

                if (json.has("apkDigestSha256")) {
                    this.setApkDigestSha256(json.getString("apkDigestSha256"));
                }

                if (json.has("apkPackageName")) {
                    this.setApkPackageName(json.getString("apkPackageName"));
                }

                if (json.has("basicIntegrity")) {
                    this.setBasicIntegrity(json.getBoolean("basicIntegrity"));
                }

                if (json.has("ctsProfileMatch")) {
                    this.setCtsProfileMatch(json.getBoolean("ctsProfileMatch"));
                }

                if (json.has("timestampMs")) {
                    this.setTimestampMs(json.getLong("timestampMs"));
                }

                if (json.has("advice")){
                    String adviceString = json.getString("advice");
                    // Splits on commas and trims the spaces around them, so "A, B ,C" gives [A, B,
                    // C] and an empty string gives a one-element list holding "". Arrays.asList
                    // returns a fixed-size list.
                    String[] split = adviceString.split("\\s*,\\s*");
                    List<String> list = Arrays.asList(split);
                    this.setAdvice(list);
                }


            } catch (JSONException e) {
                // A JSONException stops parsing at the failing key: setters already called keep
                // their values, later keys are skipped, and the builder is still returned. For
                // example, if timestampMs is not a number, the nonce and flags are set but the
                // timestamp stays 0 and advice stays empty.
                logger.info("problem parsing decodedJWTPayload:"+e.getMessage(), e);
            }
            return this;
        }
    }
}
