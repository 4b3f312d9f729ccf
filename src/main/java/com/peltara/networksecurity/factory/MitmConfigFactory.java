/*
 * Exposes a MitmConfigNetworkSource under the MitmConfigSource type, which compiles only because
 * the network source is a subtype of that interface. get pulls a source from mitmConfigProvider,
 * passes it to the module, then returns it.
 */
package com.peltara.networksecurity.factory;

import com.peltara.plugin.network.internal.config.MitmConfigNetworkSource;
import com.peltara.targeting.mode.MitmConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MITM config network source as the MitmConfigSource binding.
 *
 */
public final class MitmConfigFactory implements Factory<MitmConfigSource> {
    private final NetworkSecurityModule module;
    private final Provider<MitmConfigNetworkSource> mitmConfigProvider;

    public MitmConfigFactory(NetworkSecurityModule module,
            Provider<MitmConfigNetworkSource> mitmConfigProvider) {

        this.module = module;
        this.mitmConfigProvider = mitmConfigProvider;
    }

    public static MitmConfigFactory create(NetworkSecurityModule module,
            Provider<MitmConfigNetworkSource> mitmConfigProvider) {
        return new MitmConfigFactory(module, mitmConfigProvider);
    }

    public static MitmConfigSource provideMitmConfig(NetworkSecurityModule instance,
            MitmConfigNetworkSource mitmConfig) {
        // Called for its effect on the module; any value it returns is dropped, and the object
        // handed back is the same mitmConfig passed in, so a null source reaches this call before
        // checkNotNull can reject it.
        instance.bindConfigRequestHandler(mitmConfig);
                return Preconditions.checkNotNull(mitmConfig, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MitmConfigSource get() {
        return provideMitmConfig(module, mitmConfigProvider.get());
    }
}
