/*
 * Holds one detected network attack: its kind, network type, SSID, BSSID, level, start and end
 * times, RSSI, response, duration and description. Every field is public and mutable. The
 * constructor sets all of them except packetCount, which starts at 0 and changes only by assigning
 * the field. equals and hashCode are built with Commons Lang builders over the same field set, so
 * a field added to one must be added to the other to keep them consistent.
 */
package com.peltara.network.alert;

import com.peltara.bluffdale.enums.Response;
import com.peltara.network.alert.type.NetworkAttackType;
import com.peltara.network.alert.type.NetworkType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class NetworkAlert {

    public NetworkAttackType attackType;
    public NetworkType networkType;
    public String ssid;
    public int level;
    public String bssid;
    public long startTime;
    public long endTime;
    /**
     * rssi and duration are boxed and may be null, and the Commons Lang builders treat two nulls
     * as equal.
     */
    public Long rssi;
    /**
     * No constructor parameter fills this, so a new alert reports 0 packets until the field is
     * set.
     */
    public long packetCount;
    public Response response;
    public Long duration;
    public String description;

    public NetworkAlert(
        NetworkAttackType attackType,
        NetworkType networkType,
        String ssid,
        int level,
        String bssid,
        long startTime,
        long endTime,
        Long rssi,
        Response response,
        Long duration,
        String description) {

        this.attackType = attackType;
        this.networkType = networkType;
        this.ssid = ssid;
        this.level = level;
        this.bssid = bssid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rssi = rssi;
        this.response = response;
        this.duration = duration;
        this.description = description;
    }

    public String getSsid() {
        return ssid;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getPacketCount() {
        return packetCount;
    }

    public NetworkAttackType getAttackType() {
        return attackType;
    }

    /**
     * Equals checks that all fields except the packet count are same.
     *
     * @param obj another network alert
     * @return true if same, false otherwise
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        // Compares exact classes rather than using instanceof, so a subclass never equals a plain
        // NetworkAlert and symmetry holds.
        if (NetworkAlert.class != obj.getClass()) {
            return false;
        }

        NetworkAlert other = (NetworkAlert) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(level, other.level);
        builder.append(startTime, other.startTime);
        builder.append(endTime, other.endTime);
        builder.append(bssid, other.bssid);
        builder.append(attackType, other.attackType);
        builder.append(networkType, other.networkType);
        builder.append(ssid, other.ssid);
        builder.append(rssi, other.rssi);
        builder.append(response, other.response);
        builder.append(duration, other.duration);
        builder.append(description, other.description);

        // True only if every appended pair matched; a mismatch in any one field makes the result
        // false.
        return builder.isEquals();
    }

    public int getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    /**
     * hashCode of all fields except the packet count.
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder needs an odd initial value and multiplier, here 17 and 37. The append
        // order differs from equals, which is harmless because both cover the same fields.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(bssid);
        builder.append(networkType);
        builder.append(attackType);
        builder.append(ssid);
        builder.append(level);
        builder.append(startTime);
        builder.append(endTime);
        builder.append(rssi);
        builder.append(response);
        builder.append(duration);
        builder.append(description);
        return builder.toHashCode();
    }

    public String getBssid() {
        return bssid;
    }
}
