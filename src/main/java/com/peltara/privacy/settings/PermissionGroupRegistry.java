/*
 * Keeps a fixed table from Android permission-group names to the permissions counted in each,
 * built off the calling thread when the application starts. onCreate installs an empty map and
 * then schedules buildPermissionGroupMap on the injected scheduler. That method fills a new map
 * and swaps it in with one volatile write, so readers see either the empty map or the full table,
 * never a partial one. Both getters read whichever map is current and need onCreate to have run
 * first, because before that the field is null.
 */
package com.peltara.privacy.settings;

import com.peltara.component.ApplicationOnCreateListener;

import rx.Observable;
import rx.Scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Registry for holding Android permission groups and their contained permissions.
 */
public class PermissionGroupRegistry implements ApplicationOnCreateListener {

    /**
     * Volatile so the map published from the scheduler's thread becomes visible to reader threads.
     * No code here changes a map after it has been assigned.
     */
    private volatile Map<String,ArrayList<String>> permissionGroupMap;

    private final Scheduler scheduler;

    public PermissionGroupRegistry(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    private void populatePermissionGroups(){
        // fromCallable defers the build until subscription, subscribeOn moves it onto the
        // scheduler, and subscribe() with no arguments starts it and ignores its result.
        Observable
                .fromCallable(new Callable<Void>() {
                    @Override
                    public Void call() {
                        return buildPermissionGroupMap();
                    }
                })
                .subscribeOn(scheduler)
                .subscribe(); //fire and forget
    }

    /**
     * Fills a local map and assigns the field only at the end, so readers never see a half-built
     * table. It returns null because the Callable's type is Void.
     */
    private Void buildPermissionGroupMap() {
        Map<String,ArrayList<String>> permissionGroupMap = new HashMap<>();

        // SENSORS
        permissionGroupMap.put("android.permission-group.SENSORS", new ArrayList<String>() {
            {
                add("android.permission.BODY_SENSORS");
            }
        });
        // LOCATION
        permissionGroupMap.put("android.permission-group.LOCATION", new ArrayList<String>() {
            {
                add("android.permission.ACCESS_FINE_LOCATION");
                add("android.permission.ACCESS_COARSE_LOCATION");
                add("com.google.android.gms.permission.CAR_SPEED"); // non android permission from gmscore
            }
        });
        // CONTACTS
        permissionGroupMap.put("android.permission-group.CONTACTS", new ArrayList<String>() {
            {
                add("android.permission.WRITE_CONTACTS");
                add("android.permission.GET_ACCOUNTS");
                add("android.permission.READ_CONTACTS");
            }
        });
        // SMS
        permissionGroupMap.put("android.permission-group.SMS", new ArrayList<String>() {
            {
                add("android.permission.READ_SMS");
                add("android.permission.RECEIVE_WAP_PUSH");
                add("android.permission.RECEIVE_MMS");
                add("android.permission.RECEIVE_SMS");
                add("android.permission.SEND_SMS");
                add("android.permission.READ_CELL_BROADCASTS");
            }
        });
        // MICROPHONE
        permissionGroupMap.put("android.permission-group.MICROPHONE", new ArrayList<String>() {
            {
                add("android.permission.RECORD_AUDIO");
            }
        });
        // CAMERA
        permissionGroupMap.put("android.permission-group.CAMERA", new ArrayList<String>() {
            {
                add("android.permission.CAMERA");
            }
        });
        // CALENDAR
        permissionGroupMap.put("android.permission-group.CALENDAR", new ArrayList<String>() {
            {
                add("android.permission.READ_CALENDAR");
                add("android.permission.WRITE_CALENDAR");
            }
        });
        // PHONE
        permissionGroupMap.put("android.permission-group.PHONE", new ArrayList<String>() {
            {
                add("android.permission.READ_CALL_LOG");
                add("android.permission.READ_PHONE_STATE");
                add("android.permission.READ_PHONE_NUMBERS");
                add("android.permission.ACCESS_IMS_CALL_SERVICE");
                add("android.permission.CALL_PHONE");
                add("android.permission.WRITE_CALL_LOG");
                add("android.permission.USE_SIP");
                add("android.permission.PROCESS_OUTGOING_CALLS");
                add("com.android.voicemail.permission.ADD_VOICEMAIL");
            }
        });
        // STORAGE
        permissionGroupMap.put("android.permission-group.STORAGE", new ArrayList<String>() {
            {
                add("android.permission.READ_EXTERNAL_STORAGE");
                add("android.permission.WRITE_EXTERNAL_STORAGE");
                add("android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });
        // The single write that publishes the finished table. Until it runs, getters see the empty
        // map installed by onCreate.
        this.permissionGroupMap = permissionGroupMap;
        return null;
    }

    /**
     * Returns the stored list itself, not a copy. It returns null for a name that is not a key,
     * which is the case for every name until the build finishes.
     */
    public List<String> getPermissionsForGroup(String groupName){
        return permissionGroupMap.get(groupName);
    }

    @Override
    public void onCreate() {
        // Installs an empty map first, so getters called before the build completes get empty
        // results instead of failing on a null field.
        permissionGroupMap = new HashMap<>();
        populatePermissionGroups();
    }

    /**
     * Copies the key set into a new list that the caller may change. HashMap gives no fixed order,
     * and the list stays empty until the build completes.
     */
    public List<String> getPermissionGroupNames() {
        return new ArrayList<>(permissionGroupMap.keySet());
    }
}
