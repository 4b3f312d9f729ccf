/*
 * Supplies shared objects to the injector: fresh stores, bus, clock and warning handler, the
 * private preferences file, a scan-event info snapshot, and interface bindings that return the
 * given implementation unchanged. The factories in this package call these methods and reject a
 * null result. The logger field is used only by the downgrade handler.
 */
package com.peltara.plugin.security.internal.scanning;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.eventing.bus.BusFactory;
import com.peltara.appssecurity.security.info.ScanEventInfo;
import com.peltara.appssecurity.security.warning.WarningHandler;
import com.peltara.clock.Clock;
import com.peltara.newsroom.storage.DefaultNewsroomStore;
import com.peltara.newsroom.storage.DowngradeHandler;
import com.peltara.newsroom.storage.NewsroomStore;
import com.peltara.ota.OtaVersionStore;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.security.internal.scanevents.ScanEventReporter;
import com.peltara.plugin.security.internal.scanevents.ScanListenerAdapter;
import com.peltara.scan.callback.ScanListener;
import com.peltara.scan.callback.ScanNotifier;
import com.peltara.scan.callback.ScanResultHandler;
import com.peltara.scan.callback.ScanSettings;
import com.peltara.scan.callback.ScanStatusReporter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityModule {
    private final Logger logger = LoggerFactory.getLogger(SecurityModule.class);

    DowngradeHandler downgradeHandler() {
        // The handler only logs the two versions; it neither throws nor changes the database. For
        // example, versions 5 and 3 log "Can't downgrade database from version 5 to 3".
        return (database, oldVersion, newVersion) -> logger.error("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    NewsroomStore provideNewsroomStore() {
        return new DefaultNewsroomStore();
    }

    com.squareup.otto.Bus provideHttpClient() {
        return new BusFactory().createBus();
    }

    WarningHandler warningHandler() {
        return new WarningHandler.Default();
    }

    SharedPreferences provideSharedPreferences(Application application) {
        // MODE_PRIVATE keeps the file readable only by this app, and every component given these
        // preferences shares the same named file.
        return application.getSharedPreferences("ncpreferences", Context.MODE_PRIVATE);
    }

    Clock provideClock() {
        return new Clock();
    }

    ScanEventInfo provideScanEventInfo(DeviceGuidStore deviceGuidStore, OtaVersionStore otaVersionStore) {
        // The GUID and OTA version are read once, here, so the returned info holds the values
        // current when it was built.
        ScanEventInfo.Builder builder = ScanEventInfo.builder();
        builder.setDeviceGuid(deviceGuidStore.getGuid());
        builder.setOtaVersion(otaVersionStore.getVersion());
        return builder.build();
    }

    ScanResultHandler provideScanResultHandler(ScanListenerAdapter adapter) {
        // This and the following binding methods return their argument unchanged, exposing the
        // implementation under the interface type with no wrapping.
        return adapter;
    }

    ScanListener provideScanListener(ScanEventReporter listener) {
        return listener;
    }

    ScanNotifier provideScanNotifier(ScanNotifierImpl notifier) {
        return notifier;
    }

    ScanSettings provideScanContext(ScanContext scanContext) {
        return scanContext;
    }

    ScanStatusReporter provideScanStatusReporter(DefaultScanStatusReporter statusReporter) {
        return statusReporter;
    }
}
