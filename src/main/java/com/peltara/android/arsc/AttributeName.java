package com.peltara.android.arsc;

import java.util.HashMap;
import java.util.Map;

/**
 * Attributes of the android namespace read from a compiled AndroidManifest.xml, by the local
 * name they carry in the manifest.
 */
public enum AttributeName {
    ALLOW_BACKUP("allowBackup"),
    ALLOW_CLEAR_USER_DATA("allowClearUserData"),
    ALLOW_EMBEDDED("allowEmbedded"),
    ALLOW_TASK_REPARENTING("allowTaskReparenting"),
    ALWAYS_RETAIN_TASK_STATE("alwaysRetainTaskState"),
    AUTO_REMOVE_FROM_RECENTS("autoRemoveFromRecents"),
    BACKUP_AGENT("backupAgent"),
    BACKUP_IN_FOREGROUND("backupInForeground"),
    BANNER("banner"),
    CLEAR_TASK_ON_LAUNCH("clearTaskOnLaunch"),
    COLOR_MODE("colorMode"),
    CONFIG_CHANGES("configChanges"),
    DEBUGGABLE("debuggable"),
    DESCRIPTION("description"),
    DIRECT_BOOT_AWARE("directBootAware"),
    DOCUMENT_LAUNCH_MODE("documentLaunchMode"),
    ENABLED("enabled"),
    EXCLUDE_FROM_RECENTS("excludeFromRecents"),
    EXPORTED("exported"),
    EXTRACT_NATIVE_LIBS("extractNativeLibs"),
    FINISH_ON_TASK_LAUNCH("finishOnTaskLaunch"),
    FULL_BACKUP_CONTENT("fullBackupContent"),
    FULL_BACKUP_ONLY("fullBackupOnly"),
    FUNCTIONAL_TEST("functionalTest"),
    GL_ES_VERSION("glEsVersion"),
    HANDLE_PROFILING("handleProfiling"),
    HARDWARE_ACCELERATED("hardwareAccelerated"),
    HAS_CODE("hasCode"),
    HAS_FRAGILE_USER_DATA("hasFragileUserData"),
    ICON("icon"),
    IMMERSIVE("immersive"),
    IS_GAME("isGame"),
    IS_SPLIT_REQUIRED("isSplitRequired"),
    KILL_AFTER_RESTORE("killAfterRestore"),
    LABEL("label"),
    LARGE_HEAP("largeHeap"),
    LAUNCH_MODE("launchMode"),
    LOCK_TASK_MODE("lockTaskMode"),
    LOGO("logo"),
    MANAGE_SPACE_ACTIVITY("manageSpaceActivity"),
    MAX_ASPECT_RATIO("maxAspectRatio"),
    MAX_RECENTS("maxRecents"),
    MAX_SDK_VERSION("maxSdkVersion"),
    MULTIPROCESS("multiprocess"),
    NAME("name"),
    NETWORK_SECURITY_CONFIG("networkSecurityConfig"),
    NO_HISTORY("noHistory"),
    ORDER("order"),
    PARENT_ACTIVITY_NAME("parentActivityName"),
    PATH("path"),
    PATH_PATTERN("pathPattern"),
    PATH_PREFIX("pathPrefix"),
    PERMISSION("permission"),
    PERSISTABLE_MODE("persistableMode"),
    PERSISTENT("persistent"),
    PRIORITY("priority"),
    PROCESS("process"),
    RELINQUISH_TASK_IDENTITY("relinquishTaskIdentity"),
    REQUEST_LEGACY_EXTERNAL_STORAGE("requestLegacyExternalStorage"),
    REQUIRED("required"),
    REQUIRED_ACCOUNT_TYPE("requiredAccountType"),
    RESIZEABLE_ACTIVITY("resizeableActivity"),
    RESTORE_ANY_VERSION("restoreAnyVersion"),
    RESTRICTED_ACCOUNT_TYPE("restrictedAccountType"),
    SCREEN_ORIENTATION("screenOrientation"),
    SHOW_FOR_ALL_USERS("showForAllUsers"),
    STATE_NOT_NEEDED("stateNotNeeded"),
    SUPPORTS_PICTURE_IN_PICTURE("supportsPictureInPicture"),
    SUPPORTS_RTL("supportsRtl"),
    TARGET_ACTIVITY("targetActivity"),
    TARGET_PACKAGE("targetPackage"),
    TARGET_PROCESSES("targetProcesses"),
    TASK_AFFINITY("taskAffinity"),
    TEST_ONLY("testOnly"),
    THEME("theme"),
    UI_OPTIONS("uiOptions"),
    USES_CLEARTEXT_TRAFFIC("usesCleartextTraffic"),
    VM_SAFE_MODE("vmSafeMode"),
    VALUE("value"),
    RESOURCE("resource"),
    AUTHORITIES("authorities"),
    WINDOW_SOFT_INPUT_MODE("windowSoftInputMode");

    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private static final Map<String, AttributeName> byName = new HashMap<>();

    static {
        for (AttributeName item : values()) {
            byName.put(item.name, item);
        }
    }

    private final String name;

    AttributeName(String name) {
        this.name = name;
    }

    /**
     * @return the local name of the attribute, as in {@code android:name}
     */
    public String getName() {
        return name;
    }

    /**
     * @return the attribute with the given local name, or null when none has it
     */
    public static AttributeName fromName(String name) {
        return byName.get(name);
    }

    @Override
    public String toString() {
        return "android:" + name;
    }
}
