package com.peltara.scan.asset;

/**
 * Interface used to forward findings from an asset back to callers who supplied
 * it.
 * 
 */
public interface Reporter {

   /**
    * Used a sink to publish a finding and the asset that is the source of the
    * finding to the caller.
    * 
    * @param asset
    *           The that created the finding
    * @param acceptor
    *           The finding
    */
   void report(Asset asset, Acceptor acceptor);
}
