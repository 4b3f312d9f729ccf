package com.peltara.scan.asset;

import java.io.IOException;

import com.peltara.signature.EntropyScanner;
import com.peltara.compression.BlockIndex;
import com.peltara.sms.SmsMessage;
import com.peltara.sms.SmsContent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies the {@link EntropyScanner} to the payload of an {@link SmsMessage}
 * asset.
 * 
 */
public class ParserAdapter implements Analyzer {

	private static final Logger logger = LoggerFactory.getLogger(ParserAdapter.class);

	private EntropyScanner parser;
	
	@Override
	public void analyze(Asset asset, Emitter reporter)
			throws EvaluationException {
		// Any other asset type is refused and, unlike an SmsMessage, is not closed here.
		if (!(asset instanceof SmsMessage)) {
			throw new EvaluationException("Not valid for type "
					+ asset.getClass().getName());
		}

		SmsMessage sms = (SmsMessage) asset;
		try {
			analyzeRecord(sms.getBytes(), reporter);
		} catch (IOException e) {
			throw new EvaluationException(e);
		} finally {
			// The message is closed even when scanning fails, so the caller must not use it
			// afterwards.
			if (sms != null)
				sms.close();
		}

	}

	/**
	 * Creates a parser adapter for an evaluator.
	 * 
	 * @param model
	 *            the model the scanner is built from
	 */
	public ParserAdapter(BlockIndex model) {
		// The scanner is built once per adapter and reused for every analyzed message.
		parser = new EntropyScanner(model);
	}

	private void analyzeRecord(SmsContent sms,
			Emitter aOutput) throws EvaluationException {
		parser.evaluate(sms, aOutput);
	}
}
