package com.peltara.scan.filter;

import com.peltara.mime.MimeTypes;
import com.peltara.scan.asset.BasicAsset;
import com.peltara.scan.asset.InputStreamItem;
import com.peltara.scan.asset.ResourceMetadata;
import com.peltara.scan.filter.id3.StreamId3Tag;
import com.peltara.media.mp4.box.MediaStream;
import com.peltara.scan.filter.stackable.StackableFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

import org.apache.tika.mime.MediaType;

/**
 * Stackable Filter Resource
 * 
 * Prepares the media item of this Resource from the top of its filter stack
 */
public class FilterStackResource extends BasicAsset {
	/**
	 * Every stream handed out comes from the filter on top of the stack.
	 */
	private final int depth;
	private Stack<StackableFilter> filters;
	private InputStreamItem media;

    /**
     * Construct a {@link FilterStackResource}
     */
    public FilterStackResource(ResourceMetadata metadata, String uri, int depth, Stack<StackableFilter> filters) {
    	super(uri);
    	setMetadata(metadata);
        this.depth = depth;
        
        // The stack is kept by reference, so anyone holding it can still pop it empty later.
        // getInputStream checks again for that reason.
        if (filters.isEmpty())
        	throw new IllegalArgumentException("Empty Stack<StackableFilters>");
        
        this.filters = filters;
    }
    
    /**
     * Determine if the mediaType is handled by {@link MediaStream}
     * 
     * @param  mediaType
     */
    private boolean isSupportedType(MediaType mediaType) {
        // Only these three types are parsed with MediaStream.
        return mediaType.equals(MimeTypes.video3gpp) ||
               mediaType.equals(MimeTypes.video3gpp2) || 
               mediaType.equals(MimeTypes.mp4);
    }

    /**
     * Retrieve Depth
     * 
     * @return depth (Integer)
     */
    public int getDepth() {
        return depth;
    }
    
    /**
     * Lazily creates the media item matching the content type of this resource
     */
    public InputStreamItem getMedia() throws IOException {
    	// The item is built once and cached. Later calls return it even if the stack has changed.
    	// MPEG goes through the ID3 parser, which throws IOException for content that is not
    	// ID3-tagged.
    	if (media == null) {
	        MediaType         mediaType   = getMetadata().getContentType();
	        long        size        = getMetadata().getLong("com.peltara.scan.ResourceMetadata.size");
	        
	        if (this.isSupportedType(mediaType))
	            media = new MediaStream(getUri(), getInputStream(), size, mediaType);
	        else if (MimeTypes.mpeg.equals(mediaType))
	            media = StreamId3Tag.parse(getUri(), getInputStream());
	        else
	            media = new InputStreamItem(getUri(), getInputStream(), (int) size, mediaType);
    	}
    	
        return media;
    }
    
    /**
     * Get InputStream from the top of the Filter Stack. Will throw an IllegalStateException
     * if the {@link Stack} is empty
     */
    public InputStream getInputStream() {
    	// The stack is peeked, not popped, so repeated calls return the same top stream and share
    	// its read position.
    	if (filters.isEmpty())
    		throw new IllegalStateException("Already consumed InputStream");
    	
    	return filters.peek().get();
    }
}
