package com.peltara.upload.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named gate that threads wait on until it is open. A new gate is open. Listeners hear every
 * change of state, on the thread that made it.
 */
public class Gate {

    public interface Listener {
        void onStateChanged(boolean open);
    }

    private final String name;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean open = true;

    public Gate() {
        this("Gate");
    }

    public Gate(String name) {
        this.name = name;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    private void setOpen(boolean value) {
        synchronized (this) {
            if (open == value) {
                return;
            }
            open = value;
            notifyAll();
        }
        for (Listener listener : listeners) {
            listener.onStateChanged(value);
        }
    }

    public synchronized boolean isOpen() {
        return open;
    }

    /**
     * Blocks until the gate is open.
     */
    public synchronized void await() throws InterruptedException {
        while (!open) {
            wait();
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public String toString() {
        return "Gate{" + name + (isOpen() ? ", open}" : ", closed}");
    }
}
