package com.dortevia.sdk;

/**
 * Stand-in for the Dortevia SDK's remote variable (see {@link Dortevia}): a named value with a
 * default; the listener hears each value set on the stand-in under that name.
 */
public class DorteviaVar<T> {

    /** Receives the variable's value when one arrives. */
    public interface Listener<T> {
        void onValueChanged(T value);
    }

    private final String name;
    private final T defaultValue;
    private final Listener<T> listener;
    private volatile T value;

    public DorteviaVar(String name, T defaultValue, Listener<T> listener) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.listener = listener;
        this.value = defaultValue;
        Dortevia.register(this);
    }

    public String getName() {
        return name;
    }

    public T get() {
        return value;
    }

    @SuppressWarnings("unchecked")
    void deliver(Object newValue) {
        value = newValue != null ? (T) newValue : defaultValue;
        if (listener != null) {
            listener.onValueChanged(value);
        }
    }
}
