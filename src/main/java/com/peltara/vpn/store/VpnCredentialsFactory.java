package com.peltara.vpn.store;

import android.util.Base64;

import com.peltara.components.ComponentSettings;
import com.peltara.vpn.cert.logging.api.CertLogger;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Turns the PKCS#12 data of a VPN profile (Base64) and its password into {@link VpnCredentials}.
 * The bundle must open with the password and hold the named alias; otherwise there are no
 * credentials (null).
 */
class VpnCredentialsFactory {
  private static final Logger LOG = LoggerFactory.getLogger(VpnCredentialsFactory.class);

  private final ComponentSettings componentSettings;
  private final CertLogger certLogger;

  VpnCredentialsFactory(ComponentSettings componentSettings, CertLogger certLogger) {
    this.componentSettings = componentSettings;
    this.certLogger = certLogger;
  }

  VpnCredentialsBase createCredentials(String pkcs12Password, String certificateData,
      String certificateAlias) {
    if (pkcs12Password == null || certificateData == null || certificateData.isEmpty()) {
      LOG.error("SnVpn no certificate data or password, no credentials");
      return null;
    }
    byte[] pkcs12;
    try {
      pkcs12 = Base64.decode(certificateData, Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      LOG.error("SnVpn certificate data is not Base64", e);
      return null;
    }
    char[] password = pkcs12Password.toCharArray();
    try {
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      keyStore.load(new ByteArrayInputStream(pkcs12), password);
      if (certificateAlias != null && !keyStore.containsAlias(certificateAlias)) {
        LOG.error("SnVpn certificate alias {} not in the PKCS#12 bundle", certificateAlias);
        return null;
      }
      ByteArrayOutputStream info = new ByteArrayOutputStream();
      info.write(("aliases=" + keyStore.size() + " alias=" + certificateAlias)
          .getBytes(StandardCharsets.UTF_8));
      certLogger.writeVpnCertificateInfo(info);
    } catch (GeneralSecurityException | IOException e) {
      LOG.error("SnVpn could not open the PKCS#12 bundle", e);
      return null;
    }
    return VpnCredentialsBase.builder()
        .setPassword(password)
        .setPkcs12Certificate(pkcs12)
        .build();
  }
}
