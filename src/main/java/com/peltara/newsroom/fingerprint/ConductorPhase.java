package com.peltara.newsroom.fingerprint;

import com.peltara.newsroom.conductor.Material;

/**
 * One named phase that the conductor runs on each material in turn.
 */
public abstract class ConductorPhase {

    private final String name;

    protected ConductorPhase(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void conductOnMaterial(Material material);

    @Override
    public String toString() {
        return name;
    }
}
