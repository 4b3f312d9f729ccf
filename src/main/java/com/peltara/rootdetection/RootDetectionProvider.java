/*
 * Hands out one shared RootDetectionManager as the root detection controller. The holder creates
 * it lazily with double-checked locking on a volatile field, so concurrent first calls build a
 * single instance; only the Context from that first call is used.
 */
package com.peltara.rootdetection;

import android.content.Context;

import com.peltara.rootdetection2.RootDetectionManager;

public class RootDetectionProvider {

	private final Context context;

	public RootDetectionProvider(Context context) {
		this.context = context;
	}

	static class SingletonHolder {

		/** Lazily created shared instance. */
		private static volatile RootDetectionManager instance;

		private SingletonHolder() {}

		static RootDetectionManager getInstance(Context context) {
			if (instance == null) {
				synchronized (RootDetectionProvider.SingletonHolder.class) {
					if (instance != null) {
						return instance;
					}
					instance = new RootDetectionManager(context);
				}
			}
			return instance;
		}
	}

	public RootDetectionController getDetector() {
		return SingletonHolder.getInstance(context);
	}
}
