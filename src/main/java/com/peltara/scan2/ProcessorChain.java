package com.peltara.scan2;

import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.media.mp4.box.BoxValidator;

import java.util.Arrays;
import java.util.List;

/**
 * Dispatches an assessment to a series of processors.
 *
 */
public class ProcessorChain implements Analyzer {

  /**
   * One list shared by every chain built with the no-argument constructor.
   */
  private static final List<Evaluator> DEFAULT_PROCESSORS = Arrays.<Evaluator> asList(new BoxValidator());

  private final List<Evaluator> processors;

  /**
   * Constructs a ProcessorChain with the default processors.
   */
  public ProcessorChain() {
    this(DEFAULT_PROCESSORS);
  }

  public ProcessorChain(List<Evaluator> processors) {
    super();
    // The list is stored as given, so later changes by the caller alter this chain.
    this.processors = processors;
  }

  /**
   * Invokes the process method on each processor. An
   * {@link EvaluationException} thrown by a processor is ignored.
   */
  @Override
  public void analyze(Asset assessment, Emitter emitter) throws EvaluationException {
    // Processors run in list order. A failing one is skipped silently and the rest still run.
    for (Evaluator processor : processors) {
      try {
        processor.evaluate(assessment, emitter);
      } catch (EvaluationException e) {

      }
    }
  }
}
