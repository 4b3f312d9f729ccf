/*
 * Unchecked exception whose message names the source and target classes of a failed conversion,
 * both rendered with ClassUtils.getName.
 */
package com.peltara;

import org.apache.commons.lang3.ClassUtils;

public class ConversionException extends RuntimeException {
    public ConversionException(Class srcClass, Class destClass) {
        this(String.format("Attempt to convert value of type %s to %s", ClassUtils.getName(srcClass),
                ClassUtils.getName(destClass)));
    }

    private ConversionException(String message) {
        super(message);
    }
}
