package com.peltara.buffer;

import c.d.b.b.d1;
import c.d.b.b.e1;
import c.d.b.b.l0;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Walks a tree level by level, starting at a root node.
 */
public abstract class TreeTraversal<T> extends d1<T> {

    /**
     * Each element is a whole level of the tree. The next level is built from the current one
     * through expander.
     */
    private final class BreadthFirstIterator extends e1<c.d.b.b.j_2<T>>
            implements l0<c.d.b.b.j_2<T>> {
        private Queue<c.d.b.b.j_2<T>> queue = new ArrayDeque<c.d.b.b.j_2<T>>();
        private final c.d.b.a.b_2<T, Iterable<T>> expander;

        BreadthFirstIterator(T root) {
            expander = new c.d.b.a.b_2<T, Iterable<T>>() {
                public Iterable<T> apply(T from) {
                    return TreeTraversal.this.a(from);
                }
            };
            queue.add(c.d.b.b.j_2.a(c.d.b.b.q.of(root)));
        }

        /** @inheritDoc */
        public boolean hasNext() {
            return !queue.isEmpty();
        }

        /** @inheritDoc */
        public c.d.b.b.j_2<T> next() {
            final c.d.b.b.j_2<T> firstLevel = queue.remove();
            final c.d.b.b.j_2<T> nextLevel = firstLevel.b(expander);
            // Empty levels are never queued, so iteration ends after the last non-empty level. A
            // root with no children yields one level.
            if (!nextLevel.isEmpty()) {
                queue.add(nextLevel);
            }
            return firstLevel;
        }

        /** @inheritDoc */
        public c.d.b.b.j_2<T> peek() {
            return queue.element();
        }
    }

    /**
     * Returns an iterable over the levels of the tree rooted at {@code root}. Each element
     * holds the nodes of one level, so the levels are returned in breadth-first order.
     *
     * <p>Throws a {@link NullPointerException} if {@code root} is null.
     */
    public final c.d.b.b.j_2<c.d.b.b.j_2<T>> breadthFirst(final T root) {
        c.d.b.a.f_2.a(root);
        // Each iterator() call starts a fresh traversal from root.
        return new c.d.b.b.j_2<c.d.b.b.j_2<T>>() {
            public e1<c.d.b.b.j_2<T>> iterator() {
                return new BreadthFirstIterator(root);
            }
        };
    }
}
