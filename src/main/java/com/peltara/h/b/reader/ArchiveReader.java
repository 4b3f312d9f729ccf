/*
 * Holds one archive in memory: a byte buffer together with its header, footer, table and DEX
 * metadata, plus the URI, parent asset and scan metadata that the asset framework asks for.
 * Getters hand these parts straight to the handlers. close drops the parsed parts and empties the
 * byte cache, after which those getters return null. The reader reports no child assets and always
 * gives the dalvikVm MIME type from MimeTypes. Section listing goes through openIterator, which
 * builds a TableIterator from the header.
 */
package com.peltara.h.b.reader;

import com.peltara.mime.MimeTypes;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.filter.Resource;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class ArchiveReader implements Resource, Closeable {
    static {
        LoggerFactory.getLogger(ArchiveReader.class);
    }

    /**
     * close clears this map in place before dropping the reference, so any other holder of the
     * same map also sees it empty.
     */
    private Map<String, byte[]> byteCache;
    private String uri;
    private Asset parent;
    private ByteBuffer buffer;
    private Header header;
    private Footer footer;
    private Table table;
    private DexMetadata metadata;
    /**
     * Set only through setMetadata and returned unchanged by getMetadata. close leaves this field,
     * the uri and the parent as they are.
     */
    private com.peltara.scan.asset.ResourceMetadata context;

    public Header getHeader() {
        return header;
    }

    public TableIterator openIterator() {
        new TableIterator(this);
        throw null;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public Footer getFooter() {
        return footer;
    }

    public List<SectionType> listSections() {
        openIterator();
        throw null;
    }


    public Table getTable() {
        return table;
    }

    @Override
    public Set<Asset> getChildren() {
        // Always empty, so the scan finds no nested assets beneath this reader.
        return Collections.emptySet();
    }

    public DexMetadata getDexMetadata() {
        return metadata;
    }

    @Override
    public com.peltara.scan.asset.ResourceMetadata getMetadata() {
        return context;
    }

    @Override
    public void close() {
        buffer = null;
        header = null;
        footer = null;
        table = null;
        metadata = null;

        if (byteCache != null) {
            byteCache.clear();
        }

        byteCache = null;
    }

    @Override
    public org.apache.tika.mime.MediaType getMimeType() {
        return MimeTypes.dalvikVm;
    }

    @Override
    public Asset getParent() {
        return parent;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return getUri();
    }

    @Override
    public void setMetadata(com.peltara.scan.asset.ResourceMetadata context) {
        this.context = context;
    }

}
