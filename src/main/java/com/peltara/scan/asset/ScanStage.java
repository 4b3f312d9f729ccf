/*
 * One step of a scan, run with the emitter that serves as its context.
 */
package com.peltara.scan.asset;

public interface ScanStage {

  public void scan(Emitter context) throws EvaluationException;
  
}
