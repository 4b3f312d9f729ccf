package com.peltara.scan.stats2;

import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.filter.id3.Id3FrameValidator;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.List;

public class ScanChain implements Analyzer {

    static {
        LoggerFactory.getLogger(Id3FrameValidator.class);
    }

    /**
     * Every ScanChain built with the no-argument constructor shares this one list. Arrays.asList
     * makes it fixed-size, so nothing can be added to it.
     */
    private static final List<Evaluator> DEFAULT_EVALUATORS = Arrays.asList(
        new Id3FrameValidator()
    );
    private final List<Evaluator> evaluators;

    public ScanChain() {
        this(DEFAULT_EVALUATORS);
    }

    public ScanChain(List<Evaluator> evaluators) {
        // The list is stored as given, not copied, so later changes to the caller's list change
        // what analyze runs.
        this.evaluators = evaluators;
    }

    /**
     * Perform scans on an asset using multiple scanners.
     *
     * @param asset the scannable asset
     * @param emitter used for emitting results
     */
    @Override
    public void analyze(Asset asset, Emitter emitter) throws EvaluationException {
        // Evaluators run in list order. An empty list emits nothing.
        for (Evaluator evaluator : evaluators) {
            try {
                evaluator.evaluate(asset, emitter);
            } catch (EvaluationException e) {
                // a failing evaluator does not stop the remaining ones
            }
        }
    }
}
