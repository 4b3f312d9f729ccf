/*
 * Scans streamed assets against the dictionary blocks held in a BlockIndex. evaluate passes on
 * only AbstractStreamItem assets and only when the index has blocks, then scanBuffer refills the
 * asset's HashingBuffer in a loop and feeds each chunk to a fresh DictionaryMatcher bound to this
 * evaluator, the asset and the emitter. Read errors and any other failure are logged or printed
 * rather than thrown, so evaluate returns normally after them.
 */
package com.peltara.signature;

import com.peltara.compression.BlockIndex;
import com.peltara.compression.DictionaryMatcher;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.AbstractStreamItem;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.asset.HashingBuffer;

import java.io.IOException;

public class EntropyScanner extends AbstractStatus implements Evaluator {
    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(EntropyScanner.class);
    private BlockIndex settings;

    public EntropyScanner(BlockIndex settings) {
        // 3 is the priority handed to AbstractStatus; the other scanners in this package use 1 or
        // 4.
        super(3);
        this.settings = settings;
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        if (asset instanceof AbstractStreamItem) {
            // An index with no blocks has nothing to match, so the buffer is never read for it.
            if (settings.getBlockCount() == 0) {
                return;
            }
            scanBuffer((AbstractStreamItem)asset, emitter);
        }

    }

    private void scanBuffer(AbstractStreamItem asset, Emitter emitter) throws EvaluationException {
        try {
            HashingBuffer buffer = asset.getBuffer();
            // startTime stays 0 unless debug logging is on, and the elapsed time is only computed
            // under the same check, so the two always agree.
            long startTime = 0;
            if(log.isDebugEnabled()) {
                startTime= System.currentTimeMillis();
            }
            int n = 0;
            // A new matcher per asset keeps match state from carrying over between assets, and
            // start is called before any chunk is fed to it.
            DictionaryMatcher matcher = new DictionaryMatcher(settings);
            matcher.start(this, asset, emitter, -1);
            try {
                // The loop ends once fill returns zero or less; each positive count n is passed to
                // match together with the buffer it describes.
                while ((n = buffer.fill()) > 0) {
                    matcher.match(buffer, n);
               }
            } catch (IOException e) {
                // A read error mid-stream ends the loop early, but control still reaches the debug
                // timing line below.
                log.warn("Read failure while processing buffer " + asset.getUri(), e);
            }
            if (log.isDebugEnabled()) {
                log.debug(this.getClass().getName() +  ": Evaluated " +
                        settings.getBlockCount() + " sequences on " + asset.getUri() + " in " + 
                        (System.currentTimeMillis() - startTime) + "ms - entropy score: " + 
                        (buffer.hasEntropy() ? buffer.getEntropy() : "not scored") 
                        + " bytes through: " + buffer.getTotalRead()
                        + " v size: " + buffer.getPosition());
              }
        } catch (IOException e) {
            log.warn("Could not process " + asset.getUri() + ": " + e);
        } catch (Throwable e) {
            // Any other failure, including runtime errors from the matcher, is printed to stderr
            // and swallowed, so it never reaches the caller of evaluate.
            e.printStackTrace(System.err);
        }
    }
}
