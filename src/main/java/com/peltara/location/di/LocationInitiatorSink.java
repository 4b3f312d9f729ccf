/*
 * Receives details about what started a location request.
 */
package com.peltara.location.di;

import com.peltara.plugin.location.internal.LocationInitiatorDetails;

public interface LocationInitiatorSink {

    void accept(LocationInitiatorDetails initiatorDetails);
}
