/*
 * Runs a fixed list of archive evaluators against one asset, in the order they were added. The
 * constructor registers nine handlers, FooterHandler first and SectionHandler last, and add
 * appends further ones after them. analyze hands the same asset and emitter to each handler in
 * turn. An exception from any handler ends the loop, so the handlers after it do not run.
 */
package com.peltara.h.b.handlers;

import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.LoggerFactory;

public class HandlerChain implements Analyzer {
    static {
        LoggerFactory.getLogger(HandlerChain.class);
    }

    /**
     * LinkedList keeps insertion order, and that order is the execution order in analyze.
     */
    private final List<Evaluator> handlers = new LinkedList<>();

    public HandlerChain() {
        add(new FooterHandler());
        add(new HeaderHandler());
        add(new TypeHandler());
        add(new CountHandler());
        add(new SectionTableHandler());
        add(new EntryHandler());
        add(new ResetHandler());
        add(new TableHandler());
        add(new SectionHandler());
    }

    /**
     * Returns this so calls can be chained. For example, new HandlerChain().add(x).add(y) runs x
     * and then y after the nine defaults.
     */
    public HandlerChain add(Evaluator handler) {
        handlers.add(handler);
        return this;
    }

    @Override
    public void analyze(Asset asset, Emitter emitter) throws EvaluationException {
        for (Evaluator handler : handlers) {
            handler.evaluate(asset, emitter);
        }
    }

}
