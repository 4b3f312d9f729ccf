/*
 * Decodes a binary list of extended heuristic rules from a stream and keeps them in rules. read
 * expects a varint rule count, then for each rule the id to extend, the rule's own id, a data-type
 * code and a data count. These are followed by that many varint integers or length-prefixed UTF-8
 * strings, depending on the type. Counts and string lengths pass through readCount, and strings
 * are read with readBytes, so a truncated string ends in an EOFException.
 */
package com.peltara.policy.heuristic.xml;

import com.peltara.buffer.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

public class ExtendedRules {


    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ExtendedRules.class);
    /**
     * Null until read is called; each call replaces it with a new list.
     */
    @Getter
    private List<ExtendedHeuristicRule> rules;

    public void read(InputStream in) throws IOException {
        int numRules = readCount(in);
        rules = new ArrayList<>();
        for(int i = 0; i < numRules; i++) {
            int idToExtend = (int)ByteUtils.readVarLong(in);
            int currentRuleId = (int)ByteUtils.readVarLong(in);
            int ruleTypeCode = (int)ByteUtils.readVarLong(in);
            RuleDataType ruleDataType = RuleDataType.fromCode(ruleTypeCode);
            int dataCount = readCount(in);
            // Rules with zero data or an unrecognised type keep these empty lists, so neither data
            // list of a rule is null.
            List<Integer> data = Collections.emptyList();
            List<String> strData = Collections.emptyList();
            if (dataCount > 0) {
                switch (ruleDataType) {
                    case INT:
                        data = new ArrayList<>();
                        for(int j = 0; j < dataCount; j++) {
                            data.add((int)ByteUtils.readVarLong(in));
                        }
                        break;
                    case STRING:
                        strData = new ArrayList<>();
                        for(int j = 0; j < dataCount; j++) {
                            // Each string is its own varint byte length followed by that many
                            // bytes, decoded as UTF-8.
                            byte[] arr = readBytes(in, readCount(in));
                            strData.add(new String(arr, StandardCharsets.UTF_8));
                        }
                        break;
                    // An unknown type code only logs; the rule is still added, with empty data
                    // lists.
                    default:
                        log.info("Unknown rule type " + ruleTypeCode);
                }
            }
            // dataCount is stored as read from the stream, not taken from the size of either list.
            rules.add(new ExtendedHeuristicRule(
                    idToExtend,
                    currentRuleId,
                    ruleDataType,
                    dataCount,
                    data,
                    strData));
        }
    }

    private static int readCount(InputStream in) throws IOException {
        long value = ByteUtils.readVarLong(in);
        // Rejecting values outside 0..Integer.MAX_VALUE keeps the cast below from producing a
        // negative or wrapped count.
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new IOException("Invalid count " + value);
        }
        return (int) value;
    }

    private static byte[] readBytes(InputStream in, int length) throws IOException {
        // The initial capacity is capped at 4096 so a large declared length is not allocated up
        // front; the output grows only as bytes actually arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 4096));
        byte[] buffer = new byte[4096];
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than requested; with full reads, a length of 10000 is
            // taken as chunks of 4096, 4096 and 1808.
            int n = in.read(buffer, 0, Math.min(buffer.length, remaining));
            // A negative result means the stream ended before the declared length was reached.
            if (n < 0) {
                throw new EOFException("Unexpected end of rule data");
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * One decoded rule; at most one of intData and stringData holds values, as chosen by ruleType.
     */
    public class ExtendedHeuristicRule {

        private int idToExtend;
        private int currentRuleId;
        private RuleDataType ruleType;
        private int dataCount;
        private List<Integer> intData;
        private List<String> stringData;

        ExtendedHeuristicRule(int idToExtend, int currentRuleId, RuleDataType type, int dataCount, List<Integer> data, List<String> strData) {
            this.idToExtend = idToExtend;
            this.currentRuleId = currentRuleId;
            this.ruleType = type;
            this.dataCount = dataCount;
            this.intData = data;
            this.stringData = strData;
        }

        public int getCurrentRuleId() {
            return currentRuleId;
        }

        public int getIdToExtend() {
            return idToExtend;
        }

        public List<Integer> getIntData() {
            return intData;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Each value is followed by a comma, so an INT rule holding 3 and 5 prints its list as
            // 3,5,
            switch(ruleType) {
                case INT:
                    for(Integer i : intData) {
                        builder.append(i);
                        builder.append(",");
                    }
                    break;
                case STRING:
                    for(String s : stringData) {
                        builder.append(s);
                        builder.append(",");
                    }
                    break;
                default:
                    builder.append("Unknown rule type");
            }

            return "ExtendedHeuristicRule{" +
                    "idToExtend=" + idToExtend +
                    ", currentRuleId=" + currentRuleId +
                    ", ruleType=" + ruleType +
                    ", dataCount=" + dataCount +
                    ", dataList=" + builder.toString() +
                    '}';
        }
    }
}
