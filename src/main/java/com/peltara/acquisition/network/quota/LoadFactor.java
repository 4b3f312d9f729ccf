package com.peltara.acquisition.network.quota;

/**
 * The share of a network quota that acquisition may load onto the network, between 0 and 1.
 */
public final class LoadFactor {
    private final double factor;

    public LoadFactor(double factor) {
        if (factor < 0D || factor > 1D) {
            throw new IllegalArgumentException("Load factor out of [0, 1]: " + factor);
        }
        this.factor = factor;
    }

    /**
     * @param quotaBytes a quota in bytes
     * @return the bytes of that quota acquisition may use
     */
    public long of(long quotaBytes) {
        return (long) (quotaBytes * factor);
    }

    @Override
    public String toString() {
        return "LoadFactor{" + factor + '}';
    }
}
