package com.peltara.networksecurity.provider;

/**
 * Provides information about the network.
 */
public interface NetworkInfoProvider {
   /**
    * Returns the source of {@link NetworkInfo} objects.
    */
   public rx.Observable<NetworkInfo> getNetworkInfo();
}
