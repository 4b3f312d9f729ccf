/*
 * Decodes a count-prefixed list of firmware rules from a stream and exposes them through getRules.
 * Each rule is four integers in fixed order: id, enabled code, minimum version and priority. Only
 * the count is checked against the bytes left. Each rule can answer whether it applies to a given
 * build version.
 */
package com.peltara.policy.sections;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.peltara.buffer.ByteUtils;

/**
 * Represents the set of firmware rules from policy
 */
public class FirmwareRulesPolicy {
    private List<FirmwareRule> rules;

    public void read(InputStream in) throws IOException{
        int nEntries = readLength(in);
        rules = new ArrayList<FirmwareRule>(nEntries);
        for(int i=0;i<nEntries;i++){
            // The four fields must be read in this order; swapping two would misassign every later
            // rule. The casts keep only the low 32 bits.
            int ruleid        = (int) ByteUtils.readVarLong(in);
            int enabledCode   = (int) ByteUtils.readVarLong(in);
            int minVersion    = (int) ByteUtils.readVarLong(in);
            int priority      = (int) ByteUtils.readVarLong(in);
            FirmwareRule rule = new FirmwareRule(ruleid,enabledCode,minVersion,priority);
            rules.add(rule);
        }
    }

    private static int readLength(InputStream in) throws IOException {
        long value = ByteUtils.readVarLong(in);
        if (value < 0 || value > in.available()) {
            throw new IOException("Invalid length " + value);
        }
        return (int) value;
    }

    public List<FirmwareRule> getRules() {
        return rules;
    }

    public class FirmwareRule {

        private int ruleId;
        private boolean enabled;
        private int minVersion;
        private int priority;

        FirmwareRule(int ruleId, int enabledCode, int minVersion, int priority) {
            this.ruleId     = ruleId;
            // Only a code of exactly 1 enables the rule; 0, 2 or -1 all leave it disabled.
            this.enabled    = (enabledCode == 1);
            this.minVersion = minVersion;
            this.priority   = priority;
        }
        /**
         * Both conditions must hold and the minimum is inclusive: with minVersion 30, build 30
         * applies, build 29 does not, and a disabled rule never applies.
         */
        public boolean appliesTo(int buildVersion){
            return enabled && (buildVersion>=minVersion);
        }

        public int getRuleId() {
            return ruleId;
        }

        public int getPriority() {
            return priority;
        }
    }
}
