package com.peltara.scan.asset;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs Evaluators in insertion order.
 */
public class CompositeAnalyzer implements Analyzer {
  private List handlers = new LinkedList();

  public CompositeAnalyzer addHandler(Evaluator handler) {
    handlers.add(handler);
    return this;
  }

  public int handlerCount() {
    return handlers.size();
  }

  /**
   * Runs every handler on the target, in the order they were added.
   *
   * @throws EvaluationException if a handler fails to evaluate the target
   */
  @Override
  public void analyze(Asset target, Emitter results) 
      throws EvaluationException {
    // A handler that throws stops the loop, so later handlers do not run for this target.
    for (Iterator iter = handlers.iterator(); iter.hasNext();) {
      Evaluator h = (Evaluator) iter.next();
      h.evaluate(target, results);
    }
  }
}
