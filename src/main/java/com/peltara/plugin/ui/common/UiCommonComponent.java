package com.peltara.plugin.ui.common;

import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateComponent;
import com.peltara.plugin.ui.forcedupdate.ForcedUpdateUiComponent;
import com.peltara.plugin.ui.root.internal.RootUiComponent;
import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatEducationComponent;

/**
 * Everything the shared UI asks of the app graph through Components.getComponent, in one place
 * for the application component to extend.
 */
public interface UiCommonComponent extends CommonUiComponent, ComponentRegistry, ScreenComponent,
        ForcedUpdateComponent, ForcedUpdateUiComponent, RootUiComponent, ThreatEducationComponent {
}
