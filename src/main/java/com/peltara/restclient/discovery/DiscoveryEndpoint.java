/*
 * Holds one named endpoint from a discovery listing, with its URL and an optional keymaster
 * service name, and supplies a Gson deserializer that builds it from a JSON object. The
 * deserializer reads "name", the "href" inside the "link" object, and "keymaster_service_name"
 * when present, leaving that last one null otherwise.
 */
package com.peltara.restclient.discovery;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class DiscoveryEndpoint {
    private final String name;
    private final String url;
    private final String keymasterServiceName;

    public DiscoveryEndpoint(String name, String url, String keymasterServiceName) {
        this.name = name;
        this.url = url;
        this.keymasterServiceName = keymasterServiceName;
    }

    public String getKeymasterServiceName() {
        return keymasterServiceName;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public static class DiscoveryEndpointDeserializer implements JsonDeserializer<DiscoveryEndpoint> {
        @Override
        public DiscoveryEndpoint deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Arrays, primitives and JSON null are rejected before any field is read.
            if (!json.isJsonObject()) {
                throw new JsonParseException("Unable to convert to DiscoveryEndpoint, is not an object");
            }

            JsonObject object = json.getAsJsonObject();
            // Any failure inside this block, such as a missing "name" or "link" key that makes
            // get() return null, is rethrown as a JsonParseException with the original as its
            // cause.
            try {
                String name = object.get("name").getAsString();
                // keymaster_service_name is optional
                String keymasterServiceName = object.has("keymaster_service_name")
                        ? object.get("keymaster_service_name").getAsString() : null;
                String url = object.get("link").getAsJsonObject().get("href").getAsString();

                if (name == null || url == null) {
                    throw new JsonParseException("Name or url was null");
                }

                return new DiscoveryEndpoint(name, url, keymasterServiceName);
            } catch (Exception e) {
                throw new JsonParseException("Unable to parse discovery endpoint", e);
            }
        }
    }
}
