package policy.actions;

import com.squareup.wire.ProtoEnum;

/**
 * Values are wire numbers grouped by hundreds per area, with gaps. Ordinals diverge from values
 * after NOTIFY: QUARANTINE has ordinal 3 but value 4. Encode and decode through getValue.
 * INHERITED sits apart at 9999.
 */
public enum ActionType implements ProtoEnum {

  NOTHING(               0), // no action
  DETECT(                1), // generate a dashboard event
  NOTIFY(                2), // generate notification event
  QUARANTINE(            4), // block from accessing network resources
  MONITOR(               5), // generate event for security operation
  REMEDIATE(             6), // follow remediation actions as specified in threat

  CREATE_SNAPSHOT(      100), // create a data snapshot

  CREATE_NOTIFICATION(  200), // Create a notification for a set of rules
  UPDATE_NOTIFICATION(  201), // Update a notification for a set of rules

  CONTENT_BLOCK_AND_ALERT(300),       // Block content served to the client and log an alert
  CONTENT_WARN_AND_ALERT(301),        // Show warning page but allow client to continue

  CLIENT_UPGRADE_APP( 400),           // Request Client to perform an upgrade of an app
  CLIENT_UNINSTALL_APP(401),          // Request Client to perform an un-install of an app

  AP_ASSERT_HAS_CODE_FAMILY(500),     // inventory assertion happened
  AP_ALERT(501),                      // generate an alert

  INHERITED(9999);


  private final int value;

  private ActionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant value of this enum.
   */
  public int getValue() {
    return value;
  }
}
