/*
 * Supplies an IntentLauncher by passing a PaymentPlanPresenter from its provider to
 * UiModule.createMainViewModel, which returns the presenter itself. So the IntentLauncher handed
 * out is the same object the presenter provider gives.
 */
package com.peltara.attsb.ui.module;

import com.peltara.appcoreui.ui.view.main.PaymentPlanPresenter;
import com.peltara.plugin.ui.common.model.IntentLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<IntentLauncher>{

   public MainViewModelFactory(UiModule module, Provider<PaymentPlanPresenter> presenter) {
	   this.uiModule = module;
	   this.presenter = presenter;
        
    }
   
   private final UiModule uiModule;
   
    private final Provider<PaymentPlanPresenter> presenter;

    
    @Override
    public IntentLauncher get() {
        return provideViewModel(uiModule, presenter.get());
    }

    public static MainViewModelFactory create(UiModule module, Provider<PaymentPlanPresenter> presenter) {
        return new MainViewModelFactory(module, presenter);
        }
    
    /**
     * A null presenter comes back from the module as null and makes checkNotNull throw
     * NullPointerException.
     */
    public static IntentLauncher provideViewModel(UiModule module, PaymentPlanPresenter presenter) {
        return Preconditions.checkNotNull(module.createMainViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");

    }
}
