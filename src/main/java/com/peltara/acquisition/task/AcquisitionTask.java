/*
 * Copies one candidate's source file into place and records the result. run calls acquire, which
 * asks the predicate about this task, copies the source through an InputStreamWrapper into the
 * candidate's temp file, and moves that file onto the target. It then replaces the candidate's
 * spec in the shared collection with one marked COPIED and informs the optional listener. A
 * missing file drops the spec instead, and other I/O errors are only logged by run.
 */
package com.peltara.acquisition.task;

import com.peltara.acquisition.BinaryStore;
import com.peltara.acquisition.cache.Candidate;
import com.peltara.acquisition.cache.CandidateSpec;
import com.peltara.acquisition.cache.QuarantineListener;
import com.peltara.upload.backup.QuarantinedBinary;
import com.peltara.acquisition.cache.io.InputStreamWrapper;
import com.peltara.acquisition.describe.CandidateFormatter;
import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.newsroom.storage.security.camouflage.Camouflager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Task to copy a file to the destination dir.
 * Upon successful completion, updates the associated candidate status to COPIED in the candidates collection.
 * Results are reported to the optional listener.
 */
public class AcquisitionTask implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(
			AcquisitionTask.class);

	private final CandidateFormatter candidateFormatter;
	private final LogRedactor pathFormatter;
	private final Collection<CandidateSpec> candidates;
	private final Candidate candidate;
	private final Camouflager newsroomConfig;
	private final QuarantineListener listener;
	private Predicate<? super AcquisitionTask> predicate;

	public AcquisitionTask(
            Candidate candidate,
            Collection<CandidateSpec> candidates,
            Predicate<? super AcquisitionTask> predicate,
            Camouflager newsroomConfig,
            QuarantineListener listener) {
		// Gets the log redactor and candidate formatter from the component registry; the
		// package-private constructor below takes them directly.
		this(candidate, candidates, predicate, newsroomConfig, listener, Components.getComponent(AppComponent.class).getLogRedactor(), Components.getComponent(BinaryStore.class).getCandidateFormatter());
	}

	AcquisitionTask(
            Candidate candidate,
            Collection<CandidateSpec> candidates,
            Predicate<? super AcquisitionTask> predicate,
            Camouflager newsroomConfig,
            QuarantineListener listener,
            LogRedactor pathFormatter,
            CandidateFormatter candidateFormatter) {
		this.candidate	= candidate;
		this.candidates	= candidates;
		this.listener = listener;
		this.newsroomConfig = newsroomConfig;
		this.predicate = predicate;
		this.pathFormatter = pathFormatter;
		this.candidateFormatter = candidateFormatter;
	}

	/**
	 * static method to perform file copy
	 * 
	 * @param src Source file
	 * @param dest Destination file to write
	 * @throws IOException if the copy fails
	 */
	public static void copyFile(File src, File dest, final Camouflager newsroomConfig) throws IOException {
		// Both start null so the finally block closes whichever streams were opened; if the output
		// cannot be opened, the input is still released.
		InputStream in = null;
		OutputStream out = null;
        try {
            // open the input stream and wrap it in a InputStreamWrapper

            in = new InputStreamWrapper(new BufferedInputStream(new FileInputStream(src)), newsroomConfig);
            // open output stream
            out = new BufferedOutputStream(new FileOutputStream(dest));

            // copy the file contents
            IOUtils.copy(in, out);
            // Closing inside the try flushes the buffer, so a failing last write surfaces as
            // IOException instead of being swallowed by closeQuietly.
            out.close();
        } finally {
            // Releases the input, and the output too when copying threw before the close above;
            // errors here are suppressed.
            Closeables.closeQuietly(in);
            Closeables.closeQuietly(out);
        }
	}

    private void acquire() throws IOException {
        // Copying goes to the temp file first, so an interrupted copy leaves partial data there
        // rather than at the target.
        File dest = candidate.getTempFile();
        try {
            // A rejection returns without touching the collection; the finally block still removes
            // any leftover temp file.
            if (!predicate.evaluate(this)) {
                log.debug("[Acquisition] Predicate does not allow for copying of this file.");
                return;
            }

            copyFile(getSourceFile(), dest, newsroomConfig);
            // FileUtils.moveFile throws an IOException when the target already exists; that
            // exception reaches run, and the spec stays unchanged.
            FileUtils.moveFile(dest, getTargetFile());

            // The old spec is taken out before the COPIED one is added, so the rebuilt spec takes
            // its place in the collection.
            candidates.remove(candidate.getSpec());

            CandidateSpec.Builder b = CandidateSpec.builder(candidate.getSpec());
            b.setStatus(CandidateSpec.Status.COPIED);
            CandidateSpec updated = b.build();
            candidates.add(updated);

            notifyListener();
        } catch (FileNotFoundException e) {
            // Opening either the source or the temp file can raise this exception. In both cases
            // the spec is dropped from the collection, and the formatter hides candidate details
            // outside debug mode.
            log.warn("[Acquisition] Unable to find file; removing candidate: " + candidateFormatter.describe(candidate), e);
            candidates.remove(candidate.getSpec());
        } finally {
            // After a successful move the temp file no longer exists, so this deletion matters
            // only on rejection or failure; a failed delete is logged with the path redacted.
            if (dest.exists() && !dest.delete()) {
                log.info("[Acquisition] Failed to delete {}", pathFormatter.redactFile(dest));
            }
        }
    }

    private void notifyListener() {
        if (listener == null) {
            return;
        }

        QuarantinedBinary qBinary = new QuarantinedBinary(candidate.getSpec().getHash(), candidate.getSpec().getSize(), getTargetFile().getPath(), newsroomConfig);

        listener.onQuarantined(qBinary);
    }

	/**
	 * Returns the source file for this acquisition task.
	 * @return File representing the original file prior to destination copy.
	 */
	public File getSourceFile() {
		// Predicates such as CacheSizePredicate also read this to size the file before copying.
		return candidate.getSourceFile();
	}

	/**
	 * Returns the target file for this acquisition task
	 * @return File representing the target destination file
	 */
	public File getTargetFile() {
		return candidate.getTargetFile();
	}

	/**
	 * An IOException other than FileNotFoundException ends here with a log line, leaving the
	 * collection as it was.
	 */
	public void run() {
		try {
			acquire();
		} catch (IOException e) {
			log.warn("[Acquisition] Unable to copy file, candidate: " + candidateFormatter.describe(candidate));
		} 
	}
}
