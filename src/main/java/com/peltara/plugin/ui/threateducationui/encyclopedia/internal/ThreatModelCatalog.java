/*
 * Builds the fixed set of entries for the threat encyclopedia. ThreatModel.create makes each entry
 * from eleven positional values: a name string id, an icon drawable id, a security-impact string
 * id, about and description string ids, two risk string ids, a Classification and a ThreatType.
 * The last two are plain strings: the page title joined to the name with a dash, and the bare
 * name. The class keeps no state.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;
import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatType;
import com.peltara.security.events.enums.Classification;
import com.peltara.app.ui.resources.DrawableIds;
import com.peltara.threat.ui.resources.StringIds;

/**
 * Has no fields, so every instance gives the same result. buildThreatModels is package-private, so
 * only code in this package can call it.
 */
public class ThreatModelCatalog {
    /**
     * Returns a new array of fifteen entries on every call, so a caller that reorders or replaces
     * slots does not affect later calls. Entries run in alphabetical order of their bare names,
     * from Adware to Vulnerability. A view that shows the array as given keeps that order.
     * Classification names need not match display names: Spyware uses SPY and Surveillanceware
     * uses SURVEILLANCE.
     */
    ThreatModel[] buildThreatModels() {
        // Impact is low for Adware, Riskware and Spam, high for App Dropper, Exploit, Root Access,
        // Spyware, Surveillanceware and Trojans, and medium for the other six. Seven entries pass
        // null as the second risk id: Exploit, Riskware, Root Enabler, Spyware, Surveillanceware,
        // Toll Fraud and Vulnerability. Code reading that value must accept null. Root Access
        // alone has a null Classification and ThreatType.ROOT_ACCESS; the other fourteen pair a
        // Classification with APP_THREAT. A new entry must supply all eleven values in this order.
        return new ThreatModel[]{
                ThreatModel.create(
                        StringIds.security_encyclopedia_adware_name,
                        DrawableIds.mal_ic_adware,
                        StringIds.security_definitions_security_impact_low,
                        StringIds.security_definitions_adware_about,
                        StringIds.security_definitions_adware_description,
                        StringIds.security_definitions_adware_risk1,
                        StringIds.security_definitions_adware_risk2,
                        Classification.ADWARE,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Adware",
                        "Adware"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_app_dropper_name,
                        DrawableIds.mal_ic_app_dropper,
                        StringIds.security_definitions_security_impact_high,
                        StringIds.security_definitions_app_dropper_about,
                        StringIds.security_definitions_app_dropper_description,
                        StringIds.security_definitions_app_dropper_risk1,
                        StringIds.security_definitions_app_dropper_risk2,
                        Classification.APP_DROPPER,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - App Dropper",
                        "App Dropper"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_bot_name,
                        DrawableIds.mal_ic_bot,
                        StringIds.security_definitions_security_impact_medium,
                        StringIds.security_definitions_bot_about,
                        StringIds.security_definitions_bot_description,
                        StringIds.security_definitions_bot_risk1,
                        StringIds.security_definitions_bot_risk2,
                        Classification.BOT,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Bot",
                        "Bot"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_chargeware_name,
                        DrawableIds.mal_ic_chargeware,
                        StringIds.security_definitions_security_impact_medium,
                        StringIds.security_definitions_chargeware_about,
                        StringIds.security_definitions_chargeware_description,
                        StringIds.security_definitions_chargeware_risk1,
                        StringIds.security_definitions_chargeware_risk2,
                        Classification.CHARGEWARE,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Chargeware",
                        "Chargeware"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_click_fraud_name,
                        DrawableIds.mal_ic_click_fraud,
                        StringIds.security_definitions_security_impact_medium,
                        StringIds.security_definitions_click_fraud_about,
                        StringIds.security_definitions_click_fraud_description,
                        StringIds.security_definitions_click_fraud_risk1,
                        StringIds.security_definitions_click_fraud_risk2,
                        Classification.CLICK_FRAUD,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Click Fraud",
                        "Click Fraud"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_exploit_name,
                        DrawableIds.mal_ic_exploit,
                        StringIds.security_definitions_security_impact_high,
                        StringIds.security_definitions_exploit_about,
                        StringIds.security_definitions_exploit_description,
                        StringIds.security_definitions_exploit_risk1,
                        null,
                        Classification.EXPLOIT,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Exploit",
                        "Exploit"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_riskware_name,
                        DrawableIds.mal_ic_riskware,
                        StringIds.security_definitions_security_impact_low,
                        StringIds.security_definitions_riskware_about,
                        StringIds.security_definitions_riskware_description,
                        StringIds.security_definitions_riskware_risk2,
                        null,
                        Classification.RISKWARE,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Riskware",
                        "Riskware"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_root_access_name,
                        DrawableIds.mal_ic_root_access,
                        StringIds.security_definitions_security_impact_high,
                        StringIds.security_definitions_root_access_about,
                        StringIds.security_definitions_root_access_description,
                        StringIds.security_definitions_root_access_risk1,
                        StringIds.security_definitions_root_access_risk2,
                        null,
                        ThreatType.ROOT_ACCESS,
                        "Threat Encyclopedia - Root Access",
                        "Root Access"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_root_enabler_name,
                        DrawableIds.mal_ic_root_enabler,
                        StringIds.security_definitions_security_impact_medium,
                        StringIds.security_definitions_root_enabler_about,
                        StringIds.security_definitions_root_enabler_description,
                        StringIds.security_definitions_root_enabler_risk1,
                        null,
                        Classification.ROOT_ENABLER,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Root Enabler",
                        "Root Enabler"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_spam_name,
                        DrawableIds.mal_ic_spam,
                        StringIds.security_definitions_security_impact_low,
                        StringIds.security_definitions_spam_about,
                        StringIds.security_definitions_spam_description,
                        StringIds.security_definitions_spam_risk1,
                        StringIds.security_definitions_spam_risk2,
                        Classification.SPAM,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Spam",
                        "Spam"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_spyware_name,
                        DrawableIds.mal_ic_spyware,
                        StringIds.security_definitions_security_impact_high,
                        StringIds.security_definitions_spyware_about,
                        StringIds.security_definitions_spyware_description,
                        StringIds.security_definitions_spyware_risk1,
                        null,
                        Classification.SPY,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Spyware",
                        "Spyware"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_surveillanceware_name,
                        DrawableIds.mal_ic_surveillanceware,
                        StringIds.security_definitions_security_impact_high,
                        StringIds.security_definitions_surveillanceware_about,
                        StringIds.security_definitions_surveillanceware_description,
                        StringIds.security_definitions_surveillanceware_risk1,
                        null,
                        Classification.SURVEILLANCE,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Surveillanceware",
                        "Surveillanceware"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_toll_fraud_name,
                        DrawableIds.mal_ic_toll_fraud,
                        StringIds.security_definitions_security_impact_medium,
                        StringIds.security_definitions_toll_fraud_about,
                        StringIds.security_definitions_toll_fraud_description,
                        StringIds.security_definitions_toll_fraud_risk1,
                        null,
                        Classification.TOLL_FRAUD,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Toll Fraud",
                        "Toll Fraud"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_trojans_name,
                        DrawableIds.mal_ic_trojan,
                        StringIds.security_definitions_security_impact_high,
                        StringIds.security_definitions_trojan_about,
                        StringIds.security_definitions_trojan_description,
                        StringIds.security_definitions_trojan_risk1,
                        StringIds.security_definitions_trojan_risk2,
                        Classification.TROJAN,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Trojans",
                        "Trojans"),
                ThreatModel.create(
                        StringIds.security_encyclopedia_vulnerability_name,
                        DrawableIds.mal_ic_vunerability,
                        StringIds.security_definitions_security_impact_medium,
                        StringIds.security_definitions_vulnerability_about,
                        StringIds.security_definitions_vulnerability_description,
                        StringIds.security_definitions_vulnerability_risk1,
                        null,
                        Classification.VULNERABILITY,
                        ThreatType.APP_THREAT,
                        "Threat Encyclopedia - Vulnerability",
                        "Vulnerability"),
        };
    }
}
