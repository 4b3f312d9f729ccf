package com.peltara.plugin.partnercommons.sim;

import java.util.Set;

/**
 * A partner's SIM cards: the operator codes (MCC+MNC) they carry and the partner id they stand
 * for.
 */
public interface SimInfo {

    String getPartnerId();

    Set<String> getOperatorCodes();
}
