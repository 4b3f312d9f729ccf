/*
 * Thread factory that gives every new thread the same fixed name from the constructor, leaving
 * other thread settings at their defaults.
 */
package com.peltara.androidcommons.util;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

	private final String threadName;

	public NamedThreadFactory(String name) {
		this.threadName = name;
	}

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, threadName);
	}
}
