package com.peltara.plugin.location.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.app.device.BuildInfo;
import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.device_checkin.cell_id.CellID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the serving cell identities from TelephonyManager as CellID messages. It returns null
 * rather than an empty list when nothing is found.
 */
public class CellInfoCollector {

    private final Logger log = LoggerFactory.getLogger(CellInfoCollector.class);
    private final TelephonyManager telephonyManager;
    private final BuildInfo androidVersion;
    private final DeviceInfo networkTypeSource;

    public CellInfoCollector(TelephonyManager telephonyManager, BuildInfo androidVersion, DeviceInfo networkTypeSource) {
        this.telephonyManager = telephonyManager;
        this.androidVersion = androidVersion;
        this.networkTypeSource = networkTypeSource;
    }

    @TargetApi(18)
    private boolean isWcdmaCell(CellInfo info) {
        // CellInfoWcdma only exists from API 18. The SDK check comes first, so older devices never
        // evaluate the instanceof.
        return (androidVersion.getSdkInt() >= 18) && (info instanceof CellInfoWcdma);
    }

    private CellID gsmCellId() {
        GsmCellLocation cell = (GsmCellLocation) getCellLocation();
        return buildCellId(String.valueOf(cell.getLac()), String.valueOf(cell.getCid()), null, null, null);
    }

    private CellID currentCellId() {
        CellLocation cellLocation = getCellLocation();
        CellID cellId = null;
        if (cellLocation instanceof GsmCellLocation) {
            cellId = gsmCellId();
        } else if (cellLocation instanceof CdmaCellLocation) {
            cellId = cdmaCellId();
        }
        return cellId;
    }

    @SuppressLint("MissingPermission")
    private CellLocation getCellLocation() {
        return telephonyManager.getCellLocation();
    }

    private NetworkType getNetworkType() {
        // Unknown and any code not listed here map to NETWORK_TYPE_UNKNOWN.
        switch (networkTypeSource.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NetworkType.NETWORK_TYPE_1xRTT;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return NetworkType.NETWORK_TYPE_CDMA;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NetworkType.NETWORK_TYPE_EDGE;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return NetworkType.NETWORK_TYPE_EVDO_0;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return NetworkType.NETWORK_TYPE_EVDO_A;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return NetworkType.NETWORK_TYPE_EVDO_B;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return NetworkType.NETWORK_TYPE_GPRS;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return NetworkType.NETWORK_TYPE_HSDPA;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return NetworkType.NETWORK_TYPE_HSPA;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return NetworkType.NETWORK_TYPE_HSUPA;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return NetworkType.NETWORK_TYPE_UMTS;
            case 13:
                return NetworkType.NETWORK_TYPE_LTE;
            case 14:
                return NetworkType.NETWORK_TYPE_EHRPD;
            case 15:
                return NetworkType.NETWORK_TYPE_HSPAP;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_TYPE_IDEN;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:

            default:
                return NetworkType.NETWORK_TYPE_UNKNOWN;
        }
    }

    @TargetApi(17)
    public List<CellID> getCellIds() {

        List<CellID> cellIdList = new ArrayList<>();

        try {
            // From API 17 all cells are enumerated. Older devices fall back to the single current
            // CellLocation.
            if (androidVersion.getSdkInt() >= 17) {
                // If getAllCellInfo() returns null, the NullPointerException handler below turns
                // it into a null result.
                for (CellInfo cellInfo : telephonyManager.getAllCellInfo()) {
                    // Only registered cells are reported.
                    if (cellInfo.isRegistered()) {
                        CellID cellId = cellIdFromInfo(cellInfo);
                        if (cellId != null) {
                            cellIdList.add(cellId);
                        }
                    }
                }
            } else {
                CellID cellId = currentCellId();
                if (cellId != null) {
                    cellIdList.add(cellId);
                }
            }
            // An empty list is returned as null, so callers must null-check instead of iterating.
            return cellIdList.isEmpty() ? null : cellIdList;

        } catch (SecurityException e) {
            log.error("Exception getting Cell Info. Permissions not granted.");
            return null;

        } catch (NullPointerException e) {
            log.error("Exception getting Cell Info. Telephony returned null, couldn't fetch info.");
            return null;
        }
    }

    private CellID cdmaCellId() {

        CdmaCellLocation cell = (CdmaCellLocation) getCellLocation();
        String systemId = String.valueOf(cell.getSystemId());
        String networkId = String.valueOf(cell.getNetworkId());
        String baseStationId = String.valueOf(cell.getBaseStationId());
        // Base station longitude and latitude are reported in quarter seconds.
        int quartSecLongitude = cell.getBaseStationLongitude();
        int quartSecLatitude = cell.getBaseStationLatitude();

        // If the first conversion throws, both coordinates stay null. If only the second throws,
        // longitude is set and latitude stays null.
        Double networkLongitude = null;
        Double networkLatitude = null;

        try {
            networkLongitude = toCoordinate(quartSecLongitude);
            networkLatitude = toCoordinate(quartSecLatitude);
        } catch (IllegalArgumentException e) {
            log.error("Can't convert quartSec to coordinates. " + e);
        }
        // Argument order follows buildCellId(areaId, cellId, networkId, latitude, longitude).
        // System id goes in the area slot and base station id in the cell slot.
        return buildCellId(systemId, baseStationId, networkId, networkLatitude, networkLongitude);
    }

    @TargetApi(17)
    private CellID cellIdFromInfo(CellInfo cellInfo) {

        // CellLocation will work for GSM or CDMA cells
        log.info("Getting cell info from " + cellInfo.getClass().getSimpleName() + " network");
        CellID cellId = null;
        // GSM and WCDMA cells both take their identity from the current CellLocation, not from the
        // CellInfo passed in.
        if (cellInfo instanceof CellInfoGsm || isWcdmaCell(cellInfo)) {
            cellId = gsmCellId();
        } else if (cellInfo instanceof CellInfoLte) {
            cellId = lteCellId(((CellInfoLte) cellInfo).getCellIdentity());
        } else if (cellInfo instanceof CellInfoCdma) {
            cellId = cdmaCellId();
        }
        return cellId;
    }

    @TargetApi(17)
    private CellID lteCellId(CellIdentityLte cellIdentity) {
        CellID cellId = null;
        if (cellIdentity != null) {
            cellId = buildCellId(String.valueOf(cellIdentity.getTac()), String.valueOf(cellIdentity.getCi()), null, null, null);
        }
        return cellId;
    }

    /**
     * Converts units in quarter seconds to coordinates in Degrees
     */
    private double toCoordinate(int quartSec) throws IllegalArgumentException {

        // 90 Max degrees times 3600 seconds per degree times 4 quarter seconds per second = 1296000 quarter seconds
        // Assume data is questionable if we're outside the absolute limit.
        int MAX_QUARTER_SECONDS = 1296000 * 2;

        // MAX_QUARTER_SECONDS is 2592000, which equals 180 degrees. Any value in ±180 degrees
        // passes, for latitude as well as longitude.
        if ((Double.isNaN(quartSec) || quartSec < -MAX_QUARTER_SECONDS || quartSec > MAX_QUARTER_SECONDS)) {
            throw new IllegalArgumentException("Invalid coordinate value:" + quartSec);
        }

        // Convert to degrees. Note that this code performs the simple conversion without performing correction for poles, etc.
        return quartSec * (1l / 3600D) * (1D / 4D);
    }

    private CellID buildCellId(String areaId, String cellId, String networkId, Double latitude, Double longitude) {
        String mobileCountryCode = null;
        String mobileNetworkCode = null;
        CellID.Builder b = new CellID.Builder();

        String networkOperator = telephonyManager.getNetworkOperator();
        // The operator string must be at least 4 characters long. The first 3 become the country
        // code and the rest the network code, e.g. "12345" gives "123" and "45".
        if (networkOperator != null && networkOperator.length() >= 4) {
            mobileCountryCode = networkOperator.substring(0, 3);
            mobileNetworkCode = networkOperator.substring(3);

            b.mobile_country_code(mobileCountryCode);
            b.mobile_network_code(mobileNetworkCode);
        }
        b.area_id(areaId);
        b.cell_id(cellId);
        b.network_id(networkId);
        b.network_latitude(latitude);
        b.network_longitude(longitude);

        //Don't send a CellID if all of the fields are null.
        if (mobileCountryCode == null
                && mobileNetworkCode == null
                && areaId == null
                && cellId == null
                && networkId == null
                && latitude == null
                && longitude == null) {
            return null;
        }

        b.network_type(NetworkConnectionType.NETWORK_CONNECTION_TYPE_MOBILE_CARRIER);
        b.telephony_network_type(this.getNetworkType());
        return b.build();
    }
}
