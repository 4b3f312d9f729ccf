/*
 * Fixes priority 4 for resource signature scanners; subclasses still supply computeDigests.
 */
package com.peltara.signature;

import com.peltara.scanindex.LegacySignatureIndex;

public abstract class FixedPriorityScanner extends ResourceSignatureScanner {

    public FixedPriorityScanner(LegacySignatureIndex index) {
        super(index, 4);
    }

}
