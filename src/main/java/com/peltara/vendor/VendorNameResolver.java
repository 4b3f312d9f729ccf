package com.peltara.vendor;

import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * Vendor name Resolver interface.
 */
public interface VendorNameResolver {

    /**
     * Lookup the vendor name for the vendor id.
     *
     * @param vendorId vendor id for the vendor name
     * @return vendor name as string
     */
    String lookupVendorName(String vendorId);

    /**
     * Lookup a list of vendor names for the list of vendor ids.
     *
     * @param vendorIds the list of vendor id
     * @return a list of resolved vendor names
     */
    List<String> lookupVendorNames(Collection<String> vendorIds);

    /**
     * Lookup the vendor id for the vendor name.
     *
     * @param vendorName the vendor name
     * @return associated vendor id
     */
    String lookupVendorId(String vendorName);

    /**
     * Get vendor details for the given vendor id.
     *
     * @param vendorId vendor id to get details for
     * @return observable emitting the vendor details
     */
    Observable<String> fetchVendorDetails(String vendorId);
}
