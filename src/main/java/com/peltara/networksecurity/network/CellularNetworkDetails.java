package com.peltara.networksecurity.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.peltara.bluffdale.enums.NetworkConnectionType;

/**
 * Details of a mobile carrier connection; its name is the network operator's name.
 */
class CellularNetworkDetails extends NetworkDetails {
    final TelephonyManager telephonyManager;

    CellularNetworkDetails(TelephonyManager telephonyManager, Context context) {
        super(context);
        this.telephonyManager = telephonyManager;
    }

    @Override
    NetworkConnectionType getConnectionType() {
        return NetworkConnectionType.NETWORK_CONNECTION_TYPE_MOBILE_CARRIER;
    }

    /**
     * "" when there is no telephony service.
     */
    @Override
    public String getNetworkName() {
        if (telephonyManager == null) {
            LOG.warn("Could not determine network name for cellular connection.");
            return "";
        }
        return telephonyManager.getNetworkOperatorName();
    }
}
