/*
 * Thin stateless wrapper over the SecurityStore singleton. Every method fetches
 * SecurityStore.getInstance() and forwards a single query or update. Injecting it instead of
 * calling the store directly keeps callers away from the static accessor.
 */
package com.peltara.events3;

import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.scan.asset.Asset;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;

import java.util.List;

/**
 * An accessor for the internal scan state and threat database.
 */
public class ThreatRepository {
    public List<SecurityResource> findThreats(RiskCategory category) {
        // Forwards to findResolvedThreats, so despite the name this lists resolved entries for the
        // category.
        return SecurityStore.getInstance().findResolvedThreats(category);
    }

    public List<SecurityResource> findThreatsByFilter(RiskCategory category, ScanFinding.Severity severity) {
        // Forwards to findActiveThreats for the given category and severity.
        return SecurityStore.getInstance().findActiveThreats(category, severity);
    }

    public boolean isThreatIgnored(Asset info) {
        // Treats an asset as ignored exactly when the store reports it unchanged, via
        // isResourceUnchanged.
        return SecurityStore.getInstance().isResourceUnchanged(info);
    }

    public boolean isPackageIgnored(String pkg) {
        SecurityResource resource = SecurityStore.getInstance().getResourceByUri(pkg);
        // A package with no record in the store counts as not ignored, rather than causing a null
        // dereference.
        return resource != null && resource.isIgnored();
    }

    public boolean setIgnored(String pkg, SecurityResource.UserResponse response) {
        // Records the user's response for the package. The boolean is whatever updateUserResponse
        // returns.
        return SecurityStore.getInstance().updateUserResponse(pkg, response);
    }

    public List<SecurityResource> findAllThreats() {
        // Returns every scannable resource in the store, not only those with threats.
        return SecurityStore.getInstance().getScannableResources();
    }

    public List<ResolvedThreat> findMatchingThreats(RiskCategory category, ScanFinding.Severity severity) {
        // Resolved threats matching both the category and the severity filter.
        return SecurityStore.getInstance().findResolvedByFilter(category, severity);
    }

    public SecurityResource findThreatByPackage(String packageName) {
        // Looks the package up as a resource URI. As isPackageIgnored shows, the result can be
        // null, so callers should check it.
        return SecurityStore.getInstance().getResourceByUri(packageName);
    }
}
