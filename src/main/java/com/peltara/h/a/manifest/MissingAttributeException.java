package com.peltara.h.a.manifest;

import com.peltara.android.arsc.AttributeName;

/**
 * Thrown when an element of the manifest lacks an attribute it must have.
 */
public class MissingAttributeException extends ManifestException {

    private final AttributeName attribute;

    public MissingAttributeException(AttributeName attribute) {
        super("Missing required attribute " + attribute);
        this.attribute = attribute;
    }

    public AttributeName getAttribute() {
        return attribute;
    }
}
