/*
 * Builds the detector pipeline with four detectors in a fixed run order; only the VPN detector
 * receives the Android Context.
 */
package com.peltara.probing.mitm;

import android.content.Context;

public class MitmDetectorFactory {

    public MasterMitmDetector createDetector(Context context) {
        return new MasterMitmDetector(
                new ProtocolParametersMitmDetector(),
                new CertificateChainMitmDetector(),
                new SslStrippingDetector(),
                new MitmVpnDetector(context)
            );
    }
}
