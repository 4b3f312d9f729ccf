package com.peltara.plugin.location.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable value for one location request; all fields are handed unchanged to
 * AbstractLocationInitiatorDetails.
 */
final class LocationInitiatorDetailsValue extends AbstractLocationInitiatorDetails {

    LocationInitiatorDetailsValue(
            final LocationInitiatorDetails.LocationInitiator locationInitiator,
            final int maxLocationAccuracy,
            final int secondsToMonitor,
            final String cmdId,
            final String cmdType) {
        super(locationInitiator,
                maxLocationAccuracy,
                secondsToMonitor,
                cmdId,
                cmdType);
    }

    /**
     * Gson adapter for LocationInitiatorDetails. The nested adapters are fetched from Gson on
     * first use and cached in volatile fields.
     */
    static final class LocationInitiatorDetailsTypeAdapter
            extends TypeAdapter<LocationInitiatorDetails> {
        private final Gson gson;
        /**
         * If two threads race, each may fetch an adapter from Gson and the later write wins. Every
         * field still ends up holding a usable adapter.
         */
        private volatile TypeAdapter<LocationInitiatorDetails.LocationInitiator>
                locationInitiatorAdapter;
        /**
         * Shared by maxLocationAccuracy and secondsToMonitor, so the first of them to be written
         * or read fills it for both.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by cmdId and cmdType in the same way as the integer adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;

        LocationInitiatorDetailsTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "LocationInitiatorDetails" + ")";
        }

        @Override
        public void write(final JsonWriter out, final LocationInitiatorDetails value)
                throws IOException {
            // A null object is handled before any field name is emitted, so no partial object is
            // started.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Fields are always emitted in this order: locationInitiator, maxLocationAccuracy,
            // secondsToMonitor, cmdId, cmdType.
            out.beginObject();
            out.name("locationInitiator");
            // Null references are written explicitly rather than left out, so the output keeps all
            // five names.
            if (value.getLocationInitiator() == null) {
                out.nullValue();
            } else {
                TypeAdapter<LocationInitiatorDetails.LocationInitiator> locationInitiatorAdapter =
                        this.locationInitiatorAdapter;
                if (locationInitiatorAdapter == null) {
                    locationInitiatorAdapter =
                            this.gson.getAdapter(
                                    LocationInitiatorDetails.LocationInitiator.class);
                    this.locationInitiatorAdapter = locationInitiatorAdapter;
                }
                locationInitiatorAdapter.write(out, value.getLocationInitiator());
            }
            // The two int fields are primitives, so they are always written as numbers and never
            // as null.
            out.name("maxLocationAccuracy");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(out, Integer.valueOf(value.getMaxLocationAccuracy()));
            out.name("secondsToMonitor");
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                integerAdapter1 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter1;
            }
            integerAdapter1.write(out, Integer.valueOf(value.getSecondsToMonitor()));
            out.name("cmdId");
            if (value.getCmdId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getCmdId());
            }
            out.name("cmdType");
            if (value.getCmdType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(out, value.getCmdType());
            }
            out.endObject();
        }

        @Override
        public LocationInitiatorDetails read(final JsonReader in) throws IOException {
            // A JSON null in place of the whole object reads back as null, not as a value with
            // default fields.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // These defaults survive when a name is missing or its value is null. The ints stay 0
            // and the references stay null.
            LocationInitiatorDetails.LocationInitiator locationInitiator = null;
            int maxLocationAccuracy = 0;
            int secondsToMonitor = 0;
            String cmdId = null;
            String cmdType = null;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A null value for any name is consumed here before the switch, so no field
                // adapter ever sees a null token.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    switch (_name) {
                        case "locationInitiator": {
                            TypeAdapter<LocationInitiatorDetails.LocationInitiator>
                                    locationInitiatorAdapter = this.locationInitiatorAdapter;
                            if (locationInitiatorAdapter == null) {
                                locationInitiatorAdapter = this.gson.getAdapter(
                                        LocationInitiatorDetails.LocationInitiator.class);
                                this.locationInitiatorAdapter = locationInitiatorAdapter;
                            }
                            locationInitiator = locationInitiatorAdapter.read(in);
                            continue;
                        }
                        case "maxLocationAccuracy": {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            // Null never reaches intValue() here, because null tokens were already
                            // consumed above.
                            maxLocationAccuracy = integerAdapter.read(in).intValue();
                            continue;
                        }
                        case "secondsToMonitor": {
                            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                            if (integerAdapter1 == null) {
                                integerAdapter1 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter1;
                            }
                            secondsToMonitor = integerAdapter1.read(in).intValue();
                            continue;
                        }
                        case "cmdId": {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            cmdId = stringAdapter.read(in);
                            continue;
                        }
                        case "cmdType": {
                            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                            if (stringAdapter1 == null) {
                                stringAdapter1 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter1;
                            }
                            cmdType = stringAdapter1.read(in);
                            continue;
                        }
                        // Names other than the five known ones change no field, so extra keys do
                        // not fail the read.
                        default: {
                            in.skipValue();
                            continue;
                        }
                    }
                }
            }
            in.endObject();
            // Duplicate names are allowed. The last occurrence in the input wins.
            return new LocationInitiatorDetailsValue(
                    locationInitiator,
                    maxLocationAccuracy,
                    secondsToMonitor,
                    cmdId,
                    cmdType);
        }
    }
}
