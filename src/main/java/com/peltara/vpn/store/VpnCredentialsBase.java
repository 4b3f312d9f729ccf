package com.peltara.vpn.store;

/**
 * The client credentials of a VPN profile: a PKCS#12 store holding the device key and
 * certificate chain, and the password that opens it. Built only through {@link #builder()}.
 */
public abstract class VpnCredentialsBase {

    public abstract char[] getPassword();

    public abstract byte[] getPkcs12Certificate();

    public static Builder builder() {
        return new VpnCredentials.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setPassword(char[] password);

        public abstract Builder setPkcs12Certificate(byte[] pkcs12Certificate);

        public abstract VpnCredentialsBase build();
    }
}
