/*
 * Converts NetworkAttackType to and from its stored string; round trips rely on toString returning
 * the constant name.
 */
package com.peltara.netsecmonitorscore.internal.db;

import com.peltara.network.alert.type.NetworkAttackType;

public class MonitorTypeConverter {

    public static NetworkAttackType toMonitorType(String value) {
        return NetworkAttackType.valueOf(value);
    }

    public static String fromMonitorType(NetworkAttackType attackType) {
        return attackType.toString();
    }
}
