package com.peltara.appssecurity.security.loader;

import com.peltara.appssecurity.security.MimeTypeFilter;
import com.peltara.signing.ApkArchive;
import com.peltara.filetype.TikaFileTypeDetector;
import com.peltara.mime.MimeTypes;
import com.peltara.signing.SignatureParseException;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ResourceMetadata;
import com.peltara.scan.filter.ArchiveResource;
import com.peltara.scan.filter.FileResource;
import com.peltara.scan.filter.Resource;
import com.peltara.scan.filter.ResourceFactory;
import com.peltara.scan.filter.id3.FileId3Tag;
import com.peltara.scan.filter.media.mp4.Mp4Resource;

import java.io.File;
import java.io.IOException;

import org.apache.tika.mime.MediaType;

/**
 * AssetLoader, as a {@link ResourceFactory}, takes an input location
 * as a {@link String} and creates a new resource for it, or returns
 * null if its MIME type is rejected by the filter.
 *
 */
public class AssetLoader implements ResourceFactory {

	/** The MIME type resolver */
	final private TikaFileTypeDetector resolver;

	/** The MIME type filter */
	final private MimeTypeFilter filter;

	/**
	 * Constructor.
	 *
	 * @param resolver
	 *            MIME type resolver used by this AssetLoader
	 * @param filter
	 *            MIME type filter used by this AssetLoader
	 */
	public AssetLoader(final TikaFileTypeDetector resolver,
			final MimeTypeFilter filter) {
		// Neither argument is checked for null, so a null fails only on the first open call.
		this.resolver = resolver;
		this.filter = filter;
	}

	/**
	 * Creates the appropriate {@link FileResource} for the resource
	 * based on the MIME type.
	 *
	 * @param resource
	 *            the IO resource to be opened
	 * @param mediaType
	 *            used to identify and create the correct asset
	 * @return A FileResource representing the input location
	 * @throws IOException
	 *             if inability to read or find the resource
	 * @throws EvaluationException
	 *             if the APK could not be created
	 */
	protected FileResource createSource(final String resource, final MediaType mediaType)
			throws IOException, EvaluationException{
		final FileResource source;

		// Media types are compared with equals, in this order. Any type not matched below becomes
		// a plain FileResource.
		if ( mediaType.equals(MimeTypes.androidPackage) ) {
			try{
				// ApkArchive takes the path string, while the other resources take a File. A
				// signature parse failure is rethrown with its cause as an EvaluationException.
				source = new ApkArchive( resource );
			} catch (SignatureParseException e) {
				throw new EvaluationException( "Could not create APK for " +resource, e);
			}
		} else if ( mediaType.equals(MimeTypes.zip) ||
				mediaType.equals(MimeTypes.javaArchive) ) {
			// ZIP and JAR share one class, and the media type is passed along to tell them apart.
			source = new ArchiveResource( new File( resource ), mediaType );
		} else if ( mediaType.equals(MimeTypes.video3gpp) ||
				mediaType.equals(MimeTypes.video3gpp2) ||
				mediaType.equals(MimeTypes.mp4) ) {
			source = new Mp4Resource( new File( resource ), mediaType );
		} else if ( mediaType.equals(MimeTypes.mpeg) ) {
			source = new FileId3Tag( new File( resource ), mediaType );
		} else {
			source = new FileResource( new File( resource ), mediaType );
		}

		return source;
	}

	/**
	 * Tries to create an Asset enriched with its detected metadata
	 *
	 * @param path
	 *            Path to the resource location
	 * @return the Asset or null if rejected by the filter
	 */
	@Override
	public Resource openResource(final String path) throws IOException, EvaluationException {
		// Both the filter and the resource class are chosen from the detected content type.
		final ResourceMetadata meta = resolver.detectFile(path);
		final MediaType type = meta.getContentType();

		final FileResource source;
		if (filter.accepts(type)) {

			source = createSource( path, type );
			// The detection result is attached to the new resource, so later readers see the same
			// metadata.
			source.setMetadata(meta);

		} else {
			// A rejected type returns null and no resource is created, so callers must handle
			// null.
			source = null;
		}

		return source;
    }

	/**
	 * Tries to create a TypedSource enriched with the given MimeType
	 *
	 * @param path
	 *            Path to the resource location
	 * @param mediatype
	 *            identifies the media type of the resource
	 * @return the TypedSource or null if rejected by the filter
	 */
	@Override
	public FileResource openTypedResource(final String path, final MediaType mediatype)
			throws IOException, EvaluationException {
		// The given type only guides detection. The filter and createSource use the content type
		// in the returned metadata.
		final ResourceMetadata meta = resolver.detectFileAs(path, mediatype);
		final MediaType type = meta.getContentType();

		final FileResource source;
		if
	    ( filter.accepts(type) ) {

			source = createSource( path, type );
			source.setMetadata(meta);

		} else {
			source = null;
		}

		return source;
	}
}
