/*
 * Declares how MainActivity gets injected, how a drawer sub-item subcomponent is derived from it
 * with its own DrawerSubItemModule, and a generic builder that accepts MainActivityModule.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.appcoreui.ui.view.main.drawer.items.subitem.DrawerSubItemComponent;
import com.peltara.appcoreui.ui.view.main.drawer.subitem.DrawerSubItemModule;
import com.peltara.component.ComponentBuilder;

public interface MainActivityComponent {

	void inject(MainActivity mainActivity);

	DrawerSubItemComponent getSubcomponent(DrawerSubItemModule drawerSubItemModule);

	interface Builder<T> extends ComponentBuilder<T> {
		Builder<T> module(MainActivityModule mainActivityModule);
	}
}
