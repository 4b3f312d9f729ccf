package com.peltara.vendor;

import com.peltara.breachreportcore.BreachReportModel;

import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * Interface to perform breach report lookup.
 */
public interface BreachReportLookup {
    /**
     * Loads breach reports for the given vendor names.
     *
     * @param vendorNames the vendor names associated with the reports.
     */
    Observable<List<BreachReportModel>> loadBreachReports(Collection<String> vendorNames);
}
