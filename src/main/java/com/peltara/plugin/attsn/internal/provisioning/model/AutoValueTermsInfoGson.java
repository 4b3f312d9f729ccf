/*
 * Converts TermsInfo values to and from a JSON object with the single key tc, whose value is
 * passed to Gson's adapter for com.peltara.provisioning.model.Terms. TermsInfo.typeAdapter
 * supplies the Gson instance, and the Terms delegate is looked up on first use and then cached.
 * Reading fills a TermsInfo builder and returns the result of build(), while writing reads
 * getTc().
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

final class AutoValueTermsInfoGson extends AbstractTermsInfo {
    /**
     * Passes the single tc value to AbstractTermsInfo unchanged.
     */
    AutoValueTermsInfoGson(com.peltara.provisioning.model.Terms tc) {
        super(tc);
    }

    static final class TermsInfoTypeAdapter extends com.google.gson.TypeAdapter<com.peltara.plugin.attsn.internal.provisioning.model.TermsInfo> {

        private final com.google.gson.Gson gson;
        /**
         * Volatile so that a Terms adapter cached by one thread is seen by the others; concurrent
         * first calls only repeat the lookup.
         */
        private volatile com.google.gson.TypeAdapter<com.peltara.provisioning.model.Terms> tcAdapter;

        TermsInfoTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes {"tc": ...}, or {"tc": null} when getTc() returns null; a null TermsInfo itself
         * becomes a bare JSON null.
         */
        @Override
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final com.peltara.plugin.attsn.internal.provisioning.model.TermsInfo object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("tc");
            if (object.getTc() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<com.peltara.provisioning.model.Terms> tcAdapter = this.tcAdapter;
                if (tcAdapter == null) {
                    tcAdapter = this.gson.getAdapter(com.peltara.provisioning.model.Terms.class);
                    this.tcAdapter = tcAdapter;
                }
                tcAdapter.write(jsonWriter, object.getTc());
            }
            jsonWriter.endObject();
        }

        @Override
        public com.peltara.plugin.attsn.internal.provisioning.model.TermsInfo read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            final com.peltara.plugin.attsn.internal.provisioning.model.TermsInfo.TermsInfoBuilder builder = com.peltara.plugin.attsn.internal.provisioning.model.TermsInfo.builder();
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                // A "tc": null member is skipped, so setTc is never called with null and the
                // builder's tc stays unset.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "tc": {
                        com.google.gson.TypeAdapter<com.peltara.provisioning.model.Terms> tcAdapter = this.tcAdapter;
                        if (tcAdapter == null) {
                            tcAdapter = this.gson.getAdapter(com.peltara.provisioning.model.Terms.class);
                            this.tcAdapter = tcAdapter;
                        }
                        builder.setTc(tcAdapter.read(jsonReader));
                        break;
                    }
                    // Keys other than tc are discarded along with their full value, so
                    // {"tc":{...},"x":[1,2]} still produces a TermsInfo.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public java.lang.String toString() {
            return "TypeAdapter(" + "TermsInfo" + ")";
        }
    }
}
