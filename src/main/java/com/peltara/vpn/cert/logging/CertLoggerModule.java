/*
 * Supplies an SLF4J Logger and exposes VpnCertLoggerImpl under its CertLogger interface.
 */
package com.peltara.vpn.cert.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.cert.logging.api.CertLogger;
import com.peltara.vpn.cert.logging.impl.VpnCertLoggerImpl;

/**
 * Dagger Module for getting VPN Cert logger
 */
public class CertLoggerModule {

    Logger createLogger() {
        // The logger is named after VpnCertLoggerImpl, so its output is configured under that
        // class name.
        return LoggerFactory.getLogger(VpnCertLoggerImpl.class);
    }

    CertLogger bindCertLogger(VpnCertLoggerImpl vpnCertLogger) {
        return vpnCertLogger;
    }
}
