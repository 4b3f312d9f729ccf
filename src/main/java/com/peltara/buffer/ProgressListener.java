package com.peltara.buffer;

/**
 * Called synchronously from notifyProgress, in list order.
 */
public interface ProgressListener {
    /**
     * Called by a {@link ListenableByteSource} to report its progress to its registered listeners.
     *
     * @param source {@link ListenableByteSource} source from where the update originated.
     * @param bytesProcessed Indicating the number of bytes processed.
     */
    void onProgress(ListenableByteSource source, int bytesProcessed);
}
