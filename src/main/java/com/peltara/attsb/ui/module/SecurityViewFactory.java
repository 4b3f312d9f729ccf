/*
 * Supplies a SecurityView from UiModule.createSecurityView, using ComponentBindings resolved on
 * each get(). When given a SecurityLeaf, the view it returns builds a SystemAdvisorDialog through
 * a builder looked up in those bindings.
 */
package com.peltara.attsb.ui.module;

import com.peltara.component.ComponentBindings;
import com.peltara.appcoreui.ui.view.security.SecurityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityViewFactory implements Factory<SecurityView> {

    public SecurityViewFactory(UiModule module, Provider<ComponentBindings> bindings) {
        this.uiModule = module;
        this.bindings = bindings;
    }
    
    private final UiModule uiModule;
    
    private final Provider<ComponentBindings> bindings;
    
    @Override
    public SecurityView get() {
        return provideSecurityView(uiModule, bindings.get());
    }

    public static SecurityViewFactory create(UiModule module, Provider<ComponentBindings> bindings) {
        return new SecurityViewFactory(module, bindings);
        }
    
    /**
     * checkNotNull guards only the view returned by the module. Any failure when that view later
     * builds a dialog shows up at that later call.
     */
    public static SecurityView provideSecurityView(UiModule module, ComponentBindings bindings){
        return Preconditions.checkNotNull(module.createSecurityView(bindings), "Cannot return null from a non-@Nullable @Provides method"); 
    }
}
