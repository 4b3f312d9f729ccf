package com.peltara.logmanagercore;

import com.peltara.components.ApplicationProvider;

/**
 * What the log manager takes from the app graph.
 */
public interface LogManagerComponent extends ApplicationProvider {


    LogManagerProvider logManagerProvider();
}
