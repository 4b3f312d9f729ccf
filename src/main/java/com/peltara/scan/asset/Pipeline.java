package com.peltara.scan.asset;

import java.util.List;

/**
 * A scan policy that analyzes assets with its heuristics (the evaluators it was configured with).
 */
public abstract class Pipeline implements Analyzer {

    /**
     * The evaluators this pipeline runs, for logging.
     */
    public abstract List<Evaluator> getHeuristics();
}
