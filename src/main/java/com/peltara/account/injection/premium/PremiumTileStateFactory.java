/*
 * Stateless Dagger factory shared as one INSTANCE. Each get() still builds a new PremiumTileState,
 * so the state objects themselves are never shared.
 */
package com.peltara.account.injection.premium;

import dagger.internal.Factory;

public final class PremiumTileStateFactory implements Factory<PremiumTileState> {

    private static final PremiumTileStateFactory INSTANCE = new PremiumTileStateFactory();

    public static PremiumTileStateFactory getInstance() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public PremiumTileState get() {
        return new PremiumTileState();
    }
}
