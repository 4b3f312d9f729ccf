/*
 * Turns a VpnConfigRequest into an SDK VpnProfile: credentials are built first from the request's
 * password, certificate data and alias, and a null result makes createProfile return null, which
 * callers must check.
 */
package com.peltara.vpn.store;

import com.att.vpnsdk.IkeAuthMethod;
import com.att.vpnsdk.VpnProfile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.peltara.vpn.api.VpnConfigRequest;

/**
 * Factory class to create AttVpnConnectionProfile objects
 *
 */
class VpnConnectionProfileFactory {

  private final static Logger LOG = LoggerFactory.getLogger(VpnConnectionProfileFactory.class);

  private static final String LOG_TAG = "SnVpn";

  private final VpnCredentialsFactory credentialsFactory;

  VpnConnectionProfileFactory(VpnCredentialsFactory credentialsFactory) {
    this.credentialsFactory = credentialsFactory;
  }

  VpnProfile createProfile(VpnConfigRequest configRequest) {
    LOG.debug("{}: creating AttVpnConnectionProfile from {}.", LOG_TAG, configRequest);
    VpnCredentialsBase credentials = credentialsFactory.createCredentials(
        configRequest.getPkcs12Password(),
        configRequest.getCertificateData(),
        configRequest.getCertificateAlias()
    );
    if (credentials == null) {
      LOG.error("{} could not create AttVpnConnectionProfile, VpnCredentials = null.",
          LOG_TAG);
      return null;
    }

    return buildProfile(configRequest, credentials);
  }

  private VpnProfile buildProfile(VpnConfigRequest configRequest,
      VpnCredentialsBase credentials) {
    // Name and protocol are fixed, certificate-based IKEv2 with the profile name "Secure VPN";
    // only the username comes from the request, while the certificate bytes and password come from
    // the credentials.
    final VpnProfile profile = new VpnProfile();
    profile.setUsername(configRequest.getUsername());
    profile.setProfileName(String.valueOf("Secure VPN"));
    profile.setProtocol(IkeAuthMethod.IKEV2_CERT);
    profile.setCertificate(credentials.getPkcs12Certificate());
    // String.valueOf picks the char[] overload here, so the password characters become the string
    // rather than an array description.
    profile.setPassword(String.valueOf(credentials.getPassword()));

    return profile;
  }
}
