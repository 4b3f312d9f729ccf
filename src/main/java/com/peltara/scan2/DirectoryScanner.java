/*
 * Scans one source asset. If the source is a FileResource whose file is a directory, a
 * FileTreeWalker visits the tree and each regular file is opened through the emitter's verifier
 * and scanned; any other source is scanned directly. scanSource asks the emitter's selector for a
 * stage and runs it, then runs the emitter's analyzer while holding a lock on the emitter's tag.
 * The static counters are shared by every instance and are never reset here.
 */
package com.peltara.scan2;

import com.peltara.buffer.IoUtils;
import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanStage;
import com.peltara.scan.filter.FileResource;
import com.peltara.scan.filter.Resource;

import java.io.File;
import java.io.IOException;

/**
 * Walks the file system looking for interesting things.
 */
public class DirectoryScanner implements ScanStage {

  private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(DirectoryScanner.class);

  /**
   * Grows only after scanSource returns normally for a walked file, so a file whose scan throws
   * adds nothing here or to the two counters below.
   */
  public static long totalTimeMillis = 0;
  public static long totalBytes = 0;
  public static int totalFiles = 0;

  protected Asset source;

  /**
   * @param source the root of the file tree to scan
   */
  public DirectoryScanner(Asset source) {
    this.source = source;
  }

  /**
   * Walk through the filesystem
   *
   * @param emitter the event emitter
   * @throws EvaluationException
   */
  @Override
  public void scan(final Emitter emitter) throws EvaluationException {
    File folder = null;

    try {
      // This call sits inside the try, so onStepEnd in the finally block runs even if this call
      // throws.
      emitter.onStepStart(this, source, emitter);

      if (source instanceof FileResource) {
        folder = ((FileResource)source).getFile();
      }

      if (folder != null && folder.isDirectory()) {
        final Asset source = this.source;
        final FileResource resource = (FileResource) source;

        LOG.debug("Finding total size to scan");
        final FileTreeWalker walker = new FileTreeWalker();
        walker.addVisitor(new FileVisitor() {
          @Override
          public void visitFile(File root) throws IOException {
            long startTimeMillis = System.currentTimeMillis();
            Resource find = null;
            try {
              LOG.debug(String.format("Scanning %s: %d, %.2f",
                  root.getAbsolutePath(), root.length(), walker.getProgress()));
              // If this returns null, scanSource returns at once, yet the counters below are still
              // updated for that file.
              find = emitter.getVerifier().openResource(root.getAbsolutePath());

              scanSource(find, emitter);

              // The timing starts before the resource is opened, so it includes open time as well
              // as scan time.
              totalTimeMillis += System.currentTimeMillis() - startTimeMillis;
              totalBytes += root.length();
              totalFiles++;
            } catch (EvaluationException t) {
              LOG.error("While scanning "+find, t);
            } finally {
              IoUtils.closeQuietly(find);
            }
          }

          @Override
          public void visitDirectory(File dir) throws IOException {
          }
        });

        try {
          walker.walk(resource.getFile());
        } catch (IOException e) {
          // visitFile catches only EvaluationException, so an IOException from the walk or from a
          // visitor ends the whole walk here.
          throw new EvaluationException("While scanning "+this.source, e);
        }
      } else {
        scanSource(source, emitter);
      }
    } finally {
      emitter.onStepEnd(this, source, emitter);
      if (source instanceof Resource) {
        ((Resource)source).close();
      }
    }
  }

  /**
   * Scan and analyze a resource.
   *
   * @param resource the resource to scan
   * @param emitter the current session emitter
   */
  protected void scanSource(Asset resource, final Emitter emitter) throws EvaluationException {
    if (resource == null) { // reference fails
      return;
    }

    ScanStage selected = emitter.getSelector().selectStage(resource);
    // A selected DirectoryScanner is not run; any other selected stage runs before the analyzer.
    if (selected != null && ! (selected instanceof DirectoryScanner)) {
      selected.scan(emitter);
    }

    Analyzer assessor = emitter.getHandlers().createAnalyzer(resource);
    if (assessor != null) {
      // Do not parallelize analysis
      synchronized (emitter.getTag()) {
        assessor.analyze(resource, emitter);
      }
    }
  }
}
