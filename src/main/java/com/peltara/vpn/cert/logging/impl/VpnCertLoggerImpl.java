/*
 * CertLogger implementation that writes nothing to the given stream and only records a debug
 * message through the injected SLF4J Logger.
 */
package com.peltara.vpn.cert.logging.impl;

import org.slf4j.Logger;
import com.peltara.vpn.cert.logging.api.CertLogger;

import org.apache.commons.io.output.ByteArrayOutputStream;

public class VpnCertLoggerImpl implements CertLogger {

    private Logger logger;

    public VpnCertLoggerImpl(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void writeVpnCertificateInfo(ByteArrayOutputStream byteArrayOutputStream) {
            // The stream argument is neither read nor written.
            logger.debug(
                    "SnVpn VpnCertLoggerImpl writeVpnCertificateInfo - no-op");
    }
}
