/*
 * Caches slow loads per key behind soft references, so memory pressure can reclaim them, and
 * merges concurrent requests for one key into a single background load. fetch serves a cached
 * value or registers the callback in a PendingRequest. startDownload loads on a new thread, stores
 * the result and hands it to every waiting callback. Subclasses supply loadFromSource and deliver.
 */
package com.peltara.androidcommons.util;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.LoggerFactory;

public abstract class DownloadCache<KEY, DATA> {

	private final HashMap<KEY, SoftReference<DATA>> softReferences = new HashMap<>();
	private final HashMap<KEY, PendingRequest> pendingRequests = new HashMap<>();

	static {
		LoggerFactory.getLogger(DownloadCache.class);
	}

	/**
	 * A cache hit calls deliver on the caller's thread. A miss is delivered later on the download
	 * thread while the pendingRequests lock is held.
	 */
	protected void fetch(final KEY key, final Callback callback) {
		DATA data = getCached(key);
		if (data != null) {
			deliver(key, data, callback);
		} else {
			synchronized (pendingRequests) {
				if (pendingRequests.containsKey(key)) {
					pendingRequests.get(key).addListener(callback);
				} else {
					PendingRequest pendingRequest = new PendingRequest(key, callback);
					pendingRequests.put(key, pendingRequest);
					startDownload(key);
				}
			}
		}
	}

	protected void startDownload(final KEY key) {
		new Thread("DownloadCache " + key) {
			@Override
			public void run() {
				// The cache is checked again because another download may have stored this key
				// between fetch's cache check and this thread starting.
				DATA data = getCached(key);
				if (data == null) {
					data = loadFromSource(key);
				}
				synchronized (softReferences) {
					// A null load removes any stale entry, and the null is still passed to each
					// waiting callback.
					if (data == null) {
						softReferences.remove(key);
					} else {
						softReferences.put(key, new SoftReference<DATA>(data));
					}
				}
				synchronized (pendingRequests) {
					PendingRequest pendingRequest = pendingRequests.get(key);
					if (pendingRequest != null) {
						// Once the request is removed, a later fetch that misses the cache starts
						// a fresh download instead of joining this one.
						pendingRequests.remove(key);
						for (Callback listener : pendingRequest.listeners) {
							deliver(key, data, listener);
						}
					}
				}
			}
		}.start();
	}

	protected DATA getCached(KEY key) {
		synchronized (softReferences) {
			SoftReference<DATA> softReference = softReferences.get(key);
			if (softReference != null) {
				DATA data = softReference.get();
				if (data != null) {
					return data;
				} else {
					// A cleared soft reference is pruned, so the map does not keep dead entries.
					softReferences.remove(key);
				}
			}
		}
		return null;
	}

	protected abstract DATA loadFromSource(KEY key);

	protected abstract void deliver(KEY key, DATA data, Callback callback);

	public interface Callback {
	}

	protected class PendingRequest {
		private final ArrayList<Callback> listeners = new ArrayList<>();

		protected PendingRequest(KEY key, Callback callback) {
			// Null callbacks are dropped, so a fetch with a null callback still triggers a load
			// that notifies nobody.
			if (callback != null) {
				listeners.add(callback);
			}
		}

		protected void addListener(Callback callback) {
			if (callback != null) {
				listeners.add(callback);
			}
		}
	}
}
