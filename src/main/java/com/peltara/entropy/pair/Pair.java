package com.peltara.entropy.pair;

import com.google.common.base.Function;

import org.apache.commons.lang3.ObjectUtils;

/**
 * An immutable, 2-tuple data structure.
 * @param <L> type of the left value
 * @param <R> type of the right value.
 */
public class Pair<L,R> {
    public final L left;

    public final R right;
    
    /**
     * The returned object's apply yields the pair's right value; a null pair throws
     * NullPointerException.
     */
    public static <L,R> Function<Pair<L,R>,R> rightFunction() {
        return new Function<Pair<L,R>,R>() {
            @Override
            public R apply(Pair<L, R> arg) {
                return arg.right;
            }
        };
    }

    public Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;

        if (o instanceof Pair) {
            final Pair<?, ?> other = (Pair<?, ?>) o;
            // Asking the other side's canEqual lets a subclass refuse equality with a plain Pair,
            // keeping equals symmetric. Null values compare equal.
            return other.canEqual(this)
                    && ObjectUtils.equals(this.left, other.left)
                    && ObjectUtils.equals(this.right, other.right);
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof Pair;
    }

    @Override
    public int hashCode() {
        final L $left = this.left;
        int result = ($left == null) ? 0 : $left.hashCode();
        final R $right = this.right;
        // XOR makes (a,b) and (b,a) hash alike, and a pair of two equal values hashes to 0.
        result ^= ($right == null) ? 0 : $right.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "(" + this.left + "," + this.right + ")";
    }

    /**
     * Creates a pair of the two values
     */
    public static <L,R> Pair<L,R> of(L left, R right) {
        return new Pair<>(left, right);
    }
    
    /**
     * Fixes left; each apply call builds a new pair holding the given right value.
     */
    public static <L,R> Function<R,Pair<L,R>> curryLeft(final L left) {
        return new Function<R, Pair<L,R>>() {
            @Override
            public Pair<L, R> apply(R arg) {
                return Pair.of(left, arg);
            }
        };
    }

}
