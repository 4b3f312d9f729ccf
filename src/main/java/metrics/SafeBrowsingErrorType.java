package metrics;

import com.squareup.wire.ProtoEnum;

/**
 * Safe browsing error types.
 */
public enum SafeBrowsingErrorType implements ProtoEnum {
  /**
   * getValue, not the ordinal, is the number written to the wire. Constants may be reordered, but
   * their numbers must not change. Codes 1001 to 1003 are unused here.
   */
  SB_ERROR_NONE(0),

  /**
   * Unknown error from vendor.
   */
  SB_ERROR_VENDOR(1000),

  /**
   * Invalid config.
   */
  SB_ERROR_CONFIG_INVALID(1004),

  /**
   * Vpn server unreachable.
   */
  SB_ERROR_VPN_UNREACHABLE(1005),

  /**
   * Unknown error.
   */
  SB_ERROR_UNKNOWN(1006),

  /**
   * HMAC key not retrieved from server
   */
  SB_ERROR_HMAC_KEY_RETREIVAL(1007),

  /**
   * DNS over TLS error
   */
  SB_ERROR_DNS_OVER_TLS(1008),

  /**
   * DoH server unreachable
   */
  SB_ERROR_DOH_UNREACHABLE(1009),

  /**
   * Unable to get a DoH session
   */
  SB_ERROR_SESSION_RETRIEVAL(1010),

  /**
   * DoH transaction failed/could not complete
   */
  SB_ERROR_DOH_TXN_FAILURE(1011);

  private final int value;

  private SafeBrowsingErrorType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
