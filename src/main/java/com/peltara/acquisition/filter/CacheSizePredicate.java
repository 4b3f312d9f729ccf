/*
 * Builder checks the directory and a positive limit before the predicate is created. evaluate
 * measures the directory again on each call, so the budget counts files that earlier tasks have
 * already copied in.
 */
package com.peltara.acquisition.filter;

import com.peltara.acquisition.task.AcquisitionTask;
import com.peltara.androidcommons.util.DiskSpace;
import com.peltara.newsroom.NewsroomException;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.io.FileUtils;

/**
 * Accepts a task only if its source file fits into the space left in the cache directory
 * and into the space available on disk.
 */
public class CacheSizePredicate implements Predicate<AcquisitionTask> {

	private final File dir;
	private final long maxBytes;
	private final DiskSpace sizer;

	CacheSizePredicate(File dir, long maxBytes, DiskSpace sizer) {
		this.dir = dir;
		this.maxBytes = maxBytes;
		this.sizer = sizer;
	}

    @Override
    public boolean evaluate(AcquisitionTask task) {
        // File.length returns 0 for a missing source file, which passes both checks, and the copy
        // in AcquisitionTask then fails to open it.
        long targetBytes = task.getSourceFile().length();
        // Remaining budget is maxBytes minus the current directory size: with a 100 MB limit and
        // 80 MB used, a 30 MB file is rejected because 30 > 20. A directory already over the limit
        // makes the budget negative, so even an empty file fails.
        if (targetBytes > maxBytes - FileUtils.sizeOfDirectory(dir)) {
            return false;
        }

        if (targetBytes > sizer.getAvailableBytes(dir)) {
            return false;
        }

        return true;
    }

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private File dir;
		private long maxBytes;
		private DiskSpace sizer;

		Builder() {}

		public Builder setDirectory(File dir) throws IOException, NewsroomException {
			if (!dir.exists()) {
				throw new NewsroomException(String.format("Directory %s does not exist", dir));
			}
			if (!dir.isDirectory()) {
				throw new NewsroomException(String.format("%s is not a directory", dir));
			}
			this.dir = dir;
			return this;
		}

        public Builder setMaxBytes(long maxBytes) throws NewsroomException {
			if (maxBytes <= 0) {
				throw new NewsroomException(String.format(Locale.US, "Non-positive max byte limit: %d", maxBytes));
			}
			this.maxBytes = maxBytes;
			return this;
		}

        public CacheSizePredicate build() {
			// build falls back to a new DiskSpace when no sizer is held.
			return new CacheSizePredicate(dir, maxBytes, sizer != null ? sizer : new DiskSpace());
		}
	}
}
