package com.peltara.entropy.pair;

import com.google.common.base.Function;

import org.apache.commons.lang3.ObjectUtils;

/**
 * An immutable, 2-tuple data structure.
 * @param <L> type of the left value
 * @param <R> type of the right value.
 */
public class Pair2<L,R> {
    public final L left;

    public final R right;
    
    /**
     * The returned object's apply yields the pair's right value; a null pair throws
     * NullPointerException.
     */
    public static <L,R> Function<Pair2<L,R>,R> rightFunction() {
        return new Function<Pair2<L,R>,R>() {
            @Override
            public R apply(Pair2<L, R> arg) {
                return arg.right;
            }
        };
    }

    public Pair2(L left, R right) {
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

        if (o instanceof Pair2) {
            final Pair2<?, ?> other = (Pair2<?, ?>) o;
            // Asking the other side's canEqual lets a subclass refuse equality with a plain Pair2,
            // keeping equals symmetric. Null values compare equal.
            return other.canEqual(this)
                    && ObjectUtils.equals(this.left, other.left)
                    && ObjectUtils.equals(this.right, other.right);
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof Pair2;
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
    public static <L,R> Pair2<L,R> of(L left, R right) {
        return new Pair2<>(left, right);
    }
    
    /**
     * Fixes left; each apply call builds a new pair holding the given right value.
     */
    public static <L,R> Function<R,Pair2<L,R>> curryLeft(final L left) {
        return new Function<R, Pair2<L,R>>() {
            @Override
            public Pair2<L, R> apply(R arg) {
                return Pair2.of(left, arg);
            }
        };
    }

}
