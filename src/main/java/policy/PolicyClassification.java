/*
 * Maps each threat or compliance category to its fixed protobuf number, which getValue returns for
 * serialization.
 */
package policy;

import com.squareup.wire.ProtoEnum;

public enum PolicyClassification implements ProtoEnum {
  POLICY_CLASSIFICATION_UNKNOWN(0),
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
  /**
   * Numbers 18 and 20 are unused, so from this constant on the ordinal and the value differ.
   * ROOT_JAILBREAK has ordinal 18 but value 19, so the wire number must come from getValue and not
   * from ordinal().
   */
  ROOT_JAILBREAK(19),
  TOLL_FRAUD(21),
  SIDELOADED_APP(22),
  ACTIVE_MITM(23),
  BLACKLISTED_APP(24),
  ROGUE_WIFI(25),
  NON_APP_STORE_SIGNER(26),
  ACCESS_CONTROL_VIOLATION(27),
  NO_DEVICE_LOCK(28),
  OUT_OF_DATE_OS(29),
  OUT_OF_DATE_ASPL(30),
  VPN_NOT_ENABLED(31),
  PCP_DISABLED(32),
  UNENCRYPTED(33),
  DEVELOPER_MODE_ENABLED(34),
  USB_DEBUGGING_ENABLED(35),
  UNKNOWN_SOURCES_ENABLED(36),
  AGENT_OUTDATED(37),
  MALICIOUS_CONTENT(38),
  OFFENSIVE_CONTENT(39),
  PHISHING_CONTENT(40),
  BLACKLISTED_CONTENT(41),
  GATEWAY_ADDRESS_CHANGE(42),
  PORT_SCAN(43),
  SECURE_DNS_NOT_ENABLED(44),
  STORAGE_PERMISSION_NOT_ACCEPTED(45),
  NOTIFICATION_PERMISSION_NOT_ACCEPTED(46);

  private final int value;

  private PolicyClassification(int value) {
    this.value = value;
  }

  /**
   * Return the constant value of this enum.
   */
  public int getValue() {
    return value;
  }
}
