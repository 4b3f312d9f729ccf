package com.peltara.plugin.location.internal;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.device_checkin.cell_id.CellID;
import com.squareup.wire.Message;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DeviceCheckinController implements ApplicationOnCreateListener {
    /**
     * Used both for the upfront permission check and for matching permission change records.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
                                                         "android.permission.ACCESS_BACKGROUND_LOCATION",
                                                         "android.permission.ACCESS_COARSE_LOCATION"};
    private final LocationRequester     locationRecorder;
    private final ShutdownMonitor       lifecycle;
    private final Observable<Void>             triggerObservable;
    private final PublishSubject<Message>          messageSink;
    private final Observable<PermissionRecord> permissionChangeObservable;
    private final PermissionChecker permissionChecker;
    private final GroupMembership scheduler;

    private final CellInfoCollector cellIdSource;

    public DeviceCheckinController(LocationRequester locationRecorder,
                                   ShutdownMonitor lifecycle,
                                   PublishSubject<Message> messageSink,
                                   Observable<PermissionRecord> permissionChangeObservable,
                                   CellInfoCollector cellIdSource,
                                   Observable<Void> triggerObservable,
                                   PermissionChecker permissionChecker,
                                   GroupMembership scheduler) {
        this.locationRecorder = locationRecorder;
        this.lifecycle = lifecycle;
        this.messageSink = messageSink;
        this.permissionChangeObservable = permissionChangeObservable;
        this.cellIdSource = cellIdSource;
        this.triggerObservable = triggerObservable;
        this.permissionChecker = permissionChecker;
        this.scheduler = scheduler;
    }

    /**
     * Observable to report a location permission being granted.
     **/
    private Observable<PermissionRecord> grantedPermissionStream() {
        return permissionChangeObservable
                .filter(r -> Arrays.asList(LOCATION_PERMISSIONS).contains(r.getPermission()) && r.getDenied())
                .first();
    }

    private void sendCellIds() {
        List<CellID> cellIds = cellIdSource.getCellIds();
        // A null or empty list sends nothing. Otherwise each cell id goes out as its own message,
        // in list order.
        if (cellIds != null && cellIds.size() > 0) {
            for (CellID m : cellIds) {
                messageSink.onNext(m);
            }
        }
    }

    private void sendDeviceCheckin() {
        // Every check-in gets a fresh command id and the device check-in limits of 30 meters and
        // 60 seconds.
        locationRecorder.accept(LocationInitiatorDetails.generateDeviceCheckinDetails());
    }

    @Override
    public void onCreate() {
        // The recorder is initialized and the shutdown receiver registered before the check-in
        // chain is set up.
        locationRecorder.initialize();
        lifecycle.registerShutdownReceiver();

        scheduler.getMembership().filter(BooleanValidationFunc.INSTANCE)
            .flatMap(tick -> triggerObservable.flatMap(trigger -> {
                // Permissions are checked for each trigger, not once. If they are already held the
                // trigger passes straight through; otherwise the chain waits on permission change
                // records.
                if (!permissionChecker.anyDenied(LOCATION_PERMISSIONS)) {
                    return Observable.just(trigger);
                }
                else {
                    return grantedPermissionStream();
                }
            })
            ).subscribe(granted -> {
                // The location check-in is requested before the cell ids are sent.
                sendDeviceCheckin();
                sendCellIds();
            });
    }

    /**
     * Returns its argument unchanged; BooleanValidationFunc calls it.
     */
    static Boolean identity(Boolean value) {
        return value;
    }

}
