package com.peltara.vpn.sdk.api.model;

/**
 * One Wi-Fi network seen in a scan, handed to the VPN SDK: SSID, security capabilities and
 * channel frequency. Built with {@link #builder()}.
 */
public final class WifiNetwork {
    private final String ssid;
    private final String capabilities;
    private final int frequency;

    private WifiNetwork(String ssid, String capabilities, int frequency) {
        this.ssid = ssid;
        this.capabilities = capabilities;
        this.frequency = frequency;
    }

    public static WifiNetworkBuilder builder() {
        return new WifiNetworkBuilder();
    }

    public String getSsid() {
        return ssid;
    }

    /** The security schemes, as in android.net.wifi.ScanResult.capabilities. */
    public String getCapabilities() {
        return capabilities;
    }

    /** The channel frequency in MHz. */
    public int getFrequency() {
        return frequency;
    }

    @Override
    public String toString() {
        return "WifiNetwork{ssid=" + ssid + ", capabilities=" + capabilities + ", frequency=" + frequency + "}";
    }

    public static final class WifiNetworkBuilder {
        private String ssid;
        private String capabilities;
        private int frequency;

        private WifiNetworkBuilder() {
        }

        public WifiNetworkBuilder ssid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public WifiNetworkBuilder capabilities(String capabilities) {
            this.capabilities = capabilities;
            return this;
        }

        public WifiNetworkBuilder frequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        public WifiNetwork build() {
            return new WifiNetwork(ssid, capabilities, frequency);
        }
    }
}
