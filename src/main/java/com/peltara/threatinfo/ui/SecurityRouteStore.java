package com.peltara.threatinfo.ui;

import rx.Observable;

/**
 * The pages the security screen offers, emitted again when they change.
 */
public interface SecurityRouteStore {
    Observable<SecurityRoute[]> routes();
}
