/*
 * Reads a count and then three integers per rule from the stream, each value read with
 * ByteUtils.readVarLong and cast to int, and keeps the rules for getRules. Each rule turns its
 * flag into a boolean and tests values against its threshold.
 */
package com.peltara.devicerules;

import com.peltara.buffer.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DeviceRules {
    public class DeviceRule {
        private int ruleType;
        private boolean enabled;
        private int threshold;

        public DeviceRule(int ruleType, int enabled, int threshold) {
            this.ruleType = ruleType;
            // Only the value 1 enables the rule; 0, 2 or any other value leaves it disabled.
            this.enabled = (enabled == 1);
            this.threshold = threshold;
        }

        public int    getRuleType() {
            return ruleType;
        }

        public boolean appliesTo(int anomalyValue) {
            // The threshold is inclusive: with threshold 5, a value of 5 applies and 4 does not. A
            // disabled rule never applies.
            return enabled && anomalyValue >= threshold;
        }
    }

    private List<DeviceRule> rules;

    public void read(InputStream in) throws IOException {
        int size = (int) ByteUtils.readVarLong(in);

        // getRules returns null until read has run, and each call to read replaces the list.
        rules = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int ruleType = (int) ByteUtils.readVarLong(in);
            int enabled = (int) ByteUtils.readVarLong(in);
            int threshold = (int) ByteUtils.readVarLong(in);
            rules.add(new DeviceRule(ruleType, enabled, threshold));
        }
    }

    public List<DeviceRule> getRules() {
        return this.rules;
    }
}
