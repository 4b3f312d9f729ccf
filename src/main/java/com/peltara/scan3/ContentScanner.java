package com.peltara.scan3;

import com.peltara.scan.filter.ArchiveResource;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan2.ArchiveScanner;

import org.apache.tika.mime.MediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the base class for content processing steps that use the target asset
 * rather than child entries to drive the scan.
 */
public class ContentScanner extends ArchiveScanner {

    protected static final Logger logger = LoggerFactory.getLogger(ContentScanner.class);

    public ContentScanner(ArchiveResource target) {
        super(target);
    }

    public void setTarget(ArchiveResource target)
    {
        // set the container so we can fetch the asset through the base
        container = target;
    }

    public ArchiveResource getTarget() {
        // get the container so we can fetch the asset through the base
        return container;
    }

    // This is the main execution path. It is synchronous.
    @Override
    public void scan(Emitter emitter) throws EvaluationException
    {
        // The null check runs before super.scan so a missing emitter fails before any base-class
        // work.
        if (emitter == null)
            throw new IllegalArgumentException("Scan context must be supplied.");

        // The base scan runs first; the step events and the target scan come after it.
        super.scan(emitter);

        ArchiveResource asset = getTarget();

        // Fire the start step event
        emitter.onStepStart(this, asset, emitter);
        long start = System.currentTimeMillis();

        try
        {
            scanTarget(asset, emitter);
        }
        finally
        {
            // In the finally block so onStepEnd always pairs with onStepStart, even when
            // scanTarget throws.
            emitter.onStepEnd(this, asset, emitter);
            // The duration is worked out only when debug logging is on.
            if (logger.isDebugEnabled()) {
                long duration = System.currentTimeMillis() - start;
                logger.debug("Scan complete on " + asset.getUri()+" in "+duration+"ms");
            }
        }
    }

    /**
     *
     * @param asset the asset
     * @param emitter the event emitter
     * @return always 0
     * @throws EvaluationException
     */
    protected int scanTarget(ArchiveResource asset, Emitter emitter) throws EvaluationException {
        logger.debug("Starting scan of "+asset.getUri());

        onScan(asset, emitter);

        return 0;
    }

    /**
     * Accepts every entry regardless of name or type.
     */
    @Override
    protected boolean accepts(String name, MediaType type)
    {
        return true;
    }


    /**
     * Hook for subclasses to process the asset; does nothing by default.
     *
     * @param asset the container context info
     * @param emitter the event emitter
     * @throws EvaluationException
     */
    protected void onScan(ArchiveResource asset, Emitter emitter) throws EvaluationException {}
}
