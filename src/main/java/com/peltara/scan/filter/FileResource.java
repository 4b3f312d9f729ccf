package com.peltara.scan.filter;

import com.peltara.buffer.IoUtils;
import com.peltara.buffer.Sha1Digest;
import com.peltara.mime.MimeTypes;
import com.peltara.scan.asset.BasicAsset;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ResourceMetadata;
import com.peltara.scan.lookup.IdFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.tika.mime.MediaType;

/**
 * Wraps a File and provides an InputStream for it.
 */
public class FileResource
	extends BasicAsset
	implements Resource
{
	private boolean closed;
	protected File file;
	private MediaType mimeType;
	protected IdFormatter resolver;
	protected long offset;

	public FileResource(String uri) {
		this(new File(uri));
	}

	/**
	 * Creates a resource with the octet-stream media type
	 *
	 * @param file
	 */
	public FileResource(File file) {
		this(file, MimeTypes.octetStream);
	}

	public FileResource(File file, MediaType mediaType) {
		// URI should be constructed as path to the file
		super("file://" + file.getPath());
		
		this.file = file;
		this.mimeType = mediaType;

		ResourceMetadata metadata = new ResourceMetadata();

		metadata.put("com.peltara.scan.ResourceMetadata.name", file.getAbsolutePath());
		metadata.put("com.peltara.scan.ResourceMetadata.size", file.length());
		metadata.setContentType(mediaType);
		
		setMetadata(metadata);
	}

	/** {@inheritDoc} */
	@Override
	public void close() {
		super.close();
		closed = true;
	}

	/**
	 * Get the underlying {@link File} for this {@link Resource}.
	 * @return the file
	 */
	public File getFile()
	{
		return file;
	}

	/** {@inheritDoc} */
	@Override
	public MediaType getMimeType() {
		return mimeType;
	}

	/**
	 * Returns the result of Sha1Digest.digest over the file stream, not the raw file bytes. Any
	 * failure, including a missing file, becomes an EvaluationException, and the stream is closed
	 * either way.
	 */
	public byte[] readBytes() throws EvaluationException {
		InputStream stream = null;
		try {
			stream = new FileInputStream(file);
			return Sha1Digest.digest2(stream);
		} catch (Exception e) {
			throw new EvaluationException(e.getMessage(), e);
		} finally {
			IoUtils.closeQuietly(stream);
		}
	}

	/**
	 * Open a random access file handle with the specified mode.
	 * @param mode the mode to open with. Must be parsable by {@link RandomAccessFile}
	 * @return the open {@link RandomAccessFile}
	 * @throws IOException if the file cannot be found
	 */
	public RandomAccessFile openRandomAccessFile(String mode) throws IOException {
		// Each call opens a new handle, and the caller must close it.
		return new RandomAccessFile(file, mode);
	}

	/**
	 * Each call opens a new stream at the start of the file, and the caller must close it.
	 */
	public InputStream openStream() throws IOException {
		return new FileInputStream(file);
	}

	/**
	 * A resource collected without close() is reported as leaked. super.finalize still runs if
	 * that report throws.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			if ( ! isClosed()) {
				IoUtils.closeLeaked(this);
			}
		} finally {
			super.finalize();
		}
	}
	
	/**
	 * Only getUri reads the offset, and only when a resolver is set.
	 */
	public void setOffset(long offset) {
		this.offset = offset;
	}
	
	public void setResolver(IdFormatter resolver) {
		this.resolver = resolver;
	}

	@Override
	public String getUri() {
		if (resolver != null) {
			String derivedId = resolver.formatId(offset);
			
			if (derivedId != null)
				return ("file://" + derivedId);
		}
		
		return super.getUri();
	}
	
	protected boolean isClosed() {
		return closed;
	}
	
	/** {@inheritDoc} */
	@Override
	public String toString() {
		return file+"";
	}
}
