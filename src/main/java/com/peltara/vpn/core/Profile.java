/*
 * Abstract VPN profile made of six Gson-named getters, a builder that creates the generated value
 * class, and a conversion into the VpnConfigRequest that VpnOperations.connect takes.
 */
package com.peltara.vpn.core;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.config.VpnConfig;
import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Profile {

    @SerializedName("ipsecGateway")
    public abstract String getIpsecGateway();

    @SerializedName("deviceCertificate")
    public abstract String getDeviceCertificate();

    @SerializedName("devicePrivateKey")
    public abstract String getDevicePrivateKey();

    /**
     * Read and written in JSON as peerCaCertificates, not caCertificates.
     */
    @SerializedName("peerCaCertificates")
    public abstract List<String> getCaCertificates();

    @SerializedName("excludedApps")
    public abstract List<String> getExcludedApps();

    @SerializedName("timestamp")
    public abstract long getTimestamp();

    /**
     * Returns a new adapter bound to the given Gson on each call.
     */
    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new GeneratedProfile.ProfileTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class ProfileBuilder {
        public abstract Profile.ProfileBuilder setIpsecGateway(String ipsecGateway);

        public abstract Profile.ProfileBuilder setDeviceCertificate(String certificate);

        public abstract Profile.ProfileBuilder setDevicePrivateKey(String privateKey);

        public abstract Profile.ProfileBuilder setCaCertificates(List<String> caCertificates);

        public abstract Profile.ProfileBuilder setExcludedApps(List<String> excludedApps);

        public abstract Profile.ProfileBuilder setTimestamp(long timestamp);

        public abstract Profile build();
    }

    /**
     * Every builder starts empty, and all six setters must be called before build succeeds.
     */
    public static Profile.ProfileBuilder builder() {
        return new AutoValueProfile.Builder();
    }

    /**
     * Converts this profile to a {@link VpnConfigRequest}.
     *
     * @return a {@link VpnConfigRequest}.
     */
    public VpnConfigRequest toVpnProfile() {
        // The excluded apps and the timestamp travel together in a VpnConfig. The gateway becomes
        // the request URL, and the CA list becomes the peer certificates.
        VpnConfig config = new VpnConfig(getExcludedApps(), getTimestamp());
        VpnConfigRequest.Builder builder = VpnConfigRequest.builder();
        builder.setUrl(getIpsecGateway());
        builder.setPeerCertificates(getCaCertificates());
        builder.setCertificate(getDeviceCertificate());
        builder.setPrivateKey(getDevicePrivateKey());
        builder.setConfig(config);
        return builder.build();
    }
}
