package com.peltara.apk;

import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanStage;

/**
 * Useful base-class for all analyzers with the following features:
 * 1) Null safety.
 * 2) Callbacks on scanner.
 * 3) Synchronized local data.
 *
 */
public abstract class ScanVisitor implements ScanStage {

	/**
	 * Runs the matching analyzer on the given node, if there is one.
	 * @param node Threat information resource for which we are querying the filter.
	 * @param context The document, observations, and executor.
	 * @throws EvaluationException Translate all errors for the pipeline-monitor.
	 */
	protected void scanNode(Asset node, Emitter context) throws EvaluationException {
		// Ensure filter is attached.
		Analyzer filter = context.getHandlers().createAnalyzer(node);
		// With no analyzer, the node gets no listener callbacks at all.
		if (null == filter) {
			// No analyzer for you!
			return;
		}

		try {
			// Alert ze listeners...
			context.onAssetStart(node, context);
			context.onStepStart(this, node, context);

			//  ---------------------- NO WAKELOCK BEYOND THIS POINT ----------------------
			synchronized (context.getTag()) {
				// Locks on the emitter's tag. In scanners built by AbstractScanner this is one
				// static object, so analysis is serialised across all scans.
				filter.analyze(node, context);
			}
		}
		finally {
			// ... do the callback, reset observations.
			context.onStepEnd(this, node, context);
			// Runs even when analysis throws. Listeners see the assertions before clearAssertions
			// resets them for the next node.
			context.onAssetEnd(node, context);
			context.clearAssertions();
		}
	}
}
