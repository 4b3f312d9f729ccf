package com.peltara.provisioning.model;

import c.d.c.y;

import java.io.IOException;

/**
 * Type adapter to allow Gson to serialize an AutoValue {@link Terms}.
 */
final class AutoValue_Terms2 extends $AutoValue_Terms {

    AutoValue_Terms2(String id, String version, String url, String content) {
        super(id, version, url, content);
    }

    static final class TermsTypeAdapter extends y<Terms> {
        private final c.d.c.e_2 gson;
        private volatile y<String> stringAdapter;

        TermsTypeAdapter(c.d.c.e_2 gson) {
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
        public void a(c.d.c.d0.c_2 out, Terms value) throws IOException {
            // Serialize a null value.
            if (value == null) {
                out.F();
                return;
            }
            out.b();
            // Serialize the id property, handling null values.
            out.e("id");
            if (value.getId() == null) {
                out.F();
            } else {

                y<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.a(String.class);
                }
                stringAdapter.a(out, value.getId());
            }
            // Serialize the version property, handling null values.

            out.e("version");
            if (value.getVersion() == null) {
                out.F();
            } else {

                y<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.a(String.class);
                }
                stringAdapter.a(out, value.getVersion());
            }
            // Serialize the url property, handling null values.

            out.e("url");
            if (value.getUrl() == null) {
                out.F();
            } else {

                y<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.a(String.class);
                }
                stringAdapter.a(out, value.getUrl());
            }
            // Serialize the content property, handling null values.

            out.e("content");
            if (value.getContent() == null) {
                out.F();
            } else {

                y<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.a(String.class);
                }
                stringAdapter.a(out, value.getContent());
            }

            out.B();
        }

        @Override
        public Terms a(c.d.c.d0.a_2 in) throws IOException {
            if (in.O() == c.d.c.d0.b_2.NULL) {
                in.M();
                return null;
            }
            in.b();
            Terms.TermsBuilder builder = Terms.builder();
            while (in.E()) {
                String name = in.L();
                // Skip null values, leaving them unset in the builder.
                if (in.O() == c.d.c.d0.b_2.NULL) {
                    in.M();
                    continue;
                }
                switch (name) {
                    case "id":
                        y<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.a(String.class);
                        }
                        builder.setId(stringAdapter.a(in));
                        break;
                    case "version":
                        y<String> versionstringAdapter = this.stringAdapter;
                        if (versionstringAdapter == null) {
                            this.stringAdapter = versionstringAdapter = gson.a(String.class);
                        }
                        builder.setVersion(versionstringAdapter.a(in));
                        break;
                    case "url":
                        y<String> urlstringAdapter = this.stringAdapter;
                        if (urlstringAdapter == null) {
                            this.stringAdapter = urlstringAdapter = gson.a(String.class);
                        }
                        builder.setUrl(urlstringAdapter.a(in));
                        break;
                    case "content":
                        y<String> contentstringAdapter = this.stringAdapter;
                        if (contentstringAdapter == null) {
                            this.stringAdapter = contentstringAdapter = gson.a(String.class);
                        }
                        builder.setContent(contentstringAdapter.a(in));
                        break;
                    default:
                        in.P();
                        break;
                }
            }
            in.C();
            return builder.build();
        }

    }
}
