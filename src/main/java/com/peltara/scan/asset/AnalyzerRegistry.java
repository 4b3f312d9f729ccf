/*
 * Maps asset classes to analyzers and picks one by the exact runtime class of the asset being
 * analyzed.
 */
package com.peltara.scan.asset;

import java.util.HashMap;

public class AnalyzerRegistry implements AnalyzerFactory {
  private HashMap<Class<?>, Analyzer>handlersByClass = new HashMap<Class<?>, Analyzer>();

  public AnalyzerRegistry register(Class<?> clazz, Analyzer analyzer) {
    // A second registration for the same class replaces the first.
    this.handlersByClass.put(clazz, analyzer);
    return this;
  }

  @Override
  public Analyzer createAnalyzer(Asset ref) throws EvaluationException {
    Analyzer direct = null;
    // The lookup uses the exact class, so a subclass of a registered class gets null, as does any
    // unregistered class.
    if (this.handlersByClass.containsKey(ref.getClass())) {
      direct = this.handlersByClass.get(ref.getClass());
    }
    return direct;
  }
}
