/*
 * Copies selected fields of resource metadata into a value object whose equality and hash cover
 * all seven fields, so records built from identical metadata compare equal. The content type
 * becomes the resource key.
 */
package com.peltara.scanindex;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.ResourceMetadata;
import com.peltara.value.bytes.BytesProvider;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 *
 * Selected resource metadata.
 *
 */
public class ResourceRecord implements BytesProvider {

    private String resourceKey;

    private String mediaType;
    private String name;
    private String sha1;
    private long size;
    private double entropy;
    private boolean mediaTypesMatch;;

    /**
     * Delegates to the metadata constructor with the asset's metadata.
     */
    public ResourceRecord(Asset asset) {
        this(asset.getMetadata());
    }
    
    public String getSha1() {
        return sha1;
    }
    
    public String getName() {
        return name;
    }
    
    @Override
    public boolean equals(Object other) {
        boolean result = false;
        
        if (other instanceof ResourceRecord) {
            ResourceRecord record = (ResourceRecord)other;
            
            result =
                new EqualsBuilder()
                    .append(resourceKey, record.resourceKey)
                    .append(mediaType, record.mediaType)
                    .append(name, record.name)
                    .append(sha1, record.sha1)
                    .append(size, record.size)
                    .append(mediaTypesMatch, record.mediaTypesMatch)
                    .append(entropy, record.entropy)
                    .isEquals();
        }
        
        return result;
    }
    
    @Override
    public int hashCode() {
        // Uses the same seven fields in the same order as equals, which keeps hashCode consistent
        // with it.
        return new HashCodeBuilder(21, 343)
            .append(resourceKey)
            .append(mediaType)
            .append(name)
            .append(sha1)
            .append(size)
            .append(mediaTypesMatch)
            .append(entropy)
            .toHashCode();
    }
    
    public ResourceRecord(ResourceMetadata metadata) {
        // The content type must be non-null, because toString is called on it directly.
        resourceKey = metadata.getContentType().toString();
        // A default is supplied for this key only, so a missing glob media type becomes an empty
        // string.
        mediaType = metadata.getOrDefault("com.peltara.file.TikaContentType.globMediaType", "").toString();
        name = metadata.getString("com.peltara.scan.ResourceMetadata.name");
        sha1 = metadata.getString("com.peltara.scan.ResourceMetadata.sha1");
        size = metadata.getLong("com.peltara.scan.ResourceMetadata.size");
        entropy = metadata.getDouble("com.peltara.scan.ResourceMetadata.entropy");
        mediaTypesMatch = metadata.getBoolean("com.peltara.file.TikaContentType.mediaTypesMatch?");
    }
}
