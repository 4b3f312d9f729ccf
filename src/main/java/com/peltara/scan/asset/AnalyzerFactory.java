package com.peltara.scan.asset;

/**
 * An factory for creating asset analyzers.
 * 
 */
public interface AnalyzerFactory {

	/**
	 * May throw EvaluationException instead of returning an analyzer for the asset.
	 */
	public Analyzer createAnalyzer(Asset asset) throws EvaluationException;

}
