/*
 * Presenter built from a list of strings and a map of string keys to ThreatDetectedModel streams.
 */
package com.peltara.plugin.ui.common.scan;

import org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Map;

public class ThreatCardPresenter {

    public ThreatCardPresenter(List<String> names, Map<String, rx.Observable<ThreatDetectedModel>> providers) {
        LoggerFactory.getLogger(ThreatCardPresenter.class);
    }
}
