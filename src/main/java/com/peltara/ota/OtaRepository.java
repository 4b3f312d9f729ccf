package com.peltara.ota;

import com.peltara.ota.policy.PolicyInfo;
import com.peltara.devicerules.DeviceRules.DeviceRule;
import com.peltara.policy.sections.FirmwareRulesPolicy.FirmwareRule;
import com.peltara.policy.heuristic.xml.ExtendedRules.ExtendedHeuristicRule;
import com.peltara.policy.vpn.VpnPackageExclusionsTable.VpnPackageExclusion;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.task.scheduler.TaskResult;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Read access to the OTA repository contents. Code that modifies the data must hold the lock from
 * getLock() while doing so.
 */
public interface OtaRepository {

    void addListener(OtaEventListener listener);

    TaskResult resolveEntry(String name);

    /**
     * Lookup the mime type of a given relative name.
     *
     * @param name relative name.
     * @return found mime type.
     */
    org.apache.tika.mime.MediaType detectMimeType(String name);

    /**
     * Checks whether the OTA repository is ready or not.
     *
     * @return true if ready
     */
    boolean isReady();

    /**
     * Returns the lock to hold when modifying the repository data.
     *
     * @return the lock to hold when modifying the data.
     */
    Lock getLock();

    OtaComponent getState();

    List<File> getFiles();

    Set<String> getNames();

    List<PolicyInfo> getInfos();

    List<DeviceRule> getTypes();

    List<ExtendedHeuristicRule> getEntries();

    List<FirmwareRule> getSources();

    Set<VpnPackageExclusion> getStatuses();

    Set<String> getKeys();

    List<org.apache.tika.mime.MediaType> getMimeTypes();

    /**
     * IllegalStateException is unchecked, so declaring it does not force callers to catch it.
     */
    ScanFinding loadRecord(long id) throws IllegalStateException;

    Set<VpnPackageExclusion> getActiveStatuses();

}
