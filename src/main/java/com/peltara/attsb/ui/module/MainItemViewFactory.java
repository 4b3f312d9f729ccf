/*
 * Supplies a MainItemComponent from UiModule.createMainItemView, passing it the ComponentBindings
 * resolved on each get(). Whenever the returned component is invoked, it looks up a MainFlagItem
 * builder in those bindings, so the bindings must hold that builder by then.
 */
package com.peltara.attsb.ui.module;

import com.peltara.component.ComponentBindings;
import com.peltara.appcoreui.ui.view.main.drawer.viewholder.mainitem.MainItemComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainItemViewFactory implements Factory<MainItemComponent>{

    public MainItemViewFactory(UiModule module, Provider<ComponentBindings> bindings) {
        this.uiModule = module;
        this.bindings = bindings;
    }
    
    private final UiModule uiModule;
    
    private final Provider<ComponentBindings> bindings;
    
   
    @Override
    public MainItemComponent get() {
        // The bindings are resolved here, at get() time, and captured by the component the module
        // returns.
        return provideMainItemView(uiModule, bindings.get());
    }
    
    public static MainItemViewFactory create(UiModule module, Provider<ComponentBindings> bindings) {
        return new MainItemViewFactory( module,  bindings);
    }
    public static MainItemComponent provideMainItemView(UiModule module, ComponentBindings componentBindings){
        return Preconditions.checkNotNull(module.createMainItemView(componentBindings), "Cannot return null from a non-@Nullable @Provides method");

    }
}
