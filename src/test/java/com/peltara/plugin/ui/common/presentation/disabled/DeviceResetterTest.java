package com.peltara.plugin.ui.common.presentation.disabled;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountActivationState;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceResetterTest {

    /** Counts what the presenter asks of the disabled-device screen. */
    private static final class Screen implements DeviceResetter.ResetScreen {
        int progress;
        int finished;

        @Override
        public void showResetFailure() {
        }

        @Override
        public void finish() {
            finished++;
        }

        @Override
        public void showResetProgress() {
            progress++;
        }
    }

    /** The disabled-device screen stays while the account says DISABLED and closes once it does not. */
    @Test
    public void screenStaysWhileTheDeviceIsDisabledAndClosesOnceItIsEnabledAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // A parsable stored expiry keeps loadAccount away from the component registry.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("premium_expiry", "2030-01-01T00:00:00+00:00").apply();
        AccountPreferencesStore store = new AccountPreferencesStore(
                context.getSharedPreferences("account", Context.MODE_PRIVATE),
                context.getSharedPreferences("activation", Context.MODE_PRIVATE), null);
        store.updateSettings(withState(store, AccountActivationState.DISABLED));
        Screen screen = new Screen();
        DeviceResetter resetter = new DeviceResetter(screen, store, null, null);

        resetter.subscribe();
        assertEquals(0, screen.finished);

        store.updateSettings(withState(store, AccountActivationState.ACTIVE));
        assertEquals(1, screen.progress);
        assertEquals(1, screen.finished);

        resetter.unsubscribe();
        store.updateSettings(withState(store, AccountActivationState.PENDING));
        assertEquals(1, screen.finished);
    }

    private static AccountSettings withState(AccountPreferencesStore store, AccountActivationState state) {
        return AccountSettings.toBuilder(store.getSettings()).setDeviceState(state).build();
    }
}
