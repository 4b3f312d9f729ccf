package com.peltara.appcoreui.ui.view.blp;

import com.peltara.component.ComponentBuilder;
import com.peltara.feature.ui.blp.BlpDialogBaseComponent;

public interface BlpDialogComponent extends BlpDialogBaseComponent {

	/**
	 * Builder for the component used by {@link BlpDialogActivity}.
	 */
	public interface BlpDialogComponentBuilder extends ComponentBuilder<BlpDialogComponent> {
		/**
		 * Returns the builder itself so that setting the module can be chained before the build
		 * call inherited from ComponentBuilder.
		 */
		BlpDialogComponentBuilder module(BlpDialogModule module);
	}

	void inject(BlpDialogActivity activity);
}
