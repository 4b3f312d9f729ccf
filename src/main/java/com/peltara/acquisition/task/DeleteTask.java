/*
 * Removes a candidate's target file from disk and its spec from the shared collection. run deletes
 * the file when it exists and logs a redacted path and the formatted candidate if that fails. The
 * spec is removed in every case, so the collection stops tracking the candidate even when the file
 * remains on disk.
 */
package com.peltara.acquisition.task;

import com.peltara.acquisition.BinaryStore;
import com.peltara.acquisition.cache.Candidate;
import com.peltara.acquisition.cache.CandidateSpec;
import com.peltara.acquisition.describe.CandidateFormatter;
import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.Collection;

/**
 * Deletes the file from a store, and the candidate from a candidate store
 */
public class DeleteTask implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(
            DeleteTask.class);

    private final Candidate candidate;
    private final Collection<CandidateSpec> candidates;
    private final LogRedactor pathFormatter;
    private final CandidateFormatter candidateFormatter;

    public DeleteTask(
            Candidate candidate,
            Collection<CandidateSpec> candidates) {
        // Gets the redactor and formatter from the component registry; the package-private
        // constructor accepts them directly.
        this(candidate, candidates, Components.getComponent(AppComponent.class).getLogRedactor(), Components.getComponent(BinaryStore.class).getCandidateFormatter());
    }

    DeleteTask(
            Candidate candidate,
            Collection<CandidateSpec> candidates,
            LogRedactor pathFormatter,
            CandidateFormatter candidateFormatter) {
        this.candidate = candidate;
        this.candidates = candidates;
        this.pathFormatter = pathFormatter;
        this.candidateFormatter = candidateFormatter;
    }

    public void run() {
        File candidateFile = candidate.getTargetFile();

        // A missing target is not treated as an error: deletion is skipped and the spec is still
        // removed below.
        if (candidateFile.exists()) {
            boolean deleted = candidateFile.delete();

            // Spec removal does not depend on this result, so a failed delete leaves an untracked
            // file behind.
            if (!deleted) {
                log.warn("Unable to delete: {} of candidate: {}",
                        pathFormatter.redactFile(candidateFile),
                        candidateFormatter.describe(candidate));
            }
        }

        // delete candidate specs
        candidates.remove(candidate.getSpec());

        log.debug("Delete task completed for " + candidate + " and: " + candidateFile);
    }
}
