/*
 * Enumerates protection flags, pairing each constant with a fixed integer value and a text label,
 * and indexes them in two static lookup maps, one by value and one by label. The maps are filled
 * once, when the enum class initializes. toString returns the label, so printing
 * SIGNATURE_OR_SYSTEM yields "signatureOrSystem" rather than the constant name.
 */
package com.peltara.h.a.c.flags;

import java.util.HashMap;
import java.util.Map;

public enum ProtectionFlag implements Labeled {
    APP_PREDICTOR(0x0003_0d40, "appPredictor"), APP_OP(0x0000_0028, "appop"), CONFIGURATOR(0x0001_3880, "configurator"), DANGEROUS(0x0000_0001, "dangerous"), DEVELOPMENT(0x0000_0014, "development"), DOCUMENTER(0x0000_9c40, "documenter"), INCIDENT_REPORT_APPROVER(0x0001_86a0, "incidentReportApprover"), INSTALLER(0x0000_0064, "installer"), INSTANT(0x0000_03e8, "instant"), NORMAL(0x0000_0000, "normal"), OEM(0x0000_0fa0, "oem"), PRE23(0x0000_0050, "pre23"), PREINSTALLED(0x0000_0190, "preinstalled"), PRIVILEGED(0x0000_000a, "privileged"), RUNTIME(0x0000_07d0, "runtime"), SETUP(0x0000_0320, "setup"), SIGNATURE(0x0000_0002, "signature"), SIGNATURE_OR_SYSTEM(0x0000_0003, "signatureOrSystem"), SYSTEM(0x0000_000a, "system"), TEXT_CLASSIFIER(0x0000_2710, "textClassifier"), VENDOR_PRIVILEGED(0x0000_1f40, "vendorPrivileged"), VERIFIER(0x0000_00c8, "verifier"), WELLBEING(0x0000_4e20, "wellbeing"), ;

    /**
     * The loop fills this map in declaration order and each put overwrites the one before.
     * PRIVILEGED and SYSTEM both carry 0x0a, so 0x0a ends up mapped to SYSTEM.
     */
    private static final Map<Integer, ProtectionFlag> byValue = new HashMap<>();
    private static final Map<String, ProtectionFlag> byName = new HashMap<>();

    public final int value;
    public final String label;

    static {
        for (ProtectionFlag item : ProtectionFlag.values()) {
            byValue.put(item.value, item);
            byName.put(item.label, item);
        }
    }

    ProtectionFlag(int value, String label){
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
