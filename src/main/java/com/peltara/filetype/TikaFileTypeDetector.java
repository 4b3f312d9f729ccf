package com.peltara.filetype;

import com.peltara.buffer.IoUtils;
import com.peltara.detection.ContentTypeDetector;
import com.peltara.detection.FallbackDetector;
import com.peltara.detection.TikaDetector;
import com.peltara.scan.asset.AbstractStreamFactory;
import com.peltara.scan.asset.ResourceMetadata;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.tika.io.TikaInputStream;
import org.apache.tika.metadata.Metadata;

import org.apache.commons.compress.archivers.zip.UnsupportedZipFeatureException;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MediaTypeRegistry;
import org.apache.tika.mime.MimeTypeException;
import org.apache.tika.mime.MimeTypes;

/**
 * Use Tika library to detect file types
 */
public class TikaFileTypeDetector extends AbstractStreamFactory implements ContentTypeDetector  {

    private final MimeTypes mimeTypes;
    private final Logger logger = LoggerFactory.getLogger(TikaFileTypeDetector.class);

    private TikaDetector tikaDetector = null;
    private final FallbackDetector fallbackDetector;
    
    /**
     * If TikaDetector rejects the bubble-up list, the error is only logged, construction still
     * completes, and tikaDetector stays null.
     */
    public TikaFileTypeDetector(MimeTypes mimeTypes, List<MediaType> bubbleUp) {
        this.mimeTypes = mimeTypes;
        fallbackDetector = new FallbackDetector();
        
        try {
            // The bubble-up types are handed to TikaDetector by their string forms, in list order.
            tikaDetector = new TikaDetector(mimeTypes, mimeTypeNames(bubbleUp));
        } catch (MimeTypeException e) {
            logger.error("Invalid MIME types", e);
        }
    }
    
    /**
     * Any exception from detection is logged and swallowed, and the caller gets MediaType.OCTET_STREAM, the value
     * set before the call.
     */
    private MediaType detectWithTika(TikaInputStream input) throws IOException {
        MediaType result = MediaType.OCTET_STREAM;
        
        try {
            result = tikaDetector.detect(input, new Metadata());
        }
        catch (Exception e) {
            handleDetectionError(e);            
        }
        
        return result;
    }
    
    /**
     * Sets the log level. The two zip cases are logged as warnings; every other failure is logged
     * as an error.
     */
    private void handleDetectionError(Exception e) {
        
        if (isUnsupportedZipFeature(e)) {
            // This cast holds because isUnsupportedZipFeature already checked the type of the
            // cause.
            UnsupportedZipFeatureException cause = (UnsupportedZipFeatureException)e.getCause();
            logger.warn("Could not determine APK due to missing zip feature: " + cause.getFeature(), e);
        }
        else if (isTruncatedZip(e)) {
            logger.warn("Could not determine APK due to truncated (partially downloaded) zip", e);
        }
        else {
            logger.error("Failed using tika to detect file type", e);
        }        
    }
        
    @Override
    public ResourceMetadata create(InputStream inputStream, String path, int size, MediaType mediaType) throws IOException {
        return detectInternal(inputStream, path, size, mediaType, false);
    }

    /**
     * Tika runs only when no usable type is given, meaning null or the octet-stream default. Any
     * other supplied type is kept unless the fallback replaces it.
     */
    private ResourceMetadata detectInternal(InputStream inputStream, String path, int size, 
            MediaType mediaType, boolean useFallback) throws IOException {
        
        TikaInputStream wrappedIn = null;
        
        if (mediaType == null || com.peltara.mime.MimeTypes.octetStream.equals(mediaType)) {
            // The wrapper is kept so that the fallback step below reads through the same wrapper
            // instead of wrapping again.
            wrappedIn = TikaInputStream.get(inputStream);
            mediaType = detectWithTika(wrappedIn);
        }
        
        // If Tika could not determine the file type, try the fallback detector.
        if (useFallback && mediaType.equals(MediaType.APPLICATION_ZIP)) {
            // A caller-supplied type skips Tika, so the stream may not be wrapped yet.
            if (wrappedIn == null) {
                wrappedIn = TikaInputStream.get(inputStream);
            }
            
            MediaType fallbackType = detectWithFallback(wrappedIn);
            // The earlier type is kept when the fallback gives MediaType.OCTET_STREAM, which is also what it
            // returns after a logged failure.
            if (fallbackType != MediaType.OCTET_STREAM) {
                mediaType = fallbackType;
            }
        }
   
        return super.create(wrappedIn != null ? wrappedIn : inputStream, path, size, mediaType);
    }
    
    private boolean isUnsupportedZipFeature(Exception e) {
        return (e.getCause() instanceof UnsupportedZipFeatureException);
    }

    /**
     * Use Tika with the file type auto detection to determine the file type
     * of the file passed in
     * 
     * @param path path of the file
     * @return Metadata of the file
     * @throws IOException if the file is missing, not a regular file or cannot be read
     */
    public ResourceMetadata detectFile(String path) throws IOException {
        File file = new File(path);
        
        // These checks run before opening the file, so the message tells a missing path apart from
        // a directory or special file.
        if (!file.exists()) {
            throw new IOException("Attempting to type a file that doesn't exist: " + path);
        }
        
        if (!file.isFile()) {
            throw new IOException("Attempting to type a non-regular file: " + path);
        }
        
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = new FileInputStream(file);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            // Starting from octet-stream forces Tika detection, and the fallback is enabled.
            return detectInternal(bufferedInputStream, path, (int)file.length(), com.peltara.mime.MimeTypes.octetStream, true);
        }
        finally {
            // Runs on both return and exception; closing the FileInputStream releases the file.
            IoUtils.closeQuietly(new Closeable[]{fileInputStream});
        }
    }
    
    /**
     * Determine the file type of the file passed in, starting from the
     * content type provided.
     * 
     * @param path path of the file
     * @param contentType content type to start from
     * @return Metadata of the file
     * @throws IOException if the file cannot be read
     */
    public ResourceMetadata detectFileAs(String path, MediaType contentType) throws IOException {
        // There is no existence or regular-file check here, so a bad path surfaces as the
        // FileNotFoundException from FileInputStream. The stream is also not buffered.
        FileInputStream fileInputStream = null;

        try {
            File file = new File(path);
            fileInputStream = new FileInputStream(file);
            return detectInternal(fileInputStream, path, (int)file.length(), contentType, true);
        }
        finally {
            IoUtils.closeQuietly(new Closeable[]{fileInputStream});
        }
    }
    
    @Override
    public MediaTypeRegistry getMimeTypes() {
        return mimeTypes.getMediaTypeRegistry();
    }    
    
    private MediaType detectWithFallback(TikaInputStream input) throws IOException {
        MediaType result = MediaType.OCTET_STREAM;
        
        try {
            result = fallbackDetector.detect(input, new Metadata());
        }
        catch (Exception e) {
            handleDetectionError(e);            
        }
        
        return result;
    }
        
    /**
     * The exception is matched by its message text. It is lowercased with Locale.US so the match
     * does not depend on the device's default locale.
     */
    private boolean isTruncatedZip(Exception e) {
        return e instanceof IOException && e.getMessage() != null &&
                        e.getMessage().toLowerCase(Locale.US).contains("truncated zip");
    }

    /**
     * Keeps the order and count of the input list.
     */
    private List<String> mimeTypeNames(List<MediaType> mimeTypes) {
        List<String> result = new ArrayList<>(mimeTypes.size());
        
        for (MediaType metaType : mimeTypes) {
            result.add(metaType.toString());
        }
        
        return result;
    }
}
