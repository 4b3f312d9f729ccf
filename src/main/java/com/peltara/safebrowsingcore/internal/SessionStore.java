package com.peltara.safebrowsingcore.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.restclient.RestComponent;
import com.peltara.restclient.UserAgentConfig;
import com.peltara.securedns.SessionInfoProvider;
import com.peltara.securedns.SessionInfoRequest;

/**
 * What a secure DNS session is requested with: this installation's id (made once and kept in the
 * Safe Browsing preferences), the application package as tenant and the REST user agent.
 */
public class SessionStore implements SessionInfoProvider {
    static final String INSTALL_ID_KEY = "SecureDnsInstallId";

    private final Context context;

    public SessionStore() {
        this(Components.getComponent(AppComponent.class).getApplication());
    }

    SessionStore(Context context) {
        this.context = context;
    }

    @Override
    public SessionInfoRequest getSessionInfo() {
        UserAgentConfig userAgent = Components.getComponent(RestComponent.class).getUserAgent();
        String agent = userAgent == null ? "" : userAgent.getName() + "/" + userAgent.getVersion();
        return new SessionInfoRequest(getInstallId(), context.getPackageName(), agent);
    }

    synchronized String getInstallId() {
        SharedPreferences prefs = context.getSharedPreferences("SafeBrowsing", Context.MODE_PRIVATE);
        String id = prefs.getString(INSTALL_ID_KEY, null);
        if (id == null) {
            id = Components.getComponent(AppComponent.class).getUuidGenerator().generateUuid();
            prefs.edit().putString(INSTALL_ID_KEY, id).apply();
        }
        return id;
    }
}
