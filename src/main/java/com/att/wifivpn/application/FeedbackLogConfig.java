/*
 * Configures the feedback log manager: logs go in a feedback_logs folder under the app's files
 * directory, with a fixed header, a per-file size cap and a limit of three files.
 */
package com.att.wifivpn.application;

import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.logmanagercore.LogManagerProvider;

import java.io.File;

public class FeedbackLogConfig implements LogManagerProvider {

    @Override
    public String getLogFilesDirectoryPath() {
        // The registry must already hold an ApplicationProvider when this is called.
        String pathName =
                Components.getComponent(ApplicationProvider.class).getApplication().getFilesDir().getPath() +
                        File.separator +
                        "feedback_logs";
        return pathName;
    }

    @Override
    public String getLogFileHeader() {
        return "SmartBusiness Logs";
    }

    @Override
    public int getLogFileMaxSize() {
        // 512 * 1024 = 524288 bytes.
        return 512 * 1024;
    }

    @Override
    public int getMaxNumberOfLogFiles() {
        return 3;
    }

}
