package com.peltara.scan.asset;

/**
 * An interface used to check an various properties of an asset and report back
 * results.
 * 
 */
public interface Checker {
   /**
    * Performs a check on an asset and reports back results.
    * 
    * @param asset
    *           the item to inspect
    * @param reporter
    *           sends findings to caller
    */
   public void check(Asset asset, Emitter reporter);
}
