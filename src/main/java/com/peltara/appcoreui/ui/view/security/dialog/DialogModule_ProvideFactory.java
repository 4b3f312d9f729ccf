package com.peltara.appcoreui.ui.view.security.dialog;

import com.peltara.platform.ui.security.threats.RemoveFailureView;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Supplies RemoveFailureDialog as RemoveFailureView through DialogModule.
 */
public final class DialogModule_ProvideFactory implements e_2<RemoveFailureView> {
    private final DialogModule module;

    private final a_2<RemoveFailureDialog> dialog;

    public DialogModule_ProvideFactory(DialogModule module, a_2<RemoveFailureDialog> dialog) {
        this.module = module;
        this.dialog = dialog;
    }

    @Override
    public RemoveFailureView get() {
        // A new dialog is fetched from the provider on every get().
        return proxyProvideRemoveFailureDialog(module, dialog.get());
    }

    /**
     * provideRemoveFailureDialog returns its argument, so returning dialog gives the same object.
     * The i_2.a message states null may not be returned.
     */
    public static RemoveFailureView proxyProvideRemoveFailureDialog(DialogModule instance, RemoveFailureDialog dialog) {
        instance.provideRemoveFailureDialog(dialog);
        i_2.a(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }

    public static DialogModule_ProvideFactory create(DialogModule module,
            a_2<RemoveFailureDialog> dialog) {
        return new DialogModule_ProvideFactory(module, dialog);
    }
}
