package com.peltara.scan.filter;

import com.peltara.mime.MimeTypes;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.BasicAsset;
import com.peltara.scan.asset.ResourceMetadata;
import com.peltara.scan.asset.StreamFactory;
import com.peltara.scan.filter.stackable.StackableFilter;
import com.peltara.zip.ZipArchive;
import com.peltara.zip.ZipStructureException;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Stack;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.tika.mime.MediaType;

/**
 * Reads the entries of an archive one after the other, each as a resource whose stream passes
 * through the stack of filters. Archives inside the archive are read in turn, down to the maximum
 * depth; their entries belong to an asset standing for the inner archive.
 */
public class FilterChainReader implements Closeable {

    /** The buffer size used for an entry whose size is not known. */
    static final int DEFAULT_BUFFER_SIZE = 64 * 1024;

    private final List<StackableFilter.Builder> handlers;
    private final StreamFactory streamFactory;
    private final int maxDepth;
    private final Deque<Level> levels = new ArrayDeque<Level>();
    private final List<ZipStructureException> anomalies = new ArrayList<ZipStructureException>();
    private final InputStream source;
    private Asset assetOverride;

    /** One archive being read: the outer one, or one inside it. */
    private static final class Level {
        final ZipArchive zip;
        final String uri;
        final Asset owner;

        Level(ZipArchive zip, String uri, Asset owner) {
            this.zip = zip;
            this.uri = uri;
            this.owner = owner;
        }
    }

    public FilterChainReader(ArchiveResource archive, List<StackableFilter.Builder> handlers,
                             StreamFactory streamFactory, int maxDepth) throws IOException {
        this.handlers = handlers;
        this.streamFactory = streamFactory;
        this.maxDepth = maxDepth;
        this.source = archive.openStream();
        levels.push(new Level(new ZipArchive(source, archive.getFile().length()), archive.getUri(), null));
    }

    /**
     * @return the next entry as a resource, or null when all entries were read
     */
    public FilterStackResource nextResource() throws IOException {
        while (!levels.isEmpty()) {
            Level level = levels.peek();
            ArchiveEntry entry = level.zip.getNextEntry();
            if (entry == null) {
                anomalies.addAll(level.zip.getErrors());
                levels.pop();
                if (levels.isEmpty()) {
                    // The outer archive was read to its end.
                    close();
                }
                continue;
            }
            if (entry.isDirectory()) {
                continue;
            }

            String uri = level.uri + "!/" + entry.getName();
            long size = entry.getSize();
            InputStream stream = new BufferedInputStream(level.zip, DEFAULT_BUFFER_SIZE);
            ResourceMetadata metadata = streamFactory.create(stream, uri,
                    size < 0 || size > Integer.MAX_VALUE ? DEFAULT_BUFFER_SIZE : (int) size, null);
            MediaType type = metadata.getContentType();

            if (isArchive(type) && levels.size() < maxDepth) {
                BasicAsset inner = new BasicAsset(uri);
                inner.setMetadata(metadata);
                inner.attachTo(level.owner);
                levels.push(new Level(new ZipArchive(stream), uri, inner));
                continue;
            }

            Stack<StackableFilter> filters = StackableFilter.StackableFilters.build(handlers, stream, type);
            if (filters.isEmpty()) {
                continue;
            }
            assetOverride = level.owner;
            return new FilterStackResource(metadata, uri, levels.size() - 1, filters);
        }
        return null;
    }

    /**
     * @return the asset the last resource belongs to when it came from an inner archive, else null
     */
    public Asset getAssetOverride() throws IOException {
        return assetOverride;
    }

    /**
     * @return the structure anomalies of the archives read to the end
     */
    public List<ZipStructureException> getAnomalies() {
        return anomalies;
    }

    private static boolean isArchive(MediaType type) {
        return MimeTypes.zip.equals(type) || MimeTypes.javaArchive.equals(type) || MimeTypes.androidPackage.equals(type);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
