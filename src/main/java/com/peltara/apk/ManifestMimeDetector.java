package com.peltara.apk;

import com.peltara.appssecurity.security.MimeTypeFilter;
import com.peltara.mime.MimeTypes;
import com.peltara.scan.filter.ArchiveResource;
import com.peltara.scan2.ArchiveScanner;

import org.apache.tika.mime.MediaType;

/**
 * Archive scanner that accepts only AndroidManifest.xml among Android resource XML entries,
 * and any other type the registry supports.
 */
public class ManifestMimeDetector extends ArchiveScanner {

    public ManifestMimeDetector(ArchiveResource inner) {
        super(inner);
    }

    @Override
    protected boolean accepts(String path, MediaType mimeType) {
        // Resource XML is accepted only when its path contains AndroidManifest.xml, and a null
        // path is rejected. Other types depend on registry support.
        if (MimeTypes.androidResourceXml.equals(mimeType)) {
            return path != null && path.contains("AndroidManifest.xml");
        }
        return MimeTypeFilter.getInstance().accepts(mimeType);
    }
}
