package com.peltara.scan.asset;

/**
 * A factory for creating checker instances based on the asset.
 * 
 */
public interface CheckerFactory {

   /**
    * Instantiates an {@link Checker} instance
    * 
    * @param asset
    *           The asset that {@link Checker} will evaluate.
    * @return An {@link Checker} instance.
    */
   public Checker createChecker(Asset asset);

}
