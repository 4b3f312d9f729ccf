package com.peltara.vendor;

import com.peltara.breachreportcore.BreachReportModel;

import java.util.List;

import rx.Observable;

/**
 * Interface that provides access to a list of breach reports.
 */
public interface BreachReportSource {
    /**
     * Loads breach reports.
     */
    Observable<List<BreachReportModel>> getBreachReports();
}
