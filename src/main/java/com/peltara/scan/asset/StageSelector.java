/*
 * Picks the scan stage to run for an asset, or fails with EvaluationException.
 */
package com.peltara.scan.asset;

public interface StageSelector {
  public ScanStage selectStage(Asset asset) throws EvaluationException;
}
