/*
 * Produces the UI objects that the factories in this package hand out. Two methods build
 * components lazily: each returned lambda looks up a builder in the given ComponentBindings on
 * every call, attaches a module wrapping its argument, and builds. The other methods return fixed
 * objects: a presenter passed through unchanged, a constant title, or implementations whose
 * methods have empty bodies.
 */
package com.peltara.attsb.ui.module;

import android.content.Intent;

import com.peltara.component.ComponentBindings;
import com.peltara.appcoreui.ui.view.main.AccountLauncher;
import com.peltara.appcoreui.ui.view.main.SocialNetworksLauncher;
import com.peltara.appcoreui.ui.view.main.PaymentPlanPresenter;
import com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemModule;
import com.peltara.appcoreui.ui.view.security.SecurityLeaf;
import com.peltara.appcoreui.ui.view.security.SecurityLeafModule;
import com.peltara.plugin.ui.common.callbacks.ClickListener;
import com.peltara.plugin.ui.common.home.navigation.IntentListener;
import com.peltara.plugin.ui.common.routing.IntentSink;
import com.peltara.plugin.ui.common.listeners.ActionListener;
import com.peltara.plugin.ui.common.model.IntentLauncher;
import com.peltara.plugin.ui.common.offer.screen.ScreenHandler;
import com.peltara.ui.main.flags.MainFlagItem;
import com.peltara.systemadvisor.dialog.SystemAdvisorDialog;

public class UiModule {
    public com.peltara.appcoreui.ui.view.main.NavigationListener createNavigationListener() {
        return (view, activity, intent) -> {
        };
    }

    /**
     * The bindings are captured. Each call with a SecurityLeaf looks the builder up again and sets
     * a SecurityLeafModule for that leaf before build(), so one view can build many dialogs.
     */
    com.peltara.appcoreui.ui.view.security.SecurityView createSecurityView(final ComponentBindings bindings){
        return (SecurityLeaf leaf)-> {
            SystemAdvisorDialog.SystemAdvisorDialogBuilder dialog = bindings.getBuilder(SystemAdvisorDialog.SystemAdvisorDialogBuilder.class);
            dialog.leafPageModule(new SecurityLeafModule(leaf));
            return dialog.build();
        };
    }

    ScreenHandler createActionHandler() {
        return new ScreenHandler() {
            @Override
            public void open() {
            }

            @Override
            public void openWithIntent(android.content.Intent intent) {

            }

            @Override
            public void close() {
            }
        };
    }

    ActionListener createVoidAction() {
        return () -> {
        };
    }

    ClickListener createSilentAction() {
        return () -> {
        };
    }


    com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemComponent createMainItemView(final ComponentBindings bindings) {
        // Same pattern as createSecurityView: each call looks up a MainFlagItem builder, sets a
        // MainItemModule wrapping the given view holder, and builds.
        return mainFlagItemViewHolder -> {
            MainFlagItem.Builder builder = bindings.getBuilder(MainFlagItem.Builder.class);
            builder.setModule(new MainItemModule(mainFlagItemViewHolder));
            return builder.build();
        };
    }

    IntentSink createIntentReceiver(SocialNetworksLauncher launcher) {
        return new IntentSink() {
            @Override
            public void accept(Intent intent) {
            }
        };
    }

    IntentListener createIntentHandler(AccountLauncher accountLauncher) {
        return new IntentListener() {
            @Override
            public void launch(Intent intent) {

            }
        };
    }

    /**
     * Returns its argument, so the presenter also serves as the IntentLauncher. This compiles only
     * because PaymentPlanPresenter is an IntentLauncher.
     */
    IntentLauncher createMainViewModel(PaymentPlanPresenter paymentPlanPresenter) {
        return paymentPlanPresenter;
    }

    /**
     * Fixed text that is never null, so it always passes TitleFactory's null check.
     */
    String getUnlockTitle() {
        return "Unlock Plus";
    }
}
