/*
 * Concrete Profile value plus the Gson TypeAdapter that writes and reads it as a JSON object.
 * Writing emits the six fields in a fixed order under their serialized names. Reading accepts the
 * fields in any order, feeds each known one into a Profile builder, and skips unknown names and
 * JSON nulls; build then rejects any field left unset. The element adapters are fetched from Gson
 * on first use and cached in volatile fields, so a race between threads costs at most a repeated
 * lookup.
 */
package com.peltara.vpn.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class GeneratedProfile extends AutoValueProfile {
    /**
     * Passes every argument to the superclass, which performs the null checks.
     */
    GeneratedProfile(String ipsecGateway, String deviceCertificate, String devicePrivateKey,
                            List<String> caCertificates, List<String> excludedApps, long timestamp) {
        super(ipsecGateway, deviceCertificate, devicePrivateKey, caCertificates, excludedApps, timestamp);
    }

    /**
     * Created through Profile.typeAdapter. It keeps the Gson instance so that element adapters
     * come from that instance's configuration.
     */
    static final class ProfileTypeAdapter extends TypeAdapter<Profile> {
        private final Gson gson;

        /**
         * Filled on first use by write or read; null means the adapter has not been looked up yet.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by both list fields, because CA certificates and excluded apps are both
         * List<String>.
         */
        private volatile TypeAdapter<List<String>> listAdapter;
        private volatile TypeAdapter<Long> longAdapter;

        ProfileTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public String toString() {
            return "TypeAdapter(" + "Profile" + ")";
        }

        /**
         * A null profile becomes JSON null. Otherwise the fields are written in declaration order,
         * and each is null-checked because this method takes any Profile, not only a built
         * GeneratedProfile.
         */
        public void write(JsonWriter out, Profile value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("ipsecGateway");
                if (value.getIpsecGateway() == null) {
                    out.nullValue();
                } else {
                    // Reads the volatile field once into a local and fetches and stores the
                    // adapter only while the field is still null.
                    TypeAdapter adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(out, value.getIpsecGateway());
                }
                out.name("deviceCertificate");
                if (value.getDeviceCertificate() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(out, value.getDeviceCertificate());
                }
                out.name("devicePrivateKey");
                if (value.getDevicePrivateKey() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(out, value.getDevicePrivateKey());
                }
                // The CA list is written under peerCaCertificates, the same name read expects.
                out.name("peerCaCertificates");
                if (value.getCaCertificates() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.listAdapter = adapter;
                    }
                    adapter.write(out, value.getCaCertificates());
                }
                out.name("excludedApps");
                if (value.getExcludedApps() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.listAdapter = adapter;
                    }
                    adapter.write(out, value.getExcludedApps());
                }
                out.name("timestamp");
                // The primitive timestamp needs no null check; it is boxed and written as a JSON
                // number.
                TypeAdapter adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = adapter;
                }
                adapter.write(out, value.getTimestamp());
                out.endObject();
            }
        }

        /**
         * A top-level JSON null yields a null Profile. Otherwise each name/value pair is
         * dispatched by name, so field order in the input does not matter. A name that appears
         * twice keeps the last value, because the builder setter overwrites the earlier one.
         */
        public Profile read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                Profile.ProfileBuilder result = Profile.builder();
                while(in.hasNext()) {
                    String name = in.nextName();
                    // JSON null values are consumed and skipped, which leaves that builder field
                    // unset, since the setters would throw NullPointerException on null. A
                    // required field sent as null therefore surfaces from build as a
                    // missing-property IllegalStateException.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        // Maps the name to a case index. A name not listed keeps -1 and falls to
                        // the default branch; for example {"foo":1} is skipped.
                        int jsType = -1;
                        switch(name) {
                            case "ipsecGateway":
                                jsType = 0;
                                break;
                            case "deviceCertificate":
                                jsType = 1;
                                break;
                            case "devicePrivateKey":
                                jsType = 2;
                                break;
                            case "peerCaCertificates":
                                jsType = 3;
                                break;
                            case "excludedApps":
                                jsType = 4;
                                break;
                            case "timestamp":
                                jsType = 5;
                                break;
                        }

                        switch(jsType) {
                            case 0:
                                TypeAdapter adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }

                                result.setIpsecGateway((String)adapter.read(in));
                                break;
                            case 1:
                                adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }

                                result.setDeviceCertificate((String)adapter.read(in));
                                break;
                            case 2:
                                adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }

                                result.setDevicePrivateKey((String)adapter.read(in));
                                break;
                            case 3:
                                adapter = this.listAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                    this.listAdapter = adapter;
                                }

                                // Raw cast of the list adapter's result; the elements are whatever
                                // the List<String> adapter produced.
                                result.setCaCertificates((List)adapter.read(in));
                                break;
                            case 4:
                                adapter = this.listAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                    this.listAdapter = adapter;
                                }

                                result.setExcludedApps((List)adapter.read(in));
                                break;
                            case 5:
                                adapter = this.longAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(Long.class);
                                    this.longAdapter = adapter;
                                }

                                // The Long is unboxed into setTimestamp(long). A null cannot reach
                                // this point because JSON nulls are skipped above.
                                result.setTimestamp((Long)adapter.read(in));
                                break;
                            default:
                                // skipValue consumes the whole value, nested objects and arrays
                                // included, so unknown fields do not break parsing.
                                in.skipValue();
                        }
                    }
                }

                // Consumes the closing brace first, so the reader sits after the object. build
                // then throws IllegalStateException if any field was absent or null.
                in.endObject();
                return result.build();
            }
        }
    }
}
