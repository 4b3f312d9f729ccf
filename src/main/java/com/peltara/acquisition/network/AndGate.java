package com.peltara.acquisition.network;

import com.peltara.upload.network.Gate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps an output gate open exactly while every input gate is open.
 */
public class AndGate {
    private final Gate output;
    private final List<Gate> inputs;

    public AndGate(Gate output, Collection<Gate> inputs) {
        this.output = output;
        this.inputs = new ArrayList<>(inputs);
        Gate.Listener listener = new Gate.Listener() {
            @Override
            public void onStateChanged(boolean open) {
                update();
            }
        };
        for (Gate input : this.inputs) {
            input.addListener(listener);
        }
        update();
    }

    private synchronized void update() {
        for (Gate input : inputs) {
            if (!input.isOpen()) {
                output.close();
                return;
            }
        }
        output.open();
    }
}
