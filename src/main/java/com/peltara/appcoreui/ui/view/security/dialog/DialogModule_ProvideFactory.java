/*
 * Supplies a RemoveFailureDialog wherever a RemoveFailureView is required. get resolves a dialog
 * from the provider, and the static proxy runs it through the module and returns it.
 */
package com.peltara.appcoreui.ui.view.security.dialog;

import com.peltara.platform.ui.security.threats.RemoveFailureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideFactory implements Factory<RemoveFailureView> {
    private final DialogModule module;

    private final Provider<RemoveFailureDialog> dialog;

    public DialogModule_ProvideFactory(DialogModule module, Provider<RemoveFailureDialog> dialog) {
        this.module = module;
        this.dialog = dialog;
    }

    @Override
    public RemoveFailureView get() {
        return proxyProvideRemoveFailureDialog(module, dialog.get());
    }

    /**
     * provideRemoveFailureDialog returns its argument, so returning dialog gives the same object.
     * The Preconditions.a message states null may not be returned.
     */
    public static RemoveFailureView proxyProvideRemoveFailureDialog(DialogModule instance, RemoveFailureDialog dialog) {
        // The module's return value is discarded. provideRemoveFailureDialog returns its argument,
        // so checking and returning dialog itself gives the same object.
        instance.provideRemoveFailureDialog(dialog);
        // A null dialog from the provider fails here with a NullPointerException.
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }

    public static DialogModule_ProvideFactory create(DialogModule module,
            Provider<RemoveFailureDialog> dialog) {
        return new DialogModule_ProvideFactory(module, dialog);
    }
}
