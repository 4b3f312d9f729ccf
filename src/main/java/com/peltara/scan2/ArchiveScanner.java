package com.peltara.scan2;

import com.peltara.buffer.IoUtils;
import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.asset.ResourceMetadata;
import com.peltara.scan.asset.MetadataMatcher;
import com.peltara.scan.asset.InputStreamItem;
import com.peltara.scan.asset.ScanFactories;
import com.peltara.scan.asset.ScanStage;
import com.peltara.scan.asset.StreamFactory;
import com.peltara.scan.filter.ArchiveResource;
import com.peltara.scan.filter.FilterChainReader;
import com.peltara.scan.filter.FilterStackResource;
import com.peltara.scan.filter.stackable.PassThroughFilter;
import com.peltara.scan.filter.stackable.StackableFilter;
import com.peltara.zip.ZipStreamReader;
import com.peltara.zip.ZipStructureException;
import com.peltara.zip.ZipStructureValidator;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * A scan stage for a single ArchiveResource. It runs the evaluators, checks the ZIP structure,
 * then walks the nested resources and hands each one to the emitter's analyzer.
 */
public class ArchiveScanner implements ScanStage {

  private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(ArchiveScanner.class);

  /**
   * One shared, fixed-size list is returned to every scanner. By default the filter stack holds
   * only a pass-through filter.
   */
  private static final List<StackableFilter.Builder> handlers = Arrays.asList(
    (StackableFilter.Builder) new PassThroughFilter.Builder()
  );

  protected ArchiveResource container;

  /**
   * @param container {@link ArchiveResource} like a ZIP file
   */
  public ArchiveScanner(ArchiveResource container) {
    this.container = container;
  }

  private boolean shouldReportIrregularities(Emitter emitter) {
    // Reporting stays on when the property is absent or equal to Boolean false. Any other value
    // suppresses it, including the String "false", because equals compares it with a Boolean.
    return emitter.getProperty("SUPPRESS_ZIP_IRREGULARITIES") == null ||
        emitter.getProperty("SUPPRESS_ZIP_IRREGULARITIES").equals(false);
  }

  /**
   * Sets the {@link ArchiveResource} associated with this scanner.
   */
  public void setContainer(ArchiveResource container) {
    this.container = container;
  }

  /**
   * List of processors to process with before proceeding with scan.
   *
   * @param emitter the event server
   * @param archive the archive we are scanning
   * @return a list of {@link Evaluator} instances to apply in order
   */
  public List<Evaluator> findProcessors(Emitter emitter, ArchiveResource archive) {
    return ScanFactories.createHandlers(emitter, archive);
  }

  /**
   * Walks the contents of the container, emitting entries for each to
   * the event server via the emitter provided.
   *
   * @param emitter the event server
   * @throws EvaluationException
   */
  @Override
  public void scan(Emitter emitter) throws EvaluationException {
    ArchiveResource archive = getContainer();

    emitter.onStepStart(this, archive, emitter);
    // Evaluators run in order. One that throws EvaluationException is skipped, and the rest and
    // the structure scan still run.
    for (Evaluator evaluator : findProcessors(emitter, archive)) {
      try {
        evaluator.evaluate(archive, emitter);
      } catch (EvaluationException ex) {
        // continue the scan even if a processor fails
      }
    }

    // here we scan the archive to look for irregularities in the structure.
    ZipStreamReader reader = null;
    try {
      reader = new ZipStreamReader(archive.getFile());
      if (shouldReportIrregularities(emitter)) {
        scanEntries(reader, archive, emitter);
      }
      // Errors the reader recorded are reported even when irregularity reporting is suppressed.
      // Only the entry-by-entry walk is skipped.
      List<ZipStructureException> reportedExceptions = reader.getErrors();
      for (ZipStructureException ex : reportedExceptions) {
        ex.report(archive, emitter, new ZipStructureValidator());
      }

      // Contents are read only after the structure checks. An exception from scanEntries skips
      // this step.
      scanContents(archive, emitter);
    } catch (IOException e) {
      throw new EvaluationException(e);
    } finally {
      // Runs on every path, so each onStepStart on the archive is paired with an onStepEnd, even when
      // an exception propagates.
      emitter.onStepEnd(this, archive, emitter);
      IoUtils.closeQuietly(reader);
    }
  }

  /**
   * @return the list of handlers to use
   */
  protected List<StackableFilter.Builder> getHandlers() {
    return handlers;
  }

  /**
   * Iterates over ZIP entries and scans them using stream processors
   * @param reader the {@link ZipStreamReader} to iterate
   * @param archive the archive to scan
   * @param emitter the event emitter
   * @throws EvaluationException if an error occurs
   */
  private void scanEntries(ZipStreamReader reader, ArchiveResource archive, Emitter emitter) throws EvaluationException {
    try {
      ZipStreamReader.ZipStreamEntry entry;
      // A bad entry is reported or logged and the walk moves on to the next one.
      while ((entry = reader.nextEntry()) != null) {
        try {
          // open each entry so that its structure gets checked
          entry.openStream();
        } catch (ZipStructureException ex) {
          ex.report(getContainer(), emitter, new ZipStructureValidator());
        } catch (IOException e) {
          LOG.warn("While scanning " + archive + " " + e);
        }
      }
    } catch (ZipStructureException ex) {
      ex.report(getContainer(), emitter, new ZipStructureValidator());
      throw new EvaluationException(ex);
    } catch (IOException e) {
      throw new EvaluationException(e);
    }
  }

  /**
   * Reads the contents of the stream and processes them sequentially.
   *
   * @param archive the archive to scan
   * @param emitter the event emitter
   * @throws IOException
   */
  private void scanContents(ArchiveResource archive, Emitter emitter) throws IOException {
    List<MetadataMatcher> matchers = ScanFactories.createMatchers(emitter, archive);
    StreamFactory streamFactory = emitter.getExtractor();
    // getMaxDepth bounds how deep the reader descends into nested resources.
    FilterChainReader reader = new FilterChainReader(archive, getHandlers(), streamFactory, getMaxDepth());

    FilterStackResource resource;
    while ((resource = reader.nextResource()) != null) {
      ResourceMetadata metadata = resource.getMetadata();
      String uri = resource.getUri();
      org.apache.tika.mime.MediaType mimeType = metadata.getContentType();

      String suffix = metadata.getString("com.peltara.scan.ResourceMetadata.name");

      // Perform the matchers on the entries in this archive.  This
      // only occurs for the top level.
      if (resource.getDepth() == 0) {
        // Matchers run before the accepts check, so they see every top-level entry, including ones
        // skipped below.
        for (MetadataMatcher m : matchers) {
          m.accepts(suffix, metadata);
        }
      }

      if (! accepts(suffix, mimeType)) {
        continue;
      }

      InputStreamItem media = null;
      Asset override = null;
      try {
        override = reader.getAssetOverride();
        media = resource.getMedia();
      } catch (IOException e) {
        LOG.warn("Skipping " + uri + ": " + e.getMessage());
        // If the media or the override cannot be obtained, only this resource is skipped.
        continue;
      }
      media.setMetadata(metadata);
      // Without an override from the reader, the media is attached to the archive itself.
      if (override == null) {
        override = archive;
      }
      media.attachTo(override);

      try {
        emitter.onStepStart(this, media, emitter);
        processWith(media, emitter);
      } catch(Throwable e) {
        LOG.warn("While scanning "+uri+" ["+e.getClass().getName()+":"+e.getMessage()+"]");
      } finally {
        emitter.onStepEnd(this, media, emitter);
      }
    }

    // Report the archive irregularities found while reading the contents.
    if (shouldReportIrregularities(emitter)) {
      // These anomalies are gathered by the content reader, separately from the structure reader's
      // errors above.
      List<ZipStructureException> reportedExceptions = reader.getAnomalies();
      for (ZipStructureException ex : reportedExceptions) {
        ex.report(getContainer(), emitter, new ZipStructureValidator());
      }
    }
  }

  /**
   * Runs the filters and handlers on this particular asset
   *
   * @param asset the {@link Asset} to analyze
   */
  protected void processWith(Asset asset, Emitter emitter) throws EvaluationException {
    Analyzer analyzer = emitter.getHandlers().createAnalyzer(asset);
    if (analyzer != null) {
      // Analyses that share the same tag object run one at a time.
      synchronized (emitter.getTag()) {
        analyzer.analyze(asset, emitter);
      }
    }
  }

  /**
   * @return the container that this scanner operates on
   */
  public ArchiveResource getContainer() {
    return container;
  }

  /**
   * Determines whether or not we should scan this mime type for the given suffix/path.
   *
   * @param suffix the suffix of the resource
   * @param mimeType the mime type of the resource
   * @return true if we should extract this resource, false otherwise
   */
  protected boolean accepts(String suffix, org.apache.tika.mime.MediaType mimeType) {
    // The default accepts every resource. Subclasses narrow this by suffix or MIME type.
    return true;
  }

  /**
   * @return the maximum depth of nested sub-resources
   */
  protected int getMaxDepth() {
    // The default nesting limit. Subclasses may override it.
    return 4;
  }
}
