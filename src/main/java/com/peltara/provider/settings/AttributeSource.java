/*
 * Contract exposing a map from Attribute to values and an rx Observable returned by flush.
 */
package com.peltara.provider.settings;

import java.util.Map;

import rx.Observable;

public interface AttributeSource {

    Observable<Void> flush();

    Map<Attribute, Object> getAttributes();
}
