package com.peltara.restclient.pinning;

import com.peltara.androidcommons.util.ImmutableCollections;

import okhttp3.CertificatePinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Container of cert pins and Hosts used to create an instance of okhttp3.CertificatePinner
 */
public class PinningConfig {
    /**
     * Every pin here is applied to every host in defaultHosts. A chain matching any one pin
     * passes, so removing a pin affects connections to all hosts.
     */
    static final List<String> defaultPins = ImmutableCollections.immutableList(new String[] {
            "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=",
            "sha256/HXXQgxueCIU5TTLHob/bPbwcKOKw6DkfsTWYHbxbqTY=",
            "sha256/K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q=",
            "sha256/iie1VXtL7HzAMF+/PVPR9xzT80kQxdZeJ+zduCB3uj0=",
            "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
    });

    /**
     * In OkHttp's pinner, "*." matches exactly one subdomain label and not the bare domain, which
     * is why "peltara.com" and "*.peltara.com" both appear.
     */
    static final List<String> defaultHosts = ImmutableCollections.immutableList(new String[] {
            "peltara.com",
            "*.peltara.com",
            "*.cloudfront.peltara.com",
            "mobilethreat.net",
            "*.mobilethreat.net",
            "*.flexilis.org",
            "*.prod1.flexilis.org",
            "*.lesprod.flexilis.org",
            "*.lkt.is",
            "*.production.lkt.is",
            "*.partners.peltara.com"
    });

    /**
     * Certificate pins applied to every host
     */
    final List<String> pins;

    /**
     * List of hostnames protected with defined pins
     */
    final List<String> hosts;

    public PinningConfig() {
        // Mutable copies, so entries can be added before buildPinner without changing the shared
        // immutable defaults.
        pins = new ArrayList<>();
        hosts = new ArrayList<>();
        pins.addAll(defaultPins);
        hosts.addAll(defaultHosts);
    }

    public CertificatePinner buildPinner() {
        // One array holds every pin and is reused for each host.
        String[] pinsArray = new String[pins.size()];
        pins.toArray(pinsArray);
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
        for (String host: hosts) {
            pinnerBuilder.add(host, pinsArray);
        }
        return pinnerBuilder.build();
    }
}
