package com.peltara.vpn.sdk.client.api;

import com.peltara.vpn.config.VpnConfig;

import java.util.List;

/**
 * An IPsec VPN profile handed to the SDK: gateway URL, the peer CA certificates, the device
 * certificate and private key (PEM) and the config (excluded apps, timestamp).
 * Built with {@link #builder()}.
 */
public final class VpnConfigRequest {

    private final String url;
    private final List<String> peerCertificates;
    private final String certificate;
    private final String privateKey;
    private final VpnConfig config;

    private VpnConfigRequest(Builder builder) {
        this.url = builder.url;
        this.peerCertificates = builder.peerCertificates;
        this.certificate = builder.certificate;
        this.privateKey = builder.privateKey;
        this.config = builder.config;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public List<String> getPeerCertificates() {
        return peerCertificates;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public VpnConfig getConfig() {
        return config;
    }

    @Override
    public String toString() {
        // no keys or passwords in logs
        return "VpnConfigRequest{url=" + url + ", config=" + config + "}";
    }

    public static final class Builder {
        private String url;
        private List<String> peerCertificates;
        private String certificate;
        private String privateKey;
        private VpnConfig config;

        private Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPeerCertificates(List<String> peerCertificates) {
            this.peerCertificates = peerCertificates;
            return this;
        }

        public Builder setCertificate(String certificate) {
            this.certificate = certificate;
            return this;
        }

        public Builder setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
            return this;
        }

        public Builder setConfig(VpnConfig config) {
            this.config = config;
            return this;
        }

        public VpnConfigRequest build() {
            return new VpnConfigRequest(this);
        }
    }
}
