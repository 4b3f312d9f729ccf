package com.peltara.appssecurity.security.loader;

import com.peltara.appssecurity.security.MimeTypeFilter;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.InputStreamItem;
import com.peltara.scan.filter.Resource;
import com.peltara.scan2.DirectoryScanner;

import org.apache.tika.mime.MediaType;

/**
 * A {@link DirectoryScanner} that supports filtering MIME types.
 *
 */
public class MimeFilteredVisitor
    extends DirectoryScanner
{
    /**
     * Constructor.
     *
     * @param target
     *        Asset to visit.
     */
    public MimeFilteredVisitor( final Asset target )
    {
        super( target );
    }

    /** Set target. */
    public void setTarget( final Asset target )
    {
        // Replacing the inherited source lets the same visitor be reused on another asset.
        this.source = target;
    }

    @Override
    protected void scanSource( final Asset source, final Emitter emitter )
        throws EvaluationException
    {
        // Only resources and input stream items whose type passes the
        // filter are scanned; other assets are skipped
        if(source instanceof Resource )
        {
            // A rejected or unsupported asset is skipped silently, and nothing is emitted for it.
            final Resource file = (Resource) source;
            if ( isAllowedMime( file.getMimeType() ) )
            {
                super.scanSource(source, emitter);
            }
        } else if(source instanceof InputStreamItem)
        {
          final InputStreamItem item = (InputStreamItem) source;
          if ( isAllowedMime( item.getMimeType() ) )
          {
              super.scanSource(source, emitter);
          }
        }
    }

    protected boolean isAllowedMime(final MediaType mime)
    {
        // This uses the shared MimeTypeFilter instance, not the AssetLoader's filter. Subclasses
        // can override it to change which types pass.
        return MimeTypeFilter.getInstance().accepts( mime );
    }
}
