/*
 * Turns index entries into acceptors. toRule unpacks an IndexEntry's fields, and createRule builds
 * an Assessment only when the position code is 0x01 and returns null for every other code, so
 * callers must handle a null acceptor.
 */
package com.peltara.scanindex;

import com.peltara.buffer.OptionalValue;
import com.peltara.compression.IndexEntry;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Evaluator;

public class RuleFactory {

    public static Acceptor toRule(IndexEntry entry, Evaluator evaluator) {

        return createRule(
            entry.getPosition(),
            entry.getChecksum(),
            entry.getStartCodes(),
            entry.getEndCodes(),
            entry.isFirstBlock(),
            evaluator,
            entry.isLastBlock());
    }
    
    public static Acceptor createRule(
            int position,
            long checksum,
            OptionalValue<Integer> startCodes,
            OptionalValue<Integer> endCodes,
            boolean firstBlock,
            Evaluator evaluator,
            boolean lastBlock)
    {
                  
        // Example: position 1 yields an Assessment built from the checksum, codes and block flags;
        // position 2 yields null.
        switch (position) {
        
        case 0x01:

            return new Assessment(
                checksum,
                evaluator,
                startCodes,
                endCodes,
                firstBlock,
                lastBlock); 
        }
        
        return null;
    }

}
