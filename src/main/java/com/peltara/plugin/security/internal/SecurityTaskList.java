/*
 * Exposes the protection config as two settings: a realtime antivirus toggle taken from the
 * monitoring flag, and a notify toggle. It signals syncs from the store's change stream.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ProtectionConfig;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.vpn.settings.Setting;
import com.peltara.vpn.settings.SettingsSource;
import com.peltara.settings.device.AvSetting;
import com.peltara.settings.user.ToggleSetting;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class SecurityTaskList implements SettingsSource {

    private final ProtectionConfigStore state;

    public SecurityTaskList(ProtectionConfigStore state) {
        LoggerFactory.getLogger(SecurityTaskList.class);
        this.state = state;
    }

    @Override
    public List<? extends Setting> getSettings() {
        ArrayList<Setting> list = new ArrayList(2);
        // One snapshot feeds both settings, so they never mix values from two updates. The list
        // keeps the realtime setting first and the notify setting second.
        ProtectionConfig config = state.get();
        list.add(buildRealtimeTask(config));
        list.add(buildMtnTask(config));
        return list;
    }

    @Override
    public Observable<Void> getSyncResult() {
        // debounce waits for one second of quiet. For example, three config changes 200 ms apart
        // produce one sync signal, one second after the last change. The store's first emission
        // counts as a change too.
        return state.asObservable()
                .map(ignored -> (Void) null)
                .debounce(1, TimeUnit.SECONDS);
    }

    private ToggleSetting buildMtnTask(ProtectionConfig config) {
        ToggleSetting.Builder setting = ToggleSetting.builder();
        setting.setEnabled(config.isNotifyEnabled());
        return setting.build();
    }

    private AvSetting buildRealtimeTask(ProtectionConfig config) {
        AvSetting.Builder setting = AvSetting.builder();
        setting.setEnabled(config.isMonitoringEnabled());
        return setting.buildSetting();
    }
}
