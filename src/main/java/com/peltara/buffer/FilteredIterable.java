package com.peltara.buffer;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

/**
 * An {@code Iterable} whose iterator returns the elements of a base {@code Iterable}
 * that do not match a predicate, followed by the elements that do match it.
 */
public class FilteredIterable<T> extends FluentIterable<T> {

    /**
     * Returns a view of an existing collection of objects. The resulting collection's iterator will
     * first return the elements that do not match the predicate, in their original order, and then
     * the elements that match it.
     */
    public static <T> FilteredIterable<T> filter(Predicate<T> predicate, final Iterable<T> unfiltered) {
        // Elements matching the predicate go last. For example, the predicate "is even" over 1, 2,
        // 3, 4 yields 1, 3, 2, 4.
        return new FilteredIterable<T>(predicate, unfiltered);
    }

    private final Predicate<T> predicate;
    private final Iterable<T> items;

    /**
     * Constructs a new iterable over the given iterable and predicate.
     * @param predicate the predicate selecting the elements to be returned last.
     * @param items the iterable to use as the basis for the iteration.
     */
    protected FilteredIterable(Predicate<T> predicate, Iterable<T> items) {
        Preconditions.checkNotNull(predicate);
        this.predicate = predicate;
        this.items = items;
    }

    /** @inheritDoc */
    public Iterator<T> iterator() {
        // Each iterator has its own pending queue, so separate iterations do not affect one
        // another. Every matching element stays in memory until the base iterator is exhausted.
        return new FilteringIterator<T>(predicate, items.iterator());
    }

    /**
     * Iterator that defers the elements matching the predicate until the base
     * iterator is exhausted.
     * @param <T> the element type
     */
    private static class FilteringIterator<T> extends UnmodifiableIterator<T> implements PeekingIterator<T> {

        private final Predicate<T> predicate;
        private final PeekingIterator<T> iterator;
        private Queue<T> pending;

        /**
         * Constructs a new FilteringIterator.
         * @param predicate the predicate selecting the elements to be deferred
         * @param iterator the iterator use as the basis for the iteration.
         */
        FilteringIterator(Predicate<T> predicate, Iterator<T> iterator) {
            this.predicate = predicate;
            this.iterator = Iterators.peekingIterator(iterator);
            this.pending = new ArrayDeque<T>();
        }

        /** @inheritDoc */
        public boolean hasNext() {
            return iterator.hasNext() || !pending.isEmpty();
        }

        /** @inheritDoc */
        public final T next() {
            T next = null;
            // Queues matches until a non-matching element appears. Once the base is exhausted, it
            // drains the queue in first-in, first-out order. When both are empty,
            // ArrayDeque.remove throws NoSuchElementException.
            while (next == null) {
                if (iterator.hasNext()) {
                    T currObject = iterator.next();
                    if (predicate.apply(currObject)) {
                        pending.add(currObject);
                    } else {
                        next = currObject;
                    }
                } else {
                    next = pending.remove();
                }
            }
            return next;
        }

        /** @inheritDoc */
        public T peek() {
            while (iterator.hasNext() && predicate.apply(iterator.peek())) {
                pending.add(iterator.next());
            }
            return iterator.hasNext() ? iterator.peek() : pending.element();
        }
    }
}
