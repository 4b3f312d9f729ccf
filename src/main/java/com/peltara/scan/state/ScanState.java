/*
 * Holds one process-wide scan status in an eagerly built instance: the current phase, a progress
 * value, the installed package count and the last scan time, which is loaded from and saved to
 * private preferences. Fields are volatile, so other threads see the latest write, but no update
 * spans several fields atomically.
 */
package com.peltara.scan.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;

public class ScanState extends AbstractScanState {
	/**
	 * Built when the class loads, so the constructor's package-manager query needs the
	 * ApplicationProvider component already registered.
	 */
	private static final ScanState INSTANCE = new ScanState();

    private volatile ScanPhase state;
    private volatile long lastScanTime;
    private volatile int progress;
    private volatile int installedCount;

    protected ScanState()
    {
        this.state = ScanPhase.NOT_SCANNING;
        this.lastScanTime = 0;
        this.progress = 0;

        ApplicationProvider provider = Components.getComponent(ApplicationProvider.class);
        PackageManager pm = provider.getApplication().getPackageManager();
        this.installedCount = pm.getInstalledPackages(0).size();
    }

    public static ScanState getInstance()
    {
        return INSTANCE;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setInstalledCount(int count) {
        this.installedCount = count;
    }

    @Override
    public void resetState()
    {
        // Only the phase returns to NOT_SCANNING here; progress, installed count and last scan
        // time keep their values.
        super.resetState();
        this.state = ScanPhase.NOT_SCANNING;
    }

    public int getProgress() {
        return this.progress;
    }

    public long getLastScanTime() {
        // Zero means not yet loaded: the stored value is read and passed through setLastScanTime,
        // which writes the same value back. If nothing is stored, the field stays 0 and each call
        // reads the preference again.
        if (this.lastScanTime == 0)
        {
            ApplicationProvider application = Components.getComponent(ApplicationProvider.class);
            SharedPreferences prefs = application.getApplication().getSharedPreferences("timestamps", Context.MODE_PRIVATE);

            setLastScanTime(prefs.getLong("last_scan", 0));
        }
        return this.lastScanTime;
    }

    public ScanPhase getState() {
        return this.state;
    }

    public int getInstalledCount() {
        return this.installedCount;
    }

    public void setLastScanTime(long time) {
        this.lastScanTime = time;

        ApplicationProvider application = Components.getComponent(ApplicationProvider.class);
        SharedPreferences prefs = application.getApplication().getSharedPreferences("timestamps", Context.MODE_PRIVATE);
        prefs.edit().putLong("last_scan", time).apply();
    }

    public void setState(ScanPhase state)
    {
        this.state = state;
    }

    public void setEnabled(boolean enabled) {
        // noop
    }

    public enum ScanPhase
    {
        NOT_SCANNING,
        HASHING,
        CLOUD_SCANNING,
        LOCAL_SCANNING;
    }

}
