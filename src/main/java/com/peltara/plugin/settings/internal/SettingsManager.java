package com.peltara.plugin.settings.internal;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.settings.internal.json.SettingsSerializer;
import com.peltara.plugin.settings.internal.json.SettingsSerializerRegistry;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.loadshed.LoadShedException;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.vpn.settings.Setting;
import com.peltara.vpn.settings.SettingsMarker;
import com.peltara.vpn.settings.SettingsSource;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import rx.Scheduler;

/**
 * Sends the app's settings to the server: whenever a settings source reports a change, every
 * setting of every source is serialized (by its registered serializer) and the device-scope ones
 * are PUT to the "device_settings" service, the user-scope ones to "user_settings".
 */
public class SettingsManager implements ApplicationOnCreateListener, SettingsMarker {
    private static final Logger LOG = LoggerFactory.getLogger(SettingsManager.class);

    private final Set<SettingsSource> sources;
    private final SettingsSerializerRegistry serializers;
    private final RestClientProvider restClientProvider;
    private final Scheduler scheduler;

    public SettingsManager(Set<SettingsSource> sources, SettingsSerializerRegistry serializers,
                           RestClientProvider restClientProvider, Scheduler scheduler) {
        this.sources = sources;
        this.serializers = serializers;
        this.restClientProvider = restClientProvider;
        this.scheduler = scheduler;
    }

    @Override
    public void onCreate() {
        for (SettingsSource source : sources) {
            source.getSyncResult()
                    .observeOn(scheduler)
                    .subscribe(ignored -> syncSettings(),
                            e -> LOG.error("Settings source failed", e));
        }
    }

    /** Serializes every setting and sends each scope that has any. */
    void syncSettings() {
        JSONObject device = new JSONObject();
        JSONObject user = new JSONObject();
        for (SettingsSource source : sources) {
            for (Setting setting : source.getSettings()) {
                SettingsSerializer<Setting> serializer = serializers.getSerializer(setting);
                if (serializer == null) {
                    LOG.warn("No serializer for {}", setting.getSettingClass());
                    continue;
                }
                try {
                    serializer.serialize(setting.getScope() == Setting.Scope.DEVICE ? device : user, setting);
                } catch (JSONException e) {
                    LOG.error("Could not serialize {}", setting.getSettingClass(), e);
                }
            }
        }
        if (device.length() > 0) {
            send("device_settings", device);
        }
        if (user.length() > 0) {
            send("user_settings", user);
        }
    }

    private void send(String serviceName, JSONObject settings) {
        LookoutRestRequest request = new LookoutRestRequest.RequestBuilder(serviceName, HttpMethod.PUT, ContentType.JSON)
                .setBody(settings.toString().getBytes(StandardCharsets.UTF_8))
                .build();
        try {
            RestResponse response = restClientProvider.getClient().execute(request);
            if (response.getStatusCode() / 100 != 2) {
                LOG.warn("Settings upload to {} refused, status {}", serviceName, response.getStatusCode());
            }
        } catch (RestException | LoadShedException e) {
            LOG.error("Settings upload to {} failed", serviceName, e);
        }
    }
}
