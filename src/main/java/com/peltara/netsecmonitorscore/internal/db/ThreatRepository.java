/*
 * Serves open threats from the local threat database by going through its Room DAO on each call.
 */
package com.peltara.netsecmonitorscore.internal.db;

import android.content.Context;

import com.peltara.app.device.DeviceClock;
import org.slf4j.LoggerFactory;
import com.peltara.network.alert.NetworkAlert;

import java.util.Collection;

public class ThreatRepository implements ThreatSource {
    private final ThreatDatabase threatDao;

    public ThreatRepository(Context appContext) {
        this(new ThreatDatabase(appContext), new DeviceClock());
    }

    @Override
    public Collection<NetworkAlert> getThreats() {
        // Runs a fresh database query on every call; nothing is cached between calls.
        return this.threatDao.getDatabase().advancedThreatDao().getOpenThreats();
    }

    ThreatRepository(ThreatDatabase database, DeviceClock deviceClock) {
        LoggerFactory.getLogger(ThreatRepository.class);
        this.threatDao = database;
    }

}
