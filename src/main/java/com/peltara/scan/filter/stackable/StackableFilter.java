package com.peltara.scan.filter.stackable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Stack;

import org.apache.tika.mime.MediaType;

/**
 * Stackable Filter
 *
 *   Operatres like the UNIX shell by piping input streams
 *   of {@link StackableFilter.Builder} through stacked
 *   {@link StackableFilter}'s.
 */
public abstract interface StackableFilter {
    public InputStream get();
    
    /**
     * Stackable Filters
     * 
     * Builds a {@link Stack} of filters by piping the stream
     * through each {@link Builder} that accepts the content type.
     */
    public static class StackableFilters {
        /**
         * Builders are applied in list order, and each accepted one wraps the previous stream. So
         * [Counting, Digest] puts Digest over Counting over the source, with Digest on top.
         */
        public static Stack<StackableFilter> build(List<Builder> builder,
                                                   InputStream stream,
                                                   MediaType contentType) throws IOException {
            Stack<StackableFilter> filters = new Stack<StackableFilter>();

            // An empty list throws. A list where no builder accepts still returns an empty stack,
            // which FilterStackResource rejects.
            if (builder.isEmpty())
                throw new IllegalArgumentException("Empty StackableFilter.Builder list");
            
            for (Builder b : builder)
                if (b.accepts(contentType)) {
                    filters.push(b.create(stream));
                    stream = filters.peek().get();
                }
            
            return filters;
        }
    }
    
    /**
     * Stackable Filter Builder
     */
    public abstract interface Builder {
        public StackableFilter create(InputStream stream) throws IOException;
        public boolean accepts(MediaType mediaType);
    }
}
