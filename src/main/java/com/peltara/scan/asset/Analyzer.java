package com.peltara.scan.asset;

/**
 * An object that analyzes an asset and reports what it finds to an emitter.
 * 
 */
public interface Analyzer {

   /**
    * Findings go to the emitter, and failures surface as EvaluationException.
    */
   public void analyze(Asset asset, Emitter model) throws EvaluationException;

}
