package com.peltara.crypto.primitives;

import java.security.cert.Certificate;

/** Holds a key store certificate. */
public class CertificateHolder {
  private final Certificate certificate;

  public CertificateHolder(Certificate certificate) {
    this.certificate = certificate;
  }

  public Certificate getCertificate() {
    return certificate;
  }
}
