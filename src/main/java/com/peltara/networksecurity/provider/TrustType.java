package com.peltara.networksecurity.provider;

/**
 * What a stored trust covers: a network trusted despite its certificate, or despite other
 * anomalies. NONE is what unknown stored names read back as.
 */
public enum TrustType {
  TRUST_TYPE_NONE,
  TRUST_TYPE_CERT,
  TRUST_TYPE_ANOMALY
}
