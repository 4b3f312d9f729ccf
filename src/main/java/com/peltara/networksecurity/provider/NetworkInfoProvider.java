package com.peltara.networksecurity.provider;

/**
 * Provides information about the network.
 */
public interface NetworkInfoProvider {
   /**
    * Returns the source of {@link NetworkInfo2} objects.
    */
   public rx.Observable<NetworkInfo2> getNetworkInfo();
}
