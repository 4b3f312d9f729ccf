package com.peltara.appssecurity.security.warning;

import com.peltara.apk.ScanCheckType;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.threat.ScanFinding;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A warning about a threat found on an asset: the stored resource's id and guid, the check that
 * found it, how often it was warned about, when it was first seen and the findings made.
 */
public class ThreatWarning extends Warning {

    private static final long serialVersionUID = 4390757612385046613L;

    private final long id;
    private final String guid;
    private final transient Asset resource;
    private final ScanCheckType checkType;
    private final int warningCount;
    private final Date firstSeen;
    private final transient List<ScanFinding> findings;

    public ThreatWarning(long id, String guid, Asset resource, ScanCheckType checkType, int warningCount,
                         Date firstSeen, List<ScanFinding> findings) {
        super(resource.getUri(), null,
                resource instanceof ScannableResource ? ((ScannableResource) resource).getLabel() : resource.getUri());
        this.id = id;
        this.guid = guid;
        this.resource = resource;
        this.checkType = checkType;
        this.warningCount = warningCount;
        this.firstSeen = firstSeen == null ? null : new Date(firstSeen.getTime());
        this.findings = findings == null ? Collections.<ScanFinding>emptyList() : findings;
    }

    /** The id of the stored resource warned about. */
    public long getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public Asset getResource() {
        return resource;
    }

    public Asset getAsset() {
        return resource;
    }

    public ScanCheckType getCheckType() {
        return checkType;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public Date getFirstSeen() {
        return firstSeen;
    }

    /** When the threat was first seen, in milliseconds; 0 when unknown. */
    public long getTimestamp() {
        return firstSeen == null ? 0L : firstSeen.getTime();
    }

    /** The findings; empty after the warning was passed through a bundle. */
    public List<ScanFinding> getFindings() {
        return findings == null ? Collections.<ScanFinding>emptyList() : findings;
    }

    /** The first (primary) finding, or null. */
    public ScanFinding getFinding() {
        return getFindings().isEmpty() ? null : getFindings().get(0);
    }
}
