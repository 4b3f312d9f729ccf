package com.peltara.scan.asset;

/**
 * An object that enacts a decision to postulate something about another object
 * and declare facts about it.
 * 
 */
public interface Evaluator {

   /**
    * Conclusions about the asset are reported through the given emitter, not returned.
    */
   public void evaluate(Asset asset, Emitter tallies) throws EvaluationException;

}
