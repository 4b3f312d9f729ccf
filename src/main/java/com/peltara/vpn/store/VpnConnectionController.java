/*
 * Wraps the VPN SDK manager: connect and disconnect toggle its enabled flag through setEnabled,
 * which maps the SDK result code to a VpnResult and substitutes a per-call fallback for UNKNOWN.
 * Other methods forward location, notification and environment values to the SDK, and unregister
 * publishes a disconnected status on the shared BehaviorSubject.
 */
package com.peltara.vpn.store;

import android.location.Location;

import com.att.vpnsdk.AttVpnManager;
import com.att.vpnsdk.Environment;
import com.att.vpnsdk.VpnResultCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.api.VpnStatus;

import rx.functions.Func0;

public class VpnConnectionController {

  private static final Logger LOG = LoggerFactory.getLogger(VpnConnectionController.class);

  private static final String LOG_TAG = "SnVpn";

  private final AttVpnManager vpnSdk;
  private final rx.subjects.BehaviorSubject<VpnStatus> statusSubject;

  public VpnConnectionController(
      AttVpnManager sdk, rx.subjects.BehaviorSubject<VpnStatus> behaviorStatusSubject) {

    vpnSdk = sdk;
    statusSubject = behaviorStatusSubject;
  }

  public VpnResult connect() {
    return setEnabled(true, () -> VpnResult.VPN_NOT_INITIALIZED);
  }

  public VpnResult disconnect() {
    return setEnabled(false, () -> VpnResult.INVALID_PROFILE);
  }

  public void unregister() {
    LOG.debug("SnVpn unregister");
    // The disconnect result is ignored; the tracking listener is cleared before the reset status
    // is emitted.
    disconnect();
    vpnSdk.setTrackingListener(null);
    VpnStatus status = VpnStatus.builder()
        .setConnectionState(VpnStatus.ConnectionState.DISCONNECTED)
        .setDisconnectingState(VpnStatus.DisconnectingState.NOT_DISCONNECTING)
        .setErrorState(VpnStatus.ErrorState.NO_ERROR).build();
    // A BehaviorSubject keeps this value and replays it to later subscribers, so they start from
    // DISCONNECTED with no error.
    statusSubject.onNext(status);
  }

  public void updateLocation(Location location) {
    LOG.debug("SnVpn updateLocation ");
    vpnSdk.onLocationUpdate(location);
  }

  /**
   * Set the message to be displayed in the persistent notification
   */
  public void setPersistentNotificationMsg2(String msg) {
    LOG.debug("SnVpn setPersistentNotificationMsg(" +  msg + ")");
    vpnSdk.setAccountName(msg);
  }

  /**
   * Set the Notification Icon
   * @param iconResId - Resource ID of the notification icon
   */
  public void setNotificationIcon(int iconResId) {
    LOG.debug("SnVpn notificationIcon()");
    vpnSdk.setPriority(iconResId);
  }

  public void setEnvironment(Environment environment) {
    vpnSdk.setEnvironment(environment);
  }

  private VpnResult setEnabled(
      boolean isVpnEnabled,
      Func0<VpnResult> fallback) {
    LOG.debug("{}: setting VPN enabled, enabled = {}.", LOG_TAG, isVpnEnabled);
    VpnResultCode resultCode = vpnSdk.setVpnEnabled(isVpnEnabled);
    VpnResult vpnResult = toVpnResult(resultCode);
    if (vpnResult == VpnResult.UNKNOWN) {
      // A null or unlisted code gives UNKNOWN, which is replaced here: connect then returns
      // VPN_NOT_INITIALIZED and disconnect INVALID_PROFILE, so neither returns UNKNOWN.
      return fallback.call();
    } else {
      return vpnResult;
    }
  }

  private VpnResult toVpnResult(VpnResultCode resultCode) {
    LOG.debug("{}: AttVpnProfileErrCode = {}.", LOG_TAG, resultCode);
    // Switching on a null enum would throw NullPointerException, so null is mapped to UNKNOWN
    // first.
    if (resultCode == null) {
      return VpnResult.UNKNOWN;
    }

    // SUCCESS gives OK; a missing profile or protocol gives VPN_NOT_INITIALIZED; the four
    // credential and gateway errors give INVALID_PROFILE; any other code gives UNKNOWN.
    switch (resultCode) {
      case SUCCESS: return VpnResult.OK;
      case CONNECTION_PROFILE_NOT_SET:
      case CONNECTION_PROTOCOL_NOT_SET:
        LOG.error("{}: AttVpnProfileErrCode = {}.", LOG_TAG, resultCode);
        return VpnResult.VPN_NOT_INITIALIZED;
      case VPN_CERTIFICATE_DATA_EMPTY:
      case VPN_PKCS_PWD:
      case VPN_ID_NOT_SET:
      case GATEWAY_ADDRESS_EMPTY_ERR:
        LOG.error("{}: AttVpnProfileErrCode = {}.", LOG_TAG, resultCode);
        return VpnResult.INVALID_PROFILE;
      default: return VpnResult.UNKNOWN;
    }
  }

}
