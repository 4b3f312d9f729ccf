/*
 * Turns a Cursor into a backpressure-aware stream: a CursorProducer maps the current row through
 * the mapper, emits it and moves the cursor on. request() adds to the producer's own AtomicLong,
 * which holds the outstanding demand. Only the call that raises that demand from zero emits,
 * through drain for an unbounded request and through emitRequested otherwise.
 */
package com.peltara.t.cursor;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicLong;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * Observable.OnSubscribe implementation which creates a producer that reads items from a
 * {@link Cursor}. This operator supports backpressure.
 */
public final class CursorOnSubscribe<T> implements rx.Observable.OnSubscribe<T> {
    final Cursor cursor;
    final Func1<Cursor, T> mapper;

    public CursorOnSubscribe(Cursor cursor, Func1<Cursor, T> mapper) {
        this.cursor = cursor;
        this.mapper = mapper;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        // Each subscription gets its own producer, but every producer reads and moves the single
        // cursor held here.
        subscriber.setProducer(new CursorProducer<>(subscriber, cursor, mapper));
    }

    static final class CursorProducer<T> extends AtomicLong implements rx.Producer {

        private static final long serialVersionUID = 3534218984725836979L;

        final Subscriber<? super T> subscriber;
        final Cursor cursor;
        final Func1<Cursor, T> mapper;

        public CursorProducer(Subscriber<? super T> subscriber, Cursor cursor, Func1<Cursor, T> mapper) {
            this.subscriber = subscriber;
            this.cursor = cursor;
            // Rewinds to the first row at construction, so a later subscription also starts from
            // row 0.
            cursor.moveToFirst();
            this.mapper = mapper;
        }

        /**
         * Unbounded path: emits every remaining row regardless of counts, checking child.isUnsubscribed()
         * before each row and before completion.
         */
        void drain() {
            Subscriber<? super T> child = subscriber;

            while (!cursor.isAfterLast()) {
                if (child.isUnsubscribed()) {
                    return;
                }

                child.onNext(mapper.call(cursor));

                cursor.moveToNext();
            }

            if (child.isUnsubscribed()) {
                return;
            }

            child.onCompleted();
        }

        @Override
        public void request(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }
            if (n == Long.MAX_VALUE) {
                // already started with fast-path
                if (rx.internal.operators.BackpressureUtils.getAndAddRequest(this, n) == 0) {
                    drain();
                }
                return;
            } else if (n == 0) {
                return;
            }
            // getAndAddRequest returns the old demand; if it was non-zero, an emit loop is already
            // running and reads the added demand through get().
            if (rx.internal.operators.BackpressureUtils.getAndAddRequest(this, n) == 0) {
                emitRequested(n);
            }
        }

        /**
         * Example with three rows and request(2): rows 0 and 1 go out, leaving n = 0 and e = -2;
         * get() + e = 2 - 2 = 0, and addAndGet(-2) leaves 0, so the method returns. A later
         * request(1) emits row 2, and onCompleted follows at once because the cursor is then past
         * the end.
         */
        void emitRequested(long n) {
            long e = 0;
            do {
                while (n != 0 && !cursor.isAfterLast()) {
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }

                    subscriber.onNext(mapper.call(cursor));

                    cursor.moveToNext();
                    if (cursor.isAfterLast()) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                        return;
                    }

                    n--;
                    e--;
                }

                // an empty cursor has nothing to emit, so complete right away
                if (cursor.isAfterLast()) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                    return;
                }

                if ((n = get() + e) == 0) {
                    // Emitted rows are subtracted only when demand looks used up; a request that
                    // lands in between makes addAndGet non-zero, and the loop goes on.
                    n = addAndGet(e);
                    if (n == 0) {
                        return;
                    }
                    e = 0;
                }
            } while (true);
        }
    }
}
