/*
 * Narrows which archive entries the content scanner accepts. Android binary resource XML is taken
 * only when its URI names AndroidManifest.xml, and every other media type is decided by the shared
 * MimeTypeFilter.
 */
package com.peltara.appssecurity.security;

import com.peltara.mime.MimeTypes;
import com.peltara.scan3.ContentScanner;
import com.peltara.scan.filter.ArchiveResource;

import org.apache.tika.mime.MediaType;

/**
 * Subclass ContentScanner to also support AndroidManifest.xml files
 */
public class AndroidManifestDetector extends ContentScanner {
    public AndroidManifestDetector(ArchiveResource signingInfo) {
        super(signingInfo);
    }

    @Override
    protected boolean accepts(String uri, MediaType mimeType) {
        if (MimeTypes.androidResourceXml.equals(mimeType)) {
            // A null URI rejects the entry.
            return uri != null && uri.contains("AndroidManifest.xml");
        }
        return MimeTypeFilter.getInstance().accepts(mimeType);
    }
}
