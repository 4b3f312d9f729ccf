/*
 * Converts ServiceEligibility values to and from JSON objects with the seven keys serviceId,
 * isEligible, languagePreference, tag, eligiblePlans, ineligibilityReasons and accessId. It also
 * holds a concrete subclass whose constructor hands those seven values up to
 * AbstractServiceEligibility. ServiceEligibility.typeAdapter passes its Gson instance into
 * ServiceEligibilityTypeAdapter, which looks up delegate adapters from that Gson on first use and
 * caches them in volatile fields shared by write and read. Writing reads each getter and emits
 * every key in a fixed order. Reading walks the object's members into a ServiceEligibility builder
 * and returns the result of its build().
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

final class AutoValueServiceEligibilityGson extends AbstractServiceEligibility {
    /**
     * All seven values go straight to the superclass constructor in declaration order, so the
     * argument order here must match AbstractServiceEligibility's constructor.
     */
    AutoValueServiceEligibilityGson(java.lang.String serviceId, final boolean isEligible, final java.lang.String languagePreference, final java.lang.String tag, final java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.Plan> eligiblePlans, final java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason> ineligibilityReasons, final java.lang.String accessId) {
        super(serviceId, isEligible, languagePreference, tag, eligiblePlans, ineligibilityReasons, accessId);
    }

    /**
     * The delegate fields are volatile so a delegate stored by one thread is visible to the
     * others; if two threads race on first use, both repeat the getAdapter lookup and the last
     * store wins.
     */
    static final class ServiceEligibilityTypeAdapter extends com.google.gson.TypeAdapter<com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility> {

        /**
         * Source of every delegate adapter; it is kept so each lookup waits until a field is
         * non-null on write, or present and non-null on read.
         */
        private final com.google.gson.Gson gson;
        /**
         * Shared by the four String properties serviceId, languagePreference, tag and accessId, so
         * whichever of them is handled first fills the cache for the rest.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter;
        /**
         * The element type Plan reaches Gson only through the parameterized TypeToken built at
         * lookup time, so list elements are converted by whatever adapter that Gson resolves for
         * Plan.
         */
        private volatile com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.Plan>> eligiblePlansAdapter;
        private volatile com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason>> ineligibilityReasonsAdapter;

        ServiceEligibilityTypeAdapter(final com.google.gson.Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits a JSON object with all seven keys in the order of the name calls below; a null
         * String or list property is written as an explicit JSON null rather than omitted, so the
         * output always carries the same key set.
         */
        @Override
        public void write(final com.google.gson.stream.JsonWriter jsonWriter, final com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility object) throws java.io.IOException {
            // A null ServiceEligibility becomes a bare JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("serviceId");
            if (object.getServiceId() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local so it is read once, then fills the cache
                // on first use; the same pattern repeats before every delegate call in write and
                // read.
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getServiceId());
            }
            // There is no null check here because isEligible() returns a primitive; false is
            // written as false, never as null, and the value is boxed only to fit the
            // TypeAdapter<Boolean> signature.
            jsonWriter.name("isEligible");
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(java.lang.Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, java.lang.Boolean.valueOf(object.isEligible()));
            jsonWriter.name("languagePreference");
            if (object.getLanguagePreference() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getLanguagePreference());
            }
            jsonWriter.name("tag");
            if (object.getTag() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTag());
            }
            jsonWriter.name("eligiblePlans");
            if (object.getEligiblePlans() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.Plan>> eligiblePlansAdapter = this.eligiblePlansAdapter;
                if (eligiblePlansAdapter == null) {
                    // TypeToken.getParameterized returns a TypeToken<?>, so getAdapter yields a
                    // TypeAdapter<?> and this unchecked cast restores the List<Plan> type; the
                    // reasons list below is handled the same way.
                    eligiblePlansAdapter = (com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.Plan>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.peltara.plugin.attsn.internal.provisioning.model.Plan.class));
                    this.eligiblePlansAdapter = eligiblePlansAdapter;
                }
                eligiblePlansAdapter.write(jsonWriter, object.getEligiblePlans());
            }
            jsonWriter.name("ineligibilityReasons");
            if (object.getIneligibilityReasons() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason>> ineligibilityReasonsAdapter = this.ineligibilityReasonsAdapter;
                if (ineligibilityReasonsAdapter == null) {
                    ineligibilityReasonsAdapter = (com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason.class));
                    this.ineligibilityReasonsAdapter = ineligibilityReasonsAdapter;
                }
                ineligibilityReasonsAdapter.write(jsonWriter, object.getIneligibilityReasons());
            }
            jsonWriter.name("accessId");
            if (object.getAccessId() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAccessId());
            }
            jsonWriter.endObject();
        }

        /**
         * Mirrors write but accepts members in any order, so {"tag":"a","serviceId":"s"} calls
         * setTag("a") and then setServiceId("s").
         */
        @Override
        public com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility read(final com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A JSON null in place of the object is consumed and yields null, matching what write
            // emits for a null value.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Only setters for keys that are present with non-null values get called, so absent
            // keys leave builder properties unset and build() alone decides how to treat them.
            final com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility.ServiceEligibilityBuilder builder = com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility.builder();
            while (jsonReader.hasNext()) {
                final java.lang.String _name = jsonReader.nextName();
                // Members whose value is null are consumed and skipped before dispatch, so no
                // setter ever receives null. For example, {"isEligible":null,"tag":"x"} calls only
                // setTag("x").
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "serviceId": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setServiceId(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "isEligible": {
                        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(java.lang.Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The Boolean from the delegate is unboxed into setEligible(boolean); it
                        // cannot be null here because of the null skip above the switch.
                        builder.setEligible(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "languagePreference": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setLanguagePreference(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "tag": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setTag(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "eligiblePlans": {
                        com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.Plan>> eligiblePlansAdapter = this.eligiblePlansAdapter;
                        if (eligiblePlansAdapter == null) {
                            eligiblePlansAdapter = (com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.Plan>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.peltara.plugin.attsn.internal.provisioning.model.Plan.class));
                            this.eligiblePlansAdapter = eligiblePlansAdapter;
                        }
                        builder.setEligiblePlans(eligiblePlansAdapter.read(jsonReader));
                        break;
                    }
                    case "ineligibilityReasons": {
                        com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason>> ineligibilityReasonsAdapter = this.ineligibilityReasonsAdapter;
                        if (ineligibilityReasonsAdapter == null) {
                            ineligibilityReasonsAdapter = (com.google.gson.TypeAdapter<java.util.List<com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.peltara.plugin.attsn.internal.provisioning.model.InEligibilityReason.class));
                            this.ineligibilityReasonsAdapter = ineligibilityReasonsAdapter;
                        }
                        builder.setIneligibilityReasons(ineligibilityReasonsAdapter.read(jsonReader));
                        break;
                    }
                    case "accessId": {
                        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(java.lang.String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setAccessId(stringAdapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects and
                    // arrays included, so extra fields in the input do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace so that a reader inside an enclosing array or object
            // continues from the next token.
            jsonReader.endObject();
            // There is no try block, so anything build() throws for missing or invalid properties
            // propagates out of read unchanged.
            return builder.build();
        }

        /**
         * A fixed label naming the handled type; it does not reflect any cached delegate state.
         */
        @Override
        public java.lang.String toString() {
            return "TypeAdapter(" + "ServiceEligibility" + ")";
        }
    }
}
