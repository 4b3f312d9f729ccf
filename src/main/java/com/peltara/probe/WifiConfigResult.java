/*
 * Immutable holder for the Wi-Fi hostname, BSSID and SSID. It is built through the nested Builder,
 * which may set any subset of the fields before build.
 */
package com.peltara.probe;

/**
 * Immutable value object containing data about wifi network configuration.
 */
public class WifiConfigResult {

    private final String bssid;
    private final String hostname;
    private final String ssid;

    /**
     * Arguments come in ssid, bssid, hostname order. Null arguments become empty strings, so no
     * getter returns null.
     */
    WifiConfigResult(String ssid, String bssid, String hostname) {
        this.ssid = ssid != null ? ssid : "";
        this.bssid = bssid != null ? bssid : "";
        this.hostname = hostname != null ? hostname : "";
    }

    public String getBssid() {
        return bssid;
    }

    public String getHostname() {
        return hostname;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WifiConfigResult{");
        sb.append("mSsid='").append(ssid).append('\'');
        sb.append(", mBssid='").append(bssid).append('\'');
        sb.append(", mHostname='").append(hostname).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Fields never set stay null and become empty strings in the result. One builder can call
     * build many times, and each call copies its current values into a new result.
     */
    public static class Builder {

        private String ssid;
        private String bssid;
        private String hostname;

        public Builder setBssid(String bssid) {
            this.bssid = bssid;
            return this;
        }

        public Builder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        public Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public WifiConfigResult build() {
            return new WifiConfigResult(ssid, bssid, hostname);
        }
    }
}
