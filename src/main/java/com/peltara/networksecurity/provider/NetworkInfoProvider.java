package com.peltara.networksecurity.provider;

/**
 * Provides information about the network.
 */
public interface NetworkInfoProvider {
   /**
    * Returns the source of {@link NetworkInfo2} objects.
    */
   public k.f_2<NetworkInfo2> getNetworkInfo();
}
