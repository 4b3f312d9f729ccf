package com.peltara.android.arsc;

import com.peltara.arsc.DataValue;

/**
 * Turns an attribute value into the text it stands for.
 */
public interface ResourceResolver {

    /**
     * @return the text of the value, or null when it cannot be resolved
     */
    String resolve(DataValue value);
}
