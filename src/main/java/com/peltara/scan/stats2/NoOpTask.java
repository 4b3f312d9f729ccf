/*
 * An evaluator and status that does nothing: the constructor ignores its millis argument, evaluate
 * emits and throws nothing, and code always returns 0.
 */
package com.peltara.scan.stats2;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.asset.AbstractStatus;

public class NoOpTask extends AbstractStatus implements Evaluator
{
    public NoOpTask(int millis)
    {}

    public void evaluate(Asset resource, Emitter emitter)
            throws EvaluationException
    {}

    public int code()
    {
        return 0;
    }
}
