/*
 * Rejects assets that are not an ArchiveReader with an EvaluationException naming their class, and
 * reads the type field from the reader's header.
 */
package com.peltara.h.b.handlers;

import com.peltara.h.b.reader.ArchiveReader;
import com.peltara.h.b.reader.Header;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;

public class TypeHandler implements Evaluator {
    @Override
    public void evaluate(Asset asset, Emitter em) throws EvaluationException {
        // Within HandlerChain, a non-archive asset is already rejected by FooterHandler, which
        // runs first, before this handler is reached.
        if (!(asset instanceof ArchiveReader))
            throw new EvaluationException("Not valid for type "+asset.getClass().getName());

        ArchiveReader reader = (ArchiveReader)asset;
        Header header = reader.getHeader();

        header.getType();
        throw null;
    }

}
