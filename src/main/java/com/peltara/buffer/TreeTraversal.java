package com.peltara.buffer;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Walks a tree level by level, starting at a root node.
 */
public abstract class TreeTraversal<T> {

    /** Returns the children of {@code root}. */
    public abstract Iterable<T> children(T root);

    /**
     * Each element is a whole level of the tree. The next level is built from the current one
     * through expander.
     */
    private final class BreadthFirstIterator extends UnmodifiableIterator<FluentIterable<T>>
            implements PeekingIterator<FluentIterable<T>> {
        private Queue<FluentIterable<T>> queue = new ArrayDeque<FluentIterable<T>>();
        private final Function<T, Iterable<T>> expander;

        BreadthFirstIterator(T root) {
            expander = new Function<T, Iterable<T>>() {
                public Iterable<T> apply(T from) {
                    return children(from);
                }
            };
            queue.add(FluentIterable.from(ImmutableList.of(root)));
        }

        /** @inheritDoc */
        public boolean hasNext() {
            return !queue.isEmpty();
        }

        /** @inheritDoc */
        public FluentIterable<T> next() {
            final FluentIterable<T> firstLevel = queue.remove();
            final FluentIterable<T> nextLevel = firstLevel.transformAndConcat(expander);
            // Empty levels are never queued, so iteration ends after the last non-empty level. A
            // root with no children yields one level.
            if (!nextLevel.isEmpty()) {
                queue.add(nextLevel);
            }
            return firstLevel;
        }

        /** @inheritDoc */
        public FluentIterable<T> peek() {
            return queue.element();
        }
    }

    /**
     * Returns an iterable over the levels of the tree rooted at {@code root}. Each element
     * holds the nodes of one level, so the levels are returned in breadth-first order.
     *
     * <p>Throws a {@link NullPointerException} if {@code root} is null.
     */
    public final FluentIterable<FluentIterable<T>> breadthFirst(final T root) {
        Preconditions.checkNotNull(root);
        // Each iterator() call starts a fresh traversal from root.
        return new FluentIterable<FluentIterable<T>>() {
            public UnmodifiableIterator<FluentIterable<T>> iterator() {
                return new BreadthFirstIterator(root);
            }
        };
    }
}
