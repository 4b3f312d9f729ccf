/*
 * Protobuf enum of thirty threat categories, each carrying the wire number that getValue returns.
 * The numbers run 1 to 30 in declaration order, one above the ordinal, so ROOT_ENABLER is ordinal
 * 0 and value 1. No constant uses 0, and changing a number changes what is sent.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum ThreatClassification implements ProtoEnum {
  ROOT_ENABLER(1),
  RISKWARE(2),
  ADWARE(3),
  CHARGEWARE(4),
  DATA_LEAK(5),
  TROJAN(6),
  WORM(7),
  VIRUS(8),
  EXPLOIT(9),
  BACKDOOR(10),
  BOT(11),
  APP_DROPPER(12),
  CLICK_FRAUD(13),
  SPAM(14),
  SPYWARE(15),
  SURVEILLANCEWARE(16),
  VULNERABILITY(17),
  UNKNOWN(18),
  ROOT_JAILBREAK(19),
  CONNECTIVITY(20),
  TOLL_FRAUD(21),
  SIDELOADED_APP(22),
  ACTIVE_MITM(23),
  BLACKLISTED_APP(24),
  ROGUE_WIFI(25),
  NON_APP_STORE_SIGNER(26),
  ACCESS_CONTROL_VIOLATION(27),
  NO_DEVICE_LOCK(28),
  OUT_OF_DATE_OS(29),
  OUT_OF_DATE_ASPL(30);

  private final int value;

  private ThreatClassification(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
