/*
 * Holds the concrete value class and the Gson adapter that turns AccessTokenInfo into a JSON
 * object and back. Writing emits all five keys in a fixed order, with JSON null for empty fields.
 * Reading walks the object's keys in any order, feeds recognised non-null values into a builder
 * and lets build() enforce the required fields. Both directions share two delegate adapters,
 * fetched lazily from the supplied Gson instance.
 */
package com.peltara.net.auth.token;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds nothing to the value class; the builder's build() constructs this type.
 */
final class AccessTokenInfoImpl extends AccessTokenInfoValue {
    AccessTokenInfoImpl(String accessToken, String expiresIn, String refreshToken, String tokenType, Long timestamp) {
        super(accessToken, expiresIn, refreshToken, tokenType, timestamp);
    }

    /**
     * Reached through AccessTokenInfo.typeAdapter, which passes in the Gson instance whose String
     * and Long adapters this class delegates to.
     */
    static final class AccessTokenInfoTypeAdapter extends TypeAdapter<AccessTokenInfo> {
        /**
         * Cached on first use and shared by all four string fields in both read and write. Two
         * threads may fetch it at the same time; either result is stored, and volatile makes the
         * stored adapter visible to later calls on any thread.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Uses the same lazy caching, but only for the timestamp field.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private final Gson gson;

        AccessTokenInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder("TypeAdapter(").append("AccessTokenInfo").append(")").toString();
        }

        @Override
        public void write(JsonWriter jsonWriter, AccessTokenInfo object) throws IOException {
            // A null object is written as a bare JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written even when its value is null, so a non-null object always yields
            // five entries, ending in "timestamp":null when no timestamp was set.
            jsonWriter.beginObject();
            jsonWriter.name("access_token");
            // The value class keeps these four fields non-null, so this branch is reached only for
            // other AccessTokenInfo subclasses that return null.
            if (object.accessToken() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the write use
                // the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accessToken());
            }
            jsonWriter.name("expires_in");
            if (object.expiresIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.expiresIn());
            }
            jsonWriter.name("refresh_token");
            if (object.refreshToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.refreshToken());
            }
            jsonWriter.name("token_type");
            if (object.tokenType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.tokenType());
            }
            jsonWriter.name("timestamp");
            // Timestamp is the field the builder allows to be null, so this is the usual branch
            // when no timestamp was set.
            if (object.timestamp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(jsonWriter, object.timestamp());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("all")
        @Override
        public AccessTokenInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result rather than an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            AccessTokenInfo.Builder builderAccessTokenInfo = AccessTokenInfo.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored, so that builder field stays unset. For the
                // required keys build() then fails: "token_type": null ends in
                // IllegalStateException "Missing required properties: tokenType".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly, so keys that differ in spelling or case fall to the
                // default branch. A key repeated in the input overwrites the earlier value.
                switch (_name) {
                    case "access_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builderAccessTokenInfo.setAccessToken(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "expires_in": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builderAccessTokenInfo.setExpiresIn(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "refresh_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builderAccessTokenInfo.setRefreshToken(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "token_type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builderAccessTokenInfo.setTokenType(stringAdapter.read(jsonReader));
                        break;
                    }
                    // The timestamp key has no SerializedName, so its JSON name equals the
                    // accessor name.
                    case "timestamp": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        builderAccessTokenInfo.setTimestamp(longAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra fields in a response do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace after the loop, before build() checks the required
            // fields.
            jsonReader.endObject();
            // Throws IllegalStateException listing each required field that never received a
            // non-null value.
            return builderAccessTokenInfo.build();
        }
    }

}
