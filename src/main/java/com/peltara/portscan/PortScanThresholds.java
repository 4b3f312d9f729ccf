/*
 * Reads a count, skips one value, and then reads that many threshold values. Each value's position
 * in the stream, not a stored tag, decides its kind.
 */
package com.peltara.portscan;

import com.peltara.buffer.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortScanThresholds {

    private static Logger LOG = LoggerFactory.getLogger(PortScanThresholds.class);

    private List<PortScanThreshold> thresholds;

    private int readInt(InputStream in) throws IOException {
        return (int) ByteUtils.readVarLong(in);
    }

    public void read(InputStream in) throws IOException {
        int ruleCount = (int) ByteUtils.readVarLong(in);
        // The skipped value must still be consumed so that the thresholds after it line up.
        readInt(in); // read and skipped, value not used

        thresholds = new ArrayList<>();
        for (int i = 0; i < ruleCount; i++) {
            int threshold = readInt(in);
            // The loop index picks the kind. With a count of 5, the values at positions 0 to 3 are
            // kept, and the fifth is read, logged and dropped.
            PortScanThreshold.ThresholdType type = PortScanThreshold.ThresholdType.fromIndex(i);
            if (type != PortScanThreshold.ThresholdType.UNKNOWN) { //ignore unknown
                thresholds.add(new PortScanThreshold(type, threshold));
            } else {
                LOG.warn("Unknown port scan index {}. Will be ignored.", i);
            }
        }
    }
}
