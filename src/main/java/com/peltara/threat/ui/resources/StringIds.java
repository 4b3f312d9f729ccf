package com.peltara.threat.ui.resources;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StringIds {

    public static final int security_definitions_adware_about = R.string.security_definitions_adware_about;
    public static final int security_definitions_adware_description = R.string.security_definitions_adware_description;
    public static final int security_definitions_adware_risk1 = R.string.security_definitions_adware_risk1;
    public static final int security_definitions_adware_risk2 = R.string.security_definitions_adware_risk2;
    public static final int security_definitions_app_dropper_about = R.string.security_definitions_app_dropper_about;
    public static final int security_definitions_app_dropper_description = R.string.security_definitions_app_dropper_description;
    public static final int security_definitions_app_dropper_risk1 = R.string.security_definitions_app_dropper_risk1;
    public static final int security_definitions_app_dropper_risk2 = R.string.security_definitions_app_dropper_risk2;
    public static final int security_definitions_bot_about = R.string.security_definitions_bot_about;
    public static final int security_definitions_bot_description = R.string.security_definitions_bot_description;
    public static final int security_definitions_bot_risk1 = R.string.security_definitions_bot_risk1;
    public static final int security_definitions_bot_risk2 = R.string.security_definitions_bot_risk2;
    public static final int security_definitions_chargeware_about = R.string.security_definitions_chargeware_about;
    public static final int security_definitions_chargeware_description = R.string.security_definitions_chargeware_description;
    public static final int security_definitions_chargeware_risk1 = R.string.security_definitions_chargeware_risk1;
    public static final int security_definitions_chargeware_risk2 = R.string.security_definitions_chargeware_risk2;
    public static final int security_definitions_click_fraud_about = R.string.security_definitions_click_fraud_about;
    public static final int security_definitions_click_fraud_description = R.string.security_definitions_click_fraud_description;
    public static final int security_definitions_click_fraud_risk1 = R.string.security_definitions_click_fraud_risk1;
    public static final int security_definitions_click_fraud_risk2 = R.string.security_definitions_click_fraud_risk2;
    public static final int security_definitions_exploit_about = R.string.security_definitions_exploit_about;
    public static final int security_definitions_exploit_description = R.string.security_definitions_exploit_description;
    public static final int security_definitions_exploit_risk1 = R.string.security_definitions_exploit_risk1;
    public static final int security_definitions_riskware_about = R.string.security_definitions_riskware_about;
    public static final int security_definitions_riskware_description = R.string.security_definitions_riskware_description;
    public static final int security_definitions_riskware_risk2 = R.string.security_definitions_riskware_risk2;
    public static final int security_definitions_root_access_about = R.string.security_definitions_root_access_about;
    public static final int security_definitions_root_access_description = R.string.security_definitions_root_access_description;
    public static final int security_definitions_root_access_risk1 = R.string.security_definitions_root_access_risk1;
    public static final int security_definitions_root_access_risk2 = R.string.security_definitions_root_access_risk2;
    public static final int security_definitions_root_enabler_about = R.string.security_definitions_root_enabler_about;
    public static final int security_definitions_root_enabler_description = R.string.security_definitions_root_enabler_description;
    public static final int security_definitions_root_enabler_risk1 = R.string.security_definitions_root_enabler_risk1;
    public static final int security_definitions_security_impact_high = R.string.security_definitions_security_impact_high;
    public static final int security_definitions_security_impact_low = R.string.security_definitions_security_impact_low;
    public static final int security_definitions_security_impact_medium = R.string.security_definitions_security_impact_medium;
    public static final int security_definitions_spam_about = R.string.security_definitions_spam_about;
    public static final int security_definitions_spam_description = R.string.security_definitions_spam_description;
    public static final int security_definitions_spam_risk1 = R.string.security_definitions_spam_risk1;
    public static final int security_definitions_spam_risk2 = R.string.security_definitions_spam_risk2;
    public static final int security_definitions_spyware_about = R.string.security_definitions_spyware_about;
    public static final int security_definitions_spyware_description = R.string.security_definitions_spyware_description;
    public static final int security_definitions_spyware_risk1 = R.string.security_definitions_spyware_risk1;
    public static final int security_definitions_surveillanceware_about = R.string.security_definitions_surveillanceware_about;
    public static final int security_definitions_surveillanceware_description = R.string.security_definitions_surveillanceware_description;
    public static final int security_definitions_surveillanceware_risk1 = R.string.security_definitions_surveillanceware_risk1;
    public static final int security_definitions_toll_fraud_about = R.string.security_definitions_toll_fraud_about;
    public static final int security_definitions_toll_fraud_description = R.string.security_definitions_toll_fraud_description;
    public static final int security_definitions_toll_fraud_risk1 = R.string.security_definitions_toll_fraud_risk1;
    public static final int security_definitions_trojan_about = R.string.security_definitions_trojan_about;
    public static final int security_definitions_trojan_description = R.string.security_definitions_trojan_description;
    public static final int security_definitions_trojan_risk1 = R.string.security_definitions_trojan_risk1;
    public static final int security_definitions_trojan_risk2 = R.string.security_definitions_trojan_risk2;
    public static final int security_definitions_vulnerability_about = R.string.security_definitions_vulnerability_about;
    public static final int security_definitions_vulnerability_description = R.string.security_definitions_vulnerability_description;
    public static final int security_definitions_vulnerability_risk1 = R.string.security_definitions_vulnerability_risk1;
    public static final int security_encyclopedia_adware_name = R.string.security_encyclopedia_adware_name;
    public static final int security_encyclopedia_app_dropper_name = R.string.security_encyclopedia_app_dropper_name;
    public static final int security_encyclopedia_bot_name = R.string.security_encyclopedia_bot_name;
    public static final int security_encyclopedia_chargeware_name = R.string.security_encyclopedia_chargeware_name;
    public static final int security_encyclopedia_click_fraud_name = R.string.security_encyclopedia_click_fraud_name;
    public static final int security_encyclopedia_exploit_name = R.string.security_encyclopedia_exploit_name;
    public static final int security_encyclopedia_riskware_name = R.string.security_encyclopedia_riskware_name;
    public static final int security_encyclopedia_root_access_name = R.string.security_encyclopedia_root_access_name;
    public static final int security_encyclopedia_root_enabler_name = R.string.security_encyclopedia_root_enabler_name;
    public static final int security_encyclopedia_spam_name = R.string.security_encyclopedia_spam_name;
    public static final int security_encyclopedia_spyware_name = R.string.security_encyclopedia_spyware_name;
    public static final int security_encyclopedia_surveillanceware_name = R.string.security_encyclopedia_surveillanceware_name;
    public static final int security_encyclopedia_toll_fraud_name = R.string.security_encyclopedia_toll_fraud_name;
    public static final int security_encyclopedia_trojans_name = R.string.security_encyclopedia_trojans_name;
    public static final int security_encyclopedia_vulnerability_name = R.string.security_encyclopedia_vulnerability_name;

    private StringIds() {
    }
}
