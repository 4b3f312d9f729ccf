package com.peltara.lifecycle.permission

import android.annotation.SuppressLint
import com.peltara.androidcommons.util.SdkVersion
import com.peltara.androidcommons.util.StorageAccessChecker
import com.peltara.component.ApplicationOnCreateListener
import com.peltara.permission.telemetry.TelemetryPermissionState
import rx.Observable
import rx.Scheduler
import rx.functions.Action1
import rx.functions.Func1
import rx.subjects.BehaviorSubject

/**
 * [ExternalStoragePermissionManager]
 *
 * This class is responsible for reconciling [PermissionState] emitted by the permission state observable for
 * MANAGE_EXTERNAL_STORAGE with the persisted [ExternalStoragePermissionState], and publishes each change
 * as a [TelemetryPermissionState].
 */
class ExternalStoragePermissionManager(
    private val backgroundScheduler: Scheduler,

    // [PermissionState] emitted for permission updates
    val permissionStateObservable: Observable<PermissionState>,

    // A store that persists the last applied external storage permission state.
    private val externalStoragePermissionDatastore: ExternalStoragePermissionStore,

    val androidVersionUtils: SdkVersion,

    private val manageExternalStorage: StorageAccessChecker,

    // Emits when telemetry is initiated
    private val telemetryInitiationTrigger: Observable<Void>,

    // Receives the telemetry permission state changes
    private val telemetryPermissionStateSubject: BehaviorSubject<TelemetryPermissionState>
) : ApplicationOnCreateListener {

    /**
     * Subscribes first, then syncs. The sync only runs once a state has already been stored.
     */
    override fun onCreate() {
        subscribeToPermissionChanges()
        syncWithSystemPermission()
    }

    // Once telemetry initiation is triggered, apply MANAGE_EXTERNAL_STORAGE permission updates on Android R and later.
    @SuppressLint("InlinedApi")
    fun subscribeToPermissionChanges() {
        telemetryInitiationTrigger.switchMap(Func1<Void, Observable<PermissionState>> { permissionStateObservable })
            .filter(Func1<PermissionState, Boolean> { androidVersionUtils.isROrLater })
            .filter(ManageStoragePermissionMatcher)
            .map(Func1<PermissionState, Boolean> { it.isGranted() })
            .distinctUntilChanged()
            .observeOn(backgroundScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribe(Action1<Boolean> { granted -> applyPermissionChange(granted) })
    }

    /**
     * Re-checks the current storage access once a state has already been persisted.
     */
    @SuppressLint("NewApi")
    private fun syncWithSystemPermission() {
        // While nothing is stored (NULL), the check is skipped, so the first stored value comes
        // from a permission update.
        if (androidVersionUtils.isROrLater &&
            externalStoragePermissionDatastore.getState() != ExternalStoragePermissionState.NULL
        ) {
            val permissionGranted = manageExternalStorage.hasFullStorageAccess()
            applyPermissionChange(permissionGranted)
        }
    }

    // Publish the telemetry permission change and persist the new state
    private fun applyPermissionChange(permissionGranted: Boolean) {
        // The old value must be read before it is persisted. Otherwise oldValue would already
        // equal the new value.
        if (shouldApplyChange(permissionGranted)) {
            telemetryPermissionStateSubject.onNext(
                TelemetryPermissionState(
                    name = TELEMETRY_PERMISSION_NAME_EXTERNAL_STORAGE,
                    oldValue = isPreviouslyGranted(),
                    newValue = permissionGranted,
                    isInitialState = false
                )
            )
            // Persisted only after publishing, so a repeated value fails shouldApplyChange and no
            // duplicate event is sent.
            persistPermission(permissionGranted)
        }
    }

    private fun persistPermission(permissionGranted: Boolean) {
        externalStoragePermissionDatastore.setState(
            if (permissionGranted) ExternalStoragePermissionState.GRANTED else ExternalStoragePermissionState.NOT_GRANTED
        )
    }

    /**
     * Both NULL and NOT_GRANTED count as not previously granted.
     */
    private fun isPreviouslyGranted(): Boolean {
        return externalStoragePermissionDatastore.getState() == ExternalStoragePermissionState.GRANTED
    }

    /**
     * Applies only when the value differs from the stored one, or nothing is stored. For example,
     * stored GRANTED with a new value of true returns false, and no event is sent.
     */
    private fun shouldApplyChange(permissionGranted: Boolean): Boolean {
        return when (externalStoragePermissionDatastore.getState()) {
            ExternalStoragePermissionState.NULL -> {
                // No state persisted yet, always apply
                return true
            }
            ExternalStoragePermissionState.NOT_GRANTED -> {
                // Only apply permission change if the new value is true
                return permissionGranted
            }
            ExternalStoragePermissionState.GRANTED -> {
                // Only apply permission change if the new value is false
                return !permissionGranted
            }
        }
    }

    private object ManageStoragePermissionMatcher : Func1<PermissionState, Boolean> {
        override fun call(permissionState: PermissionState): Boolean {
            // Exact string match on the permission name. Any other permission is not matched.
            return permissionState.permission == "android.permission.MANAGE_EXTERNAL_STORAGE"
        }
    }

    companion object {
        /**
         * This name is reported in the telemetry event, so changing it changes what is reported.
         */
        private const val TELEMETRY_PERMISSION_NAME_EXTERNAL_STORAGE = "external_storage_permission"
    }
}
