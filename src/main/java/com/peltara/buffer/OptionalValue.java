package com.peltara.buffer;

import com.peltara.entropy.functional.Consumer;
import com.peltara.entropy.functional.Function;
import com.peltara.entropy.functional.Predicate;
import com.peltara.entropy.functional.Supplier;

import java.util.Objects;

/**
 * Represents a Value entry that might contain a value with specified type T.
 *
 * @param <T>  Generic type T, can be of any type.
 */
public class OptionalValue<T> {
        /**
         * null means empty. of() never stores null.
         */
        private final T value;

        /**
         * Creates an {@link OptionalValue} with the specified value.
         *
         * @param value to be present
         */
        private OptionalValue(T value) {
            this.value = value;
        }

        /**
         * Creates an {@link OptionalValue} initialized with the specified non-null value. If you
         * are unsure if the value to be wrapped is not null use {@link #ofNullable(Object)} instead.
         * This method should not be used for initializing
         * {@link OptionalValue} to null.
         *
         * @param value to be present, must not be null
         * @param <T> the type of the value
         * @throws NullPointerException if value is specified null
         * @return the OptionalValue
         */
        public static <T> OptionalValue<T> of(T value) {
            return new OptionalValue<>(Objects.requireNonNull(value));
        }

        /**
         * Creates an {@link OptionalValue} for the specified value.
         *
         * @param value Represents a nullable value that must be wrapped
         * @param <T>   Generic type T, can be of any type.
         * @return OptionalValue of type T, even if the value is null.
         */
        public static <T> OptionalValue<T> ofNullable(T value) {
            return value == null ? empty() : of(value);
        }

        /**
         * Retrieves the value of type T.
         *
         * @return T reflecting the value.
         */
        public T get() {
            // On an empty instance this throws NullPointerException, not NoSuchElementException.
            return Objects.requireNonNull(value);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof OptionalValue) {
                OptionalValue<?> other = (OptionalValue<?>) obj;
                // Two empty instances are equal. Each empty() call creates a new object, so test
                // with equals or isPresent, not ==.
                return Objects.equals(value, other.value);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // An empty instance hashes to 0.
            return Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return isPresent()
                    ? String.format("Optional[%s]", value)
                    : "Optional.empty";
        }

        /**
         * Creates an {@link OptionalValue} with no value.
         *
         * @param <T> the type of the value
         * @return A {@link OptionalValue} with no value.
         */
        public static <T> OptionalValue<T> empty() {
            // Allocates a new instance on every call.
            return new OptionalValue<>();
        }

        /**
         * Executes the specified consumer with the value contained in this {@link OptionalValue}
         * if this {@link OptionalValue} is not empty.
         *
         * @param consumer Represents a consumer to be executed if the {@link OptionalValue} is not empty.
         */
        public void ifPresent(Consumer<? super T> consumer) {
            if (isPresent()) {
                consumer.apply(value);
            }
        }

        /**
         * Represents whether the value of the instance exists.
         *
         * @return true if the value contained in the instance is not null. Otherwise false.
         */
        public boolean isPresent() {
            return value != null;
        }

        /**
         * Instantiates an {@link OptionalValue} with no value.
         */
        private OptionalValue() {
            this.value = null;
        }

        /**
         * Returns an {@link OptionalValue} object containing the result of the specified
         * mapper function.
         *
         * @param mapper Represents a function that transforms a value
         *               of type T to a value of type R.
         * @param <R>    Generic type R, can be of any type.
         * @return OptionalValue with type R containing the result of the
         * specified mapper function.
         */
        public <R> OptionalValue<R> map(Function<? super T, ? extends R> mapper) {
            // A null result from mapper gives an empty instance, not an exception.
            return isPresent()
                    ? OptionalValue.ofNullable(mapper.apply(value))
                    : OptionalValue.empty();
        }

        /**
         * Returns the resulting {@link OptionalValue} object containing the result
         * of applying a function to the optional value.
         *
         * @param mapper Represents a function that transforms a value
         *               of type T to an {@link OptionalValue} of type R.
         * @param <R>    Generic type R, can be of any type.
         * @return {@link OptionalValue} of type R resulting from applying a function.
         */
        public <R> OptionalValue<R> flatMap(Function<? super T, ? extends OptionalValue<R>> mapper) {
            // The mapper's result is returned as is, without wrapping.
            return isPresent() ? mapper.apply(value) : OptionalValue.empty();
        }

        /**
         * Retrieves value of type T or throws a specified exception.
         *
         * @param exceptionSupplier Represents a supplier function that returns an exception to be thrown.
         * @param <R>               Generic type R, can of any type.
         * @return T containing the value of this instance, if present.
         * @throws R the exception if the value of this instance is null.
         */
        public <R extends Throwable> T orElseThrow(Supplier<R> exceptionSupplier) throws R {
            if (!isPresent()) {
                // The supplier is called only when empty.
                throw exceptionSupplier.get();
            }
            return value;
        }

        /**
         * Returns this object if the value is present and it matches a given predicate.
         * Otherwise, it returns an empty object.
         *
         * @param predicate Predicate to check the value.
         * @return OptionalValue of type T with the present value if present and if the predicate is true.
         * Otherwise, an empty instance of OptionalValue.
         */
        public OptionalValue<T> filter(Predicate<T> predicate) {
            if (isPresent()) {
                // A match returns this same instance.
                return predicate.apply(this.value)
                        ? this
                        : OptionalValue.empty();
            }
            return OptionalValue.empty();
        }

        /**
         * Retrieves the value of type T or the another specified type T default value.
         *
         * @param other T of type T to be returned in case the value is null.
         * @return T of type T containing either the present value or the another value.
         */
        public T orElse(T other) {
            // other may be null, and then null is returned when empty.
            return isPresent() ? this.value : other;
        }

        /**
         * Retrieves the value of type T or the default value generated by the specified value supplier.
         *
         * @param supplier Function that generates a value of type T when the value is not present.
         * @return T of type T containing either the present value or the generated value.
         */
        public T orElseGet(Supplier<T> supplier) {
            // The supplier is called only when empty.
            return isPresent() ? value : supplier.get();
        }

    }
