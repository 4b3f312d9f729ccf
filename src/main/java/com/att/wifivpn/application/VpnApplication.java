/*
 * Android Application that sets up shared services in onCreate and then answers VPN session
 * queries by delegating to two property objects. onCreate initializes Firebase, stores this
 * instance in ApplicationHolder, builds the AppComponent through the subclass's buildComponent,
 * installs it in Components behind a ContextHolder and runs its initializer. Only after that does
 * it create the objects that each overridden getter except getPermissionIntent reads, and last it
 * registers itself with NetworkClientFactory.
 */
package com.att.wifivpn.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.peltara.ApplicationHolder;
import com.peltara.androidcommons.util.RxCompat;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.messaging.inject.MessagingModule;
import com.peltara.provider.settings.SettingsModule;
import com.peltara.evsaza.di.EvsazaModule;
import com.peltara.feature.ui.vpn.activity.VpnActivity;
import com.peltara.evsaza.EvsazaGuidProvider;
import com.peltara.net.Luci;
import com.peltara.net.NetworkClientFactory;
import com.peltara.net.VpnSession;
import com.peltara.net.routing.Routes;
import com.peltara.safebrowsing.SafeBrowsingPropertiesProvider;
import com.peltara.net.error.VpnPropertiesGenerator;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;

public abstract class VpnApplication extends Application implements VpnSession {

    /**
     * Both fields stay null until onCreate assigns them, so a getter called earlier throws
     * NullPointerException.
     */
    VpnPropertiesGenerator settingsClient;
    SafeBrowsingPropertiesProvider safeBrowsingService;

    @Override
    public Luci.ConnectionMode getStatus() {
        return safeBrowsingService.getLuciConfig();
    }

    @Override
    public LinkedHashMap<InetAddress, InetAddress> getAddressMap() {
        // The address map, running state, both endpoints, both intercept addresses and the local
        // port all come from the one VpnPropertiesGenerator created in onCreate.
        return settingsClient.getLinkProperties();
    }

    @Override
    public boolean isRunning() {
        return settingsClient.isInterceptEnabled();
    }

    @Override
    public Routes getSecondaryEndpoint() {
        return settingsClient.createIpv6VpnProperties();
    }

    @Override
    public Routes getPrimaryEndpoint() {
        return settingsClient.createIpv4VpnProperties();
    }

    @Override
    public Intent getPermissionIntent() {
        // Builds a new explicit Intent for VpnActivity on each call, with this application as the
        // Context; nothing is started here.
        return new Intent(this, VpnActivity.class);
    }

    @Override
    public InetSocketAddress getLocalAddress() {
        return settingsClient.getLuciInterceptIpv4Address();
    }

    @Override
    public Luci.StartOptions getOptions() {
        return safeBrowsingService.getSafeBrowsingMode();
    }

    @Override
    public Integer getLocalPort() {
        return settingsClient.getVpnMtu();
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        return settingsClient.getLuciInterceptIpv6Address();
    }

    protected SettingsModule createSettingsStore() {
        return new SettingsModule();
    }

    /**
     * Fully qualified because a different AppModule class exists in this package; this one is
     * built from the application itself.
     */
    protected com.peltara.app.context.AppModule createContextHelper() {
        return new com.peltara.app.context.AppModule(this);
    }

    protected MessagingModule createSecurityConfig() {
        return new MessagingModule(NoOpLookupSource.INSTANCE);
    }

    protected EvsazaModule createGuidProvider() {
        // The GUID provider has no value to give: getGuid returns null on every call.
        return new EvsazaModule(new EvsazaGuidProvider() {
            @Override
            public String getGuid() {
                return null;
            }
        });
    }

    @Override
    @SuppressLint("MParticleInitialization")
    public void onCreate() {
        super.onCreate();
        RxCompat.applyRxUnsafeWorkaround();
        FirebaseApp.initializeApp(this);

        ApplicationHolder.setTestMode(true);
        ApplicationHolder.setApplication(this);
        // The subclass builds the component only after ApplicationHolder holds this application,
        // so component code that reads the holder during construction finds it.
        AppComponent component = buildComponent();

        final ContextHolder contextHolder = new ContextHolder(component);
        Components.setComponentProvider(contextHolder);
        component.initializer().initialize();

        // These are assigned after component initialization, so any initializer code that calls
        // the VPN getters would still see null fields.
        settingsClient = new VpnPropertiesGenerator();
        // This DNS-only mode is the value getOptions returns.
        safeBrowsingService = new SafeBrowsingPropertiesProvider(Luci.StartOptions.SAFEBROWSING_MODE_DNS_ONLY);
        // Registration comes last, so the network client receives this session with both property
        // objects already set.
        NetworkClientFactory.getInstance().register(this);
    }

    /**
     * Hands the component out as the ApplicationProvider that ContextHolder gives to Components.
     */
    static ApplicationProvider access$3000(AppComponent component) {
        return component;
    }

    public abstract AppComponent buildComponent();
}
