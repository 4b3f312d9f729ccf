/*
 * Asks MainActivityModule for the AuthAnalyticsEventProvider chosen from the RedeemStore's redeem
 * code, throwing NullPointerException with the given message if the module returns null.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.auth.ui.AuthAnalyticsEventProvider;
import com.peltara.billing.redeem.state.RedeemStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideProfileStateFactory implements Factory<AuthAnalyticsEventProvider>  {

    public static AuthAnalyticsEventProvider provideProfileState(MainActivityModule instance, RedeemStore redeemStore) {
        return Preconditions.checkNotNull(instance.provideAuthAnalyticsEventProvider(redeemStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
