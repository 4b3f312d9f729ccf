/*
 * Turns scanner findings and threat types into user-facing text for the security UI. Each method
 * that takes a ThreatType first maps it to a ScanResultUtils.ThreatCategory via fromLabel and
 * switches on the result, reading strings from the application context. labelForCategory adds a
 * path for findings that have no type, and descriptionForThreat falls back to
 * getFallbackClassificationName for categories it does not list. severityForThreat differs from
 * the rest by returning a string resource id rather than resolved text.
 */
package com.peltara.appcoreui.ui.view.security;

import android.app.Application;
import android.content.Context;

import com.peltara.appcoreui.resources.StringIds;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.scan.util.ScanResultUtils;

public class ThreatStringProvider implements ThreatStringResolver {
    /**
     * Application context, so no Activity is held; every string is read from it at call time.
     */
    private final Context context;

    public ThreatStringProvider(Application context) {
        this.context = context;
    }

    @Override
    public String labelForCategory(ScanFinding threat) {
        // The type takes precedence: a finding with both a type and a category is labelled by
        // descriptionForThreat, and the category is only looked at when the type is null.
        ThreatType type = threat.getThreatType();
        if (type != null) return descriptionForThreat(type);
        else if (threat.getCategory() != null) {
            // Example: a null type with a non-null category gives the av_security string, while a
            // null type and a null category reach the riskware line below.
            return this.context.getString(StringIds.av_security);
        }
        return this.context.getString(StringIds.av_riskware);
    }

    @Override
    public String descriptionForThreat(ThreatType threatType) {
        // Only ten categories get a dedicated description here; any other, for example
        // TC_APP_DROPPER or TC_BOT, goes to the default branch and is described from its canonical
        // type instead.
        switch (ScanResultUtils.ThreatCategory.fromLabel(threatType)) {
            case TC_TROJAN:
                return context.getString(StringIds.security_encyclopedia_trojans_name);
            case TC_WORM:
            // Worm, virus and backdoor fall through to one shared malware string.
            case TC_VIRUS:
            case TC_BACKDOOR:
                return context.getString(StringIds.av_malware);
            case TC_VULNERABILITY:
                return context.getString(StringIds.av_vulnerability);
            case TC_EXPLOIT:
                return context.getString(StringIds.security_encyclopedia_exploit_name);
            case TC_CHARGEWARE:
                return context.getString(StringIds.security_encyclopedia_chargeware_name);
            case TC_SPYWARE:
                return context.getString(StringIds.security_encyclopedia_spyware_name);
            case TC_SURVEILLANCE:
                return context.getString(StringIds.av_surveillanceware);
            case TC_ADWARE:
                return context.getString(StringIds.av_adware);
            case TC_ROOT_ENABLER:
                return context.getString(StringIds.security_encyclopedia_root_enabler_name);
            default:
                return getFallbackClassificationName(threatType);
        }
    }

    @Override
    public int severityForThreat(ThreatType threatType) {
        // Returns a resource id, not text, so callers resolve it themselves; categories with no
        // case here, such as TC_BOT or TC_SPAM, get the riskware id.
        switch (ScanResultUtils.ThreatCategory.fromLabel(threatType)) {
            case TC_ROOT_ENABLER:
                return StringIds.av_threat_classification_dd_root_enabler;
            case TC_TROJAN:
                return StringIds.av_threat_classification_dd_trojan;
            case TC_WORM:
                return StringIds.av_threat_classification_dd_worm;
            case TC_VIRUS:
                return StringIds.av_threat_classification_dd_virus;
            case TC_BACKDOOR:
                return StringIds.av_threat_classification_dd_backdoor;
            case TC_EXPLOIT:
                return StringIds.av_threat_classification_dd_exploit;
            case TC_CHARGEWARE:
                return StringIds.av_threat_classification_dd_chargeware;
            case TC_SPYWARE:
                return StringIds.av_threat_classification_dd_spy;
            case TC_SURVEILLANCE:
                return StringIds.av_threat_classification_dd_surveillance;
            case TC_ADWARE:
                return StringIds.av_threat_classification_dd_adware;
            case TC_VULNERABILITY:
                return StringIds.av_threat_classification_dd_vuln;
            default:
                return StringIds.av_threat_classification_dd_riskware;
        }
    }

    public String getFallbackClassificationName(ThreatType threat) {
        // canonicalType is called on the argument, so threat must not be null; the parameter is
        // reassigned, and the original type is not used afterwards.
        threat = threat.canonicalType();
        // The checks run in the order malware, spyware, vulnerability; because equals is called on
        // the constants, a null canonical type matches none of them and yields the riskware
        // string.
        return ThreatType.MALWARE.equals(threat) ? context.getString(StringIds.av_malware) : ThreatType.SPYWARE.equals(threat) ? context.getString(StringIds.av_spyware) : ThreatType.VULNERABILITY.equals(threat) ? context.getString(StringIds.av_vulnerability) : context.getString(StringIds.av_riskware);
    }

    @Override
    public String labelForThreat(ThreatType threatType) {
        // This switch covers more categories than the other two, including app dropper, bot, click
        // fraud, spam and toll fraud; anything else gets the riskware title.
        switch (ScanResultUtils.ThreatCategory.fromLabel(threatType)) {
            case TC_ROOT_ENABLER:
                return context.getString(StringIds.av_threat_classification_title_root_enabler);
            case TC_APP_DROPPER:
                return context.getString(StringIds.av_threat_classification_title_app_dropper);
            case TC_TROJAN:
                return context.getString(StringIds.av_threat_classification_title_trojan);
            case TC_WORM:
                return context.getString(StringIds.av_threat_classification_title_worm);
            case TC_BOT:
                return context.getString(StringIds.av_threat_classification_title_bot);
            case TC_VIRUS:
                return context.getString(StringIds.av_threat_classification_title_virus);
            case TC_CLICK_FRAUD:
                return context.getString(StringIds.av_threat_classification_title_click_fraud);
            case TC_BACKDOOR:
                return context.getString(StringIds.av_threat_classification_title_backdoor);
            case TC_EXPLOIT:
                return context.getString(StringIds.av_threat_classification_title_exploit);
            case TC_CHARGEWARE:
                return context.getString(StringIds.av_threat_classification_title_chargeware);
            case TC_SPYWARE:
                return context.getString(StringIds.av_threat_classification_title_spy);
            case TC_SURVEILLANCE:
                return context.getString(StringIds.av_threat_classification_title_surveillance);
            case TC_ADWARE:
                return context.getString(StringIds.av_threat_classification_title_adware);
            case TC_SPAM:
                return context.getString(StringIds.av_threat_classification_title_spam);
            case TC_TOLL_FRAUD:
                return context.getString(StringIds.av_threat_classification_title_toll_fraud);
            case TC_VULNERABILITY:
                return context.getString(StringIds.av_threat_classification_title_vuln);
            default:
                return context.getString(StringIds.av_threat_classification_title_riskware);
        }
    }
}
