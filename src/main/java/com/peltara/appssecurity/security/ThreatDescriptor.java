package com.peltara.appssecurity.security;

import android.text.TextUtils;

import com.peltara.scan.asset.Assessment;
import com.peltara.scan.threat.FindingRegistry;
import com.peltara.scan.threat.ScanFinding;

import java.util.Arrays;
import java.util.Vector;

/**
 * Data for a package name associated to a set of signatures.
 */

public class ThreatDescriptor {
    private Vector<Assessment> signatures;
    private String packageName;

    /**
     * Get an array of associated signatures.
     */
    public Assessment[] getSignatures() {
        // Returns a new array, so changing it does not affect the descriptor.
        Assessment[] sigArr = new Assessment[signatures.size()];
        return signatures.toArray(sigArr);
    }

    /**
     * Get the assessment of the first signature.
     */
    public ScanFinding getThreatAssessment() {
        return FindingRegistry.getInstance().findByHandle(getFirstTime());
    }

    /**
     * Get the assessment id of the first signature, or 0 if there is none.
     */
    public long getFirstTime() {
        // Returns 0 when there are no signatures, and getThreatAssessment then asks
        // FindingRegistry for id 0.
        return signatures.isEmpty() ? 0 : signatures.get(0).getAssessmentId();
    }

    /**
     * Get the packagename of the associated threat.
     */
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ThreatDescriptor) {
            // Package names are compared null-tolerantly; signature lists must match element by
            // element, in order.
            return TextUtils.equals(packageName, ((ThreatDescriptor)obj).packageName) &&
                   signatures.equals(((ThreatDescriptor) obj).signatures);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals.
        return packageName.hashCode() * 31 + signatures.hashCode();
    }

    @Override
    public String toString() {
        return getPackageName() + ", " + getThreatAssessment() + ", " + Arrays.toString(getSignatures());
    }

}
