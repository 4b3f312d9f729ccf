package com.peltara.h.a.manifest;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Thrown when a compiled AndroidManifest.xml does not describe a valid manifest.
 */
public class ManifestException extends XmlPullParserException {

    public ManifestException(String message) {
        super(message);
    }
}
