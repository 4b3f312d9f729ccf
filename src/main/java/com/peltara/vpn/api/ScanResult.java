package com.peltara.vpn.api;

/**
 * One Wi-Fi network seen in a scan.
 */
public final class ScanResult {
    private final String ssid;
    private final String capabilities;
    private final int frequency;

    public ScanResult(String ssid, String capabilities, int frequency) {
        this.ssid = ssid;
        this.capabilities = capabilities;
        this.frequency = frequency;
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
        return "ScanResult{ssid=" + ssid + ", capabilities=" + capabilities + ", frequency="
                + frequency + "}";
    }
}
