package com.peltara.scan2;

import com.peltara.buffer.IoUtils;
import com.peltara.compression.BlockIndex;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.InputStreamItem;
import com.peltara.scan.asset.Reporter;
import com.peltara.scan.filter.FileResource;
import com.peltara.signature.EntropyScanner;
import com.peltara.signature.FixedPriorityScanner;

import java.io.InputStream;

/**
 * Analyzes the stream of an asset.  It can be pointed at a
 * {@link FileResource} or an {@link InputStreamItem}.
 */
public class StreamScanner implements Analyzer {

  private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(StreamScanner.class);

  /**
   * Both setSource and setDelegate must be called before analyze, because scanStream dereferences
   * both.
   */
  private EntropyScanner reader;
  private FixedPriorityScanner delegate;

  /**
   * Creates the entropy scanner for the given index.
   */
  public void setSource(BlockIndex source) {
    reader = new EntropyScanner(source);
  }

  /**
   * Sets the scanner run after the entropy scanner.
   */
  public void setDelegate(FixedPriorityScanner delegate) {
    this.delegate = delegate;
  }

  /**
   * Scans the stream of the given asset.
   *
   * @param file
   */
  @Override
  public void analyze(Asset file, Emitter emitter) throws EvaluationException {
    InputStreamItem source = null;
    InputStream stream = null;
    try {
      if (file instanceof FileResource) {
        FileResource resource = (FileResource) file;

        try {
          stream = resource.openStream();

          // The file length is capped to fit the int size, so a 3 GiB file gives Integer.MAX_VALUE.
          source = new InputStreamItem(resource.getUri(), stream, (int) Math.min(resource.getFile().length(), Integer.MAX_VALUE), resource.getMimeType());
          source.attachTo(file);
          source.setMetadata(resource.getMetadata());
        } catch (Throwable t) {
          // Any failure while opening is wrapped. The finally block still closes the stream if it
          // was opened.
          throw new EvaluationException(t);
        }
      }
      else if (file instanceof InputStreamItem) {
        source = (InputStreamItem) file;
      }

      if (source != null) {
        scanStream(source, emitter);
      }
      else {
        // Only FileResource and InputStreamItem can be analyzed.
        throw new EvaluationException("Not valid for type " + file.getClass().getName());
      }
    } finally {
      // The source is closed even when it is the caller's InputStreamItem.
      if (source != null)
        source.close();
      IoUtils.closeQuietly(stream);
    }
  }

  /**
   * Perform a full scan on this InputStreamItem
   * @param source the stream to scan
   * @param emitter the current session emitter
   */
  private void scanStream(InputStreamItem source, Emitter emitter) throws EvaluationException {
    // log assertions reported while the stream is scanned
    AssertionCapture capture = new AssertionCapture();
    emitter.addListener(capture);

    // The entropy scan runs before the delegate, on the same source.
    reader.evaluate(source, emitter);
    delegate.evaluate(source, emitter);

    // If either scan throws, this is not reached and the capture stays registered with the
    // emitter.
    emitter.removeListener(capture);
  }

  /**
   * Logs every Assessment reported during a scan and keeps only the last one.
   */
  private class AssertionCapture implements Reporter {

    private Assessment assertion;

    @Override
    public void report(Asset asset, Acceptor acceptor) {
      if (acceptor instanceof Assessment) {
        assertion = (Assessment) acceptor;
        LOG.warn("Assertion: " +assertion.toString());
      }
    }
  }
}
