/*
 * Converts Terms values to and from JSON objects with four string keys: id, version, url and
 * content. TermsValue only passes its four values to the AutoValue_Terms constructor in that
 * order. The nested adapter obtains a single String adapter from its Gson on first use and stores
 * it in one volatile field that all four properties share in both write and read. write emits the
 * keys in a fixed order, while read accepts them in any order, skips unknown keys and finishes
 * with a Terms builder.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Type adapter to allow Gson to serialize an AutoValue {@link Terms}.
 */
final class TermsValue extends AutoValue_Terms {

    TermsValue(String id, String version, String url, String content) {
        super(id, version, url, content);
    }

    static final class TermsTypeAdapter extends TypeAdapter<Terms> {
        private final com.google.gson.Gson gson;
        /**
         * The one cached adapter for all four string properties, filled by whichever property is
         * first seen as non-null. Volatile so that a value stored by one thread is seen by others;
         * a first-call race only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        TermsTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter(");
            sb.append("Terms");
            sb.append(")");
            return sb.toString();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter out, Terms value) throws IOException {
            // Serialize a null value.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are written in the order id, version, url, content. A null property is still
            // named and given a JSON null, unless the JsonWriter has serializeNulls off, in which
            // case the pair is dropped.
            out.beginObject();
            // Serialize the id property, handling null values.
            out.name("id");
            if (value.getId() == null) {
                out.nullValue();
            } else {

                // The field is read once into a local so that the null check and the write use the
                // same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getId());
            }
            // Serialize the version property, handling null values.

            out.name("version");
            if (value.getVersion() == null) {
                out.nullValue();
            } else {

                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getVersion());
            }
            // Serialize the url property, handling null values.

            out.name("url");
            if (value.getUrl() == null) {
                out.nullValue();
            } else {

                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getUrl());
            }
            // Serialize the content property, handling null values.

            out.name("content");
            if (value.getContent() == null) {
                out.nullValue();
            } else {

                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getContent());
            }

            out.endObject();
        }

        @Override
        public Terms read(com.google.gson.stream.JsonReader in) throws IOException {
            // A JSON null yields a null Terms rather than an empty one.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Terms.TermsBuilder builder = Terms.builder();
            // Keys may come in any order; for {"url":"u","id":"a"} setUrl runs before setId. A
            // repeated key calls its setter again.
            while (in.hasNext()) {
                String name = in.nextName();
                // Skip null values, leaving them unset in the builder.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Null values have already been consumed, so each case below reads a non-null
                // token.
                switch (name) {
                    case "id":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setId(stringAdapter.read(in));
                        break;
                    case "version":
                        // The cases of a switch share one scope, so each case declares a
                        // differently named local, yet all of them read and fill the same
                        // stringAdapter field.
                        TypeAdapter<String> versionstringAdapter = this.stringAdapter;
                        if (versionstringAdapter == null) {
                            this.stringAdapter = versionstringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setVersion(versionstringAdapter.read(in));
                        break;
                    case "url":
                        TypeAdapter<String> urlstringAdapter = this.stringAdapter;
                        if (urlstringAdapter == null) {
                            this.stringAdapter = urlstringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setUrl(urlstringAdapter.read(in));
                        break;
                    case "content":
                        TypeAdapter<String> contentstringAdapter = this.stringAdapter;
                        if (contentstringAdapter == null) {
                            this.stringAdapter = contentstringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setContent(contentstringAdapter.read(in));
                        break;
                    // For an unknown key, the whole value is skipped, including nested objects and
                    // arrays, so extra fields do not fail parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Keys that were absent or null leave their builder properties unset when build() is
            // called.
            return builder.build();
        }

    }
}
