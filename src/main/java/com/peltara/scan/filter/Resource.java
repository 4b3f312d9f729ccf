package com.peltara.scan.filter;

import com.peltara.scan.asset.Asset;

import java.io.Closeable;

import org.apache.tika.mime.MediaType;

/**
 * Interface for an object that can be opened by a {@link ResourceFactory}
 */
public interface Resource
	extends Asset, Closeable
{
	/** {@inheritDoc} */
	@Override
	public abstract void close();
	
	/**
	 * Get the media type of this resource
	 * @return the media type
	 */
	public abstract MediaType getMimeType();
}
