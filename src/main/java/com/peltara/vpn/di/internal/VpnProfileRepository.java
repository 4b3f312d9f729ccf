/*
 * Keeps a single VPN profile as JSON in a SecureStore under the key vpn_profile and reads it back
 * as a VpnConfigRequest. storeProfile() copies the request's certificates, private key, gateway
 * URL, excluded apps and timestamp into a Profile and serializes it. getProfile() parses the JSON
 * and converts it back through Profile.toVpnProfile(). onCreate() runs migrateValue on the same
 * key at application start. Encryption and JSON errors are logged, not thrown, so a failed read
 * returns null.
 */
package com.peltara.vpn.di.internal;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.peltara.app.EncryptionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.vpn.core.Profile;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;

import org.apache.commons.lang3.StringUtils;

public class VpnProfileRepository implements ApplicationOnCreateListener {

    private static final Logger logger = LoggerFactory.getLogger(VpnProfileRepository.class);
    /**
     * Built once in the constructor with the VPN type adapters registered, and used by both
     * storeProfile and getProfile, so writes and reads share one format.
     */
    final Gson gson;
    private final SecureStore encryptedStorage;

    VpnProfileRepository(SecureStore encryptedStorage){
        this.encryptedStorage = encryptedStorage;
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(VpnGsonTypeAdapterFactory.create());
        this.gson = builder.create();
    }

    public void storeProfile(VpnConfigRequest vpnProfile){
        // A null profile is a logged no-op; any profile already stored is kept.
        if(vpnProfile==null){
            logger.warn("attempt to store a null vpnProfile object");
            return;
        }

        try {
            // getConfig() is dereferenced twice, so a profile without config throws out of this
            // method. Only JsonIOException and EncryptionException are caught.
            String json = gson.toJson(Profile.builder()
                    .setDeviceCertificate(vpnProfile.getCertificate())
                    .setCaCertificates(vpnProfile.getPeerCertificates())
                    .setDevicePrivateKey(vpnProfile.getPrivateKey())
                    .setIpsecGateway(vpnProfile.getUrl())
                    .setExcludedApps(vpnProfile.getConfig().getExcludedApps())
                    .setTimestamp(vpnProfile.getConfig().getTimestamp())
                    .build());
            encryptedStorage.putValue("vpn_profile", json);
        } catch (JsonIOException e) {
            logger.error("couldn't convert VPNProfile to json", e);
        } catch (EncryptionException e) {
            logger.error("couldn't update VPNProfile", e);
        }
    }

    @Override
    public void onCreate() {
        try {
            // A failed migration is only logged, so application start goes on.
            encryptedStorage.migrateValue("vpn_profile");
        } catch (EncryptionException e) {
            logger.error("Could not encrypt insecure VpnProfile.", e);
        }
    }

    public void clearProfileCache(){
        encryptedStorage.remove("vpn_profile");
    }

    public VpnConfigRequest getProfile(){
        try {
            String json = encryptedStorage.getValue("vpn_profile");

            // StringUtils.isEmpty treats both null and "" as no profile, and the method returns
            // null without calling Gson.
            if(!StringUtils.isEmpty(json)) {
                Profile profile = gson.fromJson(json, Profile.class);
                return profile.toVpnProfile();
            }
            return null;
        } catch (JsonIOException | JsonSyntaxException e) {
            logger.error("couldn't parse VPNProfile json", e);
            return null;
        } catch (EncryptionException e) {
            logger.error("couldn't get VPNProfile", e);
            return null;
        }
    }

    /**
     * Checks only that the key is present; a value that can't be decrypted or parsed still gives
     * true here while getProfile() returns null.
     */
    public boolean hasProfile(){return encryptedStorage.contains("vpn_profile");}
}
