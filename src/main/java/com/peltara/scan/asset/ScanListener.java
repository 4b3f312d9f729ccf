package com.peltara.scan.asset;

/**
 * Receives the events of a scan.
 */
public interface ScanListener {

  /**
   * Invoked when a scan has ended.
   *
   * @param context the context in which the scan was done
   */
  public void onScanEnd(Emitter context);

  /**
   * Invoked when the scanning of an asset starts.
   *
   * @param asset the asset being scanned
   * @param context the context in which the scan is done
   */
  public void onAssetStart(Asset asset, Emitter context);

  /**
   * Invoked when a stage reports progress.
   *
   * @param currentStage the stage making the progress
   * @param context the context in which the scan is done
   * @param resource the asset being scanned
   * @param cntr the current progress counter
   * @param max the max value that the counter may take on
   */
  public void onStepProgress(ScanStage currentStage, Emitter context, Asset resource, int cntr, int max);

  /**
   * Invoked when a stage starts on an asset.
   *
   * @param stage the stage starting
   * @param asset the asset being scanned
   * @param context the context in which the event occured
   */
  public void onStepStart(ScanStage stage, Asset asset, Emitter context);

  /**
   * Invoked when a stage has ended on an asset.
   *
   * @param stage the stage ending
   * @param resource the asset being scanned
   * @param context the context in which the event occured
   */
  public void onStepEnd(ScanStage stage, Asset resource, Emitter context);

  /**
   * End the scanning of an asset.
   *
   * @param resource the asset that was scanned
   * @param context the context in which the event occured
   */
  public void onAssetEnd(Asset resource, Emitter context);

  /**
   * Invoked when a scan starts.
   *
   * @param context the context in which the event occured
   */
  public void onScanStart(Emitter context);
}
