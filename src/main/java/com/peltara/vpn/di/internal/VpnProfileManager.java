package com.peltara.vpn.di.internal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

/**
 * Ties together the cached profile store, the remote profile gateway and certificate expiry
 * checks.
 */
public class VpnProfileManager {

    private final Logger logger = LoggerFactory.getLogger(VpnProfileManager.class);

    private final VpnProfileRepository profileStore;
    private final VpnProfileGateway profileService;
    private final CertificateValidator certificateValidator;

    public VpnProfileManager(VpnProfileRepository profileStore,
                      VpnProfileGateway profileService,
                      CertificateValidator certificateValidator) {
        this.profileStore = profileStore;
        this.profileService = profileService;
        this.certificateValidator = certificateValidator;
    }

    /**
     * Fetch a profile. Clears any data from cache. Does not store the data.
     *
     * @return the VPN profile.
     */
    public Single<VpnConfigRequest> fetchProfile(String networkName) {
        // The cache is cleared before the fetch, and the fetched profile is never written back
        // here. Callers must store it themselves.
        profileStore.clearProfileCache();
        return profileService.fetchProfile(networkName, null);
    }

    /**
     * Check if certificates from cached vpn profile has expired.
     *
     * @return true if certificates from cached vpn profiles has expired or no profile is cached.
     */
    boolean isCachedCertificateExpired() {
        logger.info("SnVpn checking VpnProfile from cache...");
        boolean bExpiredCertificatesFromCache = false;
        // With no stored key this returns true. A key whose value can't be read makes getProfile()
        // return null, and the result is true as well.
        if (profileStore.hasProfile()) {
            VpnConfigRequest cachedVpnProfile = profileStore.getProfile();
            if (cachedVpnProfile != null) {
                // The copy keeps the profile's own peer certificate list unchanged when the
                // private key is appended. The key is checked for expiry together with the
                // certificates.
                List<String> certificateList = new ArrayList<>(cachedVpnProfile.getPeerCertificates());
                certificateList.add(cachedVpnProfile.getPrivateKey());
                if (!certificateValidator.hasCertificateExpired(certificateList)) {
                    logger.info("SnVpn cached VpnProfile has not expired. Return cached VpnProfile.");
                } else {
                    logger.info("SnVpn cached VpnProfile has expired.");
                    bExpiredCertificatesFromCache = true;
                }
            } else {
                bExpiredCertificatesFromCache = true;
            }
            logger.info("SnVpn isCachedCertificateExpired = " + bExpiredCertificatesFromCache);
            return bExpiredCertificatesFromCache;
        } else {
            logger.info("SnVpn No VpnProfile found in Cache ");
            return true;
        }
    }
}
