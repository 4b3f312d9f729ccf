package com.peltara.task.scheduler.timing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlockingSleeper {
	private static final Logger logger = LoggerFactory.getLogger(BlockingSleeper.class);

	private BlockingSleeper() {}

	/**
	 * Let the thread sleep for a number of seconds.
	 * @param delayInSecs Sleep delay, in seconds
	 */
	public static void blockForSeconds(long delayInSecs) {
		BlockingSleeper.logger.debug("Blocking for " + delayInSecs + " seconds...");
		try {
			// An interrupt ends the sleep early and is swallowed, so the thread's interrupt flag
			// is left cleared.
			Thread.sleep(delayInSecs * 1000);
		} catch (InterruptedException e) {
			/* We don't mind. Just blocked ourselves. */
		}
		BlockingSleeper.logger.debug("Unblocking");
	}
}
