package com.peltara.buffer;

import java.util.ArrayList;
import java.util.List;

public abstract class ListenableByteSource {

    /**
     * Listeners are added and removed by changing the list from getListeners. Changing it during
     * notifyProgress makes the ArrayList iterator throw ConcurrentModificationException.
     */
    private ArrayList<ProgressListener> listeners = new ArrayList<>();

    /**
     * Returns the contents of this source as a {@code byte[]}.
     *
     * @return byte representation of this ListenableByteSource.
     */
    public abstract byte[] toBytes();

    /**
     * Notifies all registered listeners of the number of bytes processed.
     *
     * @param bytesProcessed The number of bytes the {@link ListenableByteSource} processed.
     */
    public final void notifyProgress(int bytesProcessed) {
        for (ProgressListener listener : listeners) {
            listener.onProgress(this, bytesProcessed);
        }
    }

    public final List<ProgressListener> getListeners() {
        // Returns the live list, not a copy.
        return listeners;
    }
}
