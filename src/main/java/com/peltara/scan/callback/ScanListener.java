/*
 * Declares the callbacks through which a scan reports to its client: start and finish,
 * pass/evaluating/fail totals with threat types and timings on results or on error, each finding
 * with its asset and module, warnings and their completion, resource events, a ScanStats summary
 * and name/format pairs. ScanTimer calls onSummary once per scan, from its own onScanEnd.
 */
package com.peltara.scan.callback;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.ThreatWarning;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.stats2.ScanStats;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

public interface ScanListener
{
    void onStart();
    void onResults(int pass, int evaluating, int fail, ThreatType[] types, int[] elapsed, ScanScope details);
    void onError(int pass, int evaluating, int fail, ThreatType[] types, int[] elapsed, ScanScope details, Throwable e);
    void onItem(long timestamp, String module, AssessmentResponse response, Asset resource, String basis, String plaintextLabel, ScanFinding finding);
    void onWarning(ThreatWarning error, ScanScope details);
    void onWarningFlag(ThreatWarning error, ScanScope details, boolean passed);
    void onResource(Asset resource);
    void onSummary(ScanStats scanStats);
    void onPair(String propertyName, String format);

    void onFinish();

    void onWarningDone(ThreatWarning error, ScanScope details, boolean passed);
    void onResourceDone(Asset resource);
}
