/*
 * Exposes the runtime feature configuration to components that also provide the application.
 */
package com.peltara.filetype;

import com.peltara.components.ApplicationProvider;
import com.peltara.filetype.config.RuntimeConfig;

public interface FileTypeComponent extends ApplicationProvider {

    RuntimeConfig getRuntimeConfig();
}
