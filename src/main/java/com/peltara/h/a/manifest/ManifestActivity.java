/*
 * Parses an activity element into a ManifestActivity. parse reads the activity's own attributes
 * while the parser is still on its start tag. Where an attribute is absent it uses a fixed default
 * or the owning application's process name. It then calls the inherited parseChildren, which reads
 * name, label, icon and exported and collects intent filters and meta-data up to the matching end
 * tag.
 */
package com.peltara.h.a.manifest;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.apk.manifest.flags.DocumentLaunchMode;
import com.peltara.android.apk.manifest.flags.LaunchMode;
import com.peltara.android.apk.manifest.flags.LockTaskMode;
import com.peltara.android.apk.manifest.flags.PersistableMode;
import com.peltara.h.a.c.flags.ScreenOrientation;
import com.peltara.android.apk.manifest.flags.SoftInputState;
import com.peltara.android.apk.manifest.flags.UiOptions;
import com.peltara.android.apk.manifest.flags.WindowSoftInputMode;
import com.peltara.android.arsc.AttributeName;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;

/**
 * Affected by following tags:
 * <p>
 * activity {
 * <ul><li>intent-filter @see ManifestIntentFilter</li>
 * <li>meta-data @see MetaData</li>
 * </ul>
 * }
 */
public class ManifestActivity extends ExportedComponent {

    /**
     * Intent filters start empty; the owner supplies label, icon and process fallbacks.
     */
    public ManifestActivity(ManifestApplication application) {
       super(application);
    }

    /**
     * Expects the parser on the activity start tag and returns with it on the matching end tag. A
     * missing android:name raises MissingAttributeException from the inherited parsing, after
     * every attribute below has already been read.
     */
    public static ManifestActivity parse(TableContext context, ManifestApplication owner) throws XmlPullParserException, IOException {
        ManifestActivity activity = new ManifestActivity(owner);

        // Boolean flags left out of the element default to false here; flags whose absence must
        // stay distinct from false are kept as OptionalValue instead.
        boolean allowEmbedded = context.getOptionalBoolean(null, AttributeName.ALLOW_EMBEDDED).orElse(false);
        boolean allowTaskReparenting = context.getOptionalBoolean(null, AttributeName.ALLOW_TASK_REPARENTING).orElse(false);
        boolean alwaysRetainTaskState = context.getOptionalBoolean(null, AttributeName.ALWAYS_RETAIN_TASK_STATE).orElse(false);
        OptionalValue<Boolean> autoRemoveFromRecentsOpt = context.getOptionalBoolean(null, AttributeName.AUTO_REMOVE_FROM_RECENTS);
        OptionalValue<String> banner = context.getOptionalString(null, AttributeName.BANNER);
        boolean clearTaskOnLaunch = context.getOptionalBoolean(null, AttributeName.CLEAR_TASK_ON_LAUNCH).orElse(false);
        OptionalValue<String> colorMode = context.getOptionalString(null, AttributeName.COLOR_MODE);
        List<String> configurationChanges = context.getList(null, AttributeName.CONFIG_CHANGES);
        boolean directBootAware = context.getOptionalBoolean(null, AttributeName.DIRECT_BOOT_AWARE).orElse(false);
        // String-valued modes fall back to the label of the matching flag constant, for example
        // NONE for document launch mode.
        String documentLaunchMode = (String) context.getOptionalString(null, AttributeName.DOCUMENT_LAUNCH_MODE)
                .orElse(DocumentLaunchMode.NONE.label);
        boolean excludeFromRecents = context.getOptionalBoolean(null, AttributeName.EXCLUDE_FROM_RECENTS).orElse(false);
        boolean finishOnTaskLaunch = context.getOptionalBoolean(null, AttributeName.FINISH_ON_TASK_LAUNCH).orElse(false);
        boolean hardwareAccelerated = context.getOptionalBoolean(null, AttributeName.HARDWARE_ACCELERATED).orElse(false);
        boolean immersive = context.getOptionalBoolean(null, AttributeName.IMMERSIVE).orElse(false);
        // A missing launch mode becomes the STANDARD label.
        String launchMode = (String) context.getOptionalString(null, AttributeName.LAUNCH_MODE)
                .orElse(LaunchMode.STANDARD.label);
        String lockTaskmode = (String) context.getOptionalString(null, AttributeName.LOCK_TASK_MODE)
                .orElse(LockTaskMode.NORMAL.label);
        // A missing max-recents gives 16; the max aspect ratio has no default and stays an
        // OptionalValue<Float>.
        int maxRecents = context.getOptionalInteger(null, AttributeName.MAX_RECENTS).orElse(16);
        final OptionalValue<Float> maxRatio = context.getOptionalFloat(null, AttributeName.MAX_ASPECT_RATIO);
        boolean multiProcess = context.getOptionalBoolean(null, AttributeName.MULTIPROCESS).orElse(false);
        boolean noHistory = context.getOptionalBoolean(null, AttributeName.NO_HISTORY).orElse(false);
        OptionalValue<String> parentActivity = context.getOptionalString(null, AttributeName.PARENT_ACTIVITY_NAME);
        // A missing persistable mode becomes the PERSIST_ROOT_ONLY label.
        String persistable = (String) context.getOptionalString(null, AttributeName.PERSISTABLE_MODE)
                .orElse(PersistableMode.PERSIST_ROOT_ONLY.label);
        // getProcessName needs the owner's processName field to be assigned already, which
        // ManifestApplication.parse does before it walks its children.
        String process = (String) context.getOptionalString(null, AttributeName.PROCESS)
                .orElse(owner.getProcessName());
        boolean relinquishTaskIdentity = context.getOptionalBoolean(null, AttributeName.RELINQUISH_TASK_IDENTITY).orElse(false);
        OptionalValue<Boolean> resizableActivity = context.getOptionalBoolean(null, AttributeName.RESIZEABLE_ACTIVITY);
        // A missing screen orientation becomes the UNSPECIFIED label.
        String screenOrientation = (String) context.getOptionalString(null, AttributeName.SCREEN_ORIENTATION)
                .orElse(ScreenOrientation.UNSPECIFIED.label);
        OptionalValue<Boolean> showForAllUsers = context.getOptionalBoolean(null, AttributeName.SHOW_FOR_ALL_USERS);
        boolean stateNotNeeded = context.getOptionalBoolean(null, AttributeName.STATE_NOT_NEEDED).orElse(false);
        OptionalValue<Boolean> supportsPip = context.getOptionalBoolean(null, AttributeName.SUPPORTS_PICTURE_IN_PICTURE);
        OptionalValue<String> taskAffinity = context.getOptionalString(null, AttributeName.TASK_AFFINITY);
        OptionalValue<String> theme = context.getOptionalString(null, AttributeName.THEME);

        // Moves the parser to this activity's end tag, so every attribute of the activity has to
        // be read before this line.
        activity.parseChildren(context);

        // defaults when no modes are declared
        if (context.getList(null, AttributeName.WINDOW_SOFT_INPUT_MODE).isEmpty()) {
            Arrays.asList(WindowSoftInputMode.ADJUST_UNSPECIFIED.label,
                    SoftInputState.STATE_UNSPECIFIED.label);
        }
        if (context.getList(null, AttributeName.UI_OPTIONS).isEmpty()) {
            Arrays.asList(UiOptions.NONE.label);
        }

        return activity;
    }
}
