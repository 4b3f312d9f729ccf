/*
 * Parses the application element and owns the component lists built from its children. parse reads
 * the application's attributes first, setting the label, processName and icon that child
 * components later read back through getLabel, getProcessName and getIcon. It then calls
 * Component.parseChildren, which sends each child start tag to parseChild. parseChild picks the
 * matching component parser by tag name.
 */
package com.peltara.h.a.manifest;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import com.peltara.android.apk.manifest.flags.UiOptions;
import com.peltara.android.arsc.AttributeName;
import com.peltara.android.arsc.ReferenceResolver;
import com.peltara.arsc.ResourceItem;
import com.peltara.android.arsc.ResourceResolver;
import com.peltara.arsc.TableContext;
import com.peltara.buffer.OptionalValue;
import com.peltara.entropy.functional.Function;

/**
 * Extends Component directly, so its children are walked by Component.parseChildren without the
 * name and exported handling of ExportedComponent.
 */
public class ManifestApplication extends Component {
    /**
     * Tag names are taken from ManifestTag once at class load, so parseChild compares against the
     * names the enum defines.
     */
    private static final String ACTIVITY_TAG
            = ManifestTag.ACTIVITY.getName();
    private static final String ACTIVITY_ALIAS_TAG
            = ManifestTag.ACTIVITY_ALIAS.getName();
    private static final String RECEIVER_TAG
            = ManifestTag.RECEIVER.getName();
    private static final String SERVICE_TAG
            = ManifestTag.SERVICE.getName();
    private static final String PROVIDER_TAG
            = ManifestTag.PROVIDER.getName();

    /**
     * Stays null until parse assigns it, and is empty when the element has no process attribute.
     * getProcessName cannot be used on an instance that only the constructor has built.
     */
    private OptionalValue<String> processName;
    /**
     * Manifest context, which supplies the default name used for the label and process fallbacks.
     */
    private ManifestContext owner;
    /**
     * One list per child kind, each filled in document order by parseChild.
     */
    private List<ManifestActivity> activities;
    private List<ActivityAlias> activityAliases;
    private List<ReceiverComponent> receivers;
    private List<ServiceComponent> services;
    private List<ProviderComponent> providers;
    private List<UsesLibrary> usesLibraries;

    public ManifestApplication(ManifestContext context) {
      this.owner = context;
      this.activities = new LinkedList<ManifestActivity>();
      this.activityAliases = new LinkedList<ActivityAlias>();
      this.receivers = new LinkedList<ReceiverComponent>();
      this.services = new LinkedList<ServiceComponent>();
      this.providers = new LinkedList<ProviderComponent>();
      this.usesLibraries = new LinkedList<UsesLibrary>();
    }

    /**
     * Each component parser gets this application as its owner so it can inherit label, icon and
     * process; uses-library is parsed without an owner. Tags matching none of the names are
     * skipped.
     */
    @Override
    protected void parseChild(TableContext context) throws XmlPullParserException, IOException {
        final String name = context.getName();
        if (ACTIVITY_TAG.equals(name)) {
            activities.add(ManifestActivity.parse(context, this));
        } else if (ACTIVITY_ALIAS_TAG.equals(name)) {
            activityAliases.add(ActivityAlias.parse(context, this));
        } else if (RECEIVER_TAG.equals(name)) {
            receivers.add(ReceiverComponent.parse(context, this));
        } else if (PROVIDER_TAG.equals(name)) {
            providers.add(ProviderComponent.parse(context,this));
        } else if (SERVICE_TAG.equals(name)) {
            services.add(ServiceComponent.parse(context, this));
        } else if ("uses-library".equals(name)) {
            usesLibraries.add(UsesLibrary.parse(context));
        }
    }

    /**
     * With no process attribute, this returns the manifest context's default name.
     */
    public String getProcessName() {
        return processName.orElse(owner.getDefaultName());
    }

    /**
     * Expects the parser on the application start tag and returns with it on the matching end tag.
     */
    public static ManifestApplication parse(TableContext context, ManifestContext manifestContext) throws XmlPullParserException, IOException {
        // Created once and captured by the icon lookup below.
        final ResourceResolver resolver = new ReferenceResolver(context.getResourceTable());
        ManifestApplication app = new ManifestApplication(manifestContext);
        // A missing name becomes android.app.Application, so this attribute never throws.
        String name = (String) context.getOptionalString(null, AttributeName.NAME)
                // also allow the name to be unspecified
                .orElse("android.app.Application");
        // A missing label becomes the manifest's default name; components without their own label
        // copy this value.
        app.label = (String) context.getOptionalString(null, AttributeName.LABEL)
                .orElse(manifestContext.getDefaultName());
        boolean allowTaskReparenting = context.getOptionalBoolean(null, AttributeName.ALLOW_TASK_REPARENTING)
                .orElse(false);
        // Backup, clearing user data, native-lib extraction, code and kill-after-restore default
        // to true when absent; the other boolean flags default to false.
        boolean allowBackup = context.getOptionalBoolean(null, AttributeName.ALLOW_BACKUP).orElse(true);
        boolean allowClearUserData = context.getOptionalBoolean(null, AttributeName.ALLOW_CLEAR_USER_DATA)
                .orElse(true);
        OptionalValue<String> backupAgent = context.getOptionalString(null, AttributeName.BACKUP_AGENT);
        boolean backupInForeground = context.getOptionalBoolean(null, AttributeName.BACKUP_IN_FOREGROUND).orElse(false);
        OptionalValue<String> banner = context.getOptionalString(null, AttributeName.BANNER);
        boolean debuggable = context.getOptionalBoolean(null, AttributeName.DEBUGGABLE).orElse(false);
        OptionalValue<String> description = context.getOptionalString(null, AttributeName.DESCRIPTION);
        boolean directBootAware = context.getOptionalBoolean(null, AttributeName.DIRECT_BOOT_AWARE).orElse(false);
        boolean extractNativeLibs = context.getOptionalBoolean(null, AttributeName.EXTRACT_NATIVE_LIBS).orElse(true);
        OptionalValue<String> fullBackupContent = context.getOptionalString(null, AttributeName.FULL_BACKUP_CONTENT);
        boolean fullBackupOnly = context.getOptionalBoolean(null, AttributeName.FULL_BACKUP_ONLY).orElse(false);
        boolean hasCode = context.getOptionalBoolean(null, AttributeName.HAS_CODE).orElse(true);
        boolean hasFragileUserData = context.getOptionalBoolean(null, AttributeName.HAS_FRAGILE_USER_DATA).orElse(false);
        OptionalValue<Boolean> hardwareAccelerated =
         context.getOptionalBoolean(null, AttributeName.HARDWARE_ACCELERATED);
        boolean isGame = context.getOptionalBoolean(null, AttributeName.IS_GAME).orElse(false);
        boolean isSplitRequired = context.getOptionalBoolean(null, AttributeName.IS_SPLIT_REQUIRED).orElse(false);
        boolean killAfterRestore = context.getOptionalBoolean(null, AttributeName.KILL_AFTER_RESTORE).orElse(true);
        boolean largeHeap = context.getOptionalBoolean(null, AttributeName.LARGE_HEAP).orElse(false);
        OptionalValue<String> logo = context.getOptionalString(null, AttributeName.LOGO);

        OptionalValue<String> manageSpaceActivity = context.getOptionalString(null, AttributeName.MANAGE_SPACE_ACTIVITY);
        OptionalValue<String> networkSecurityConfig = context.getOptionalString(null, AttributeName.NETWORK_SECURITY_CONFIG);
        boolean persistent = context.getOptionalBoolean(null, AttributeName.PERSISTENT).orElse(false);
        // Kept as an OptionalValue so getProcessName can apply its fallback lazily.
        app.processName = context.getOptionalString(null, AttributeName.PROCESS);
        boolean restoreAnyVersion = context.getOptionalBoolean(null, AttributeName.RESTORE_ANY_VERSION).orElse(false);
        boolean requestLegacyStorage = context.getOptionalBoolean(null, AttributeName.REQUEST_LEGACY_EXTERNAL_STORAGE).orElse(false);
        OptionalValue<String> requiredAccountType = context.getOptionalString(null, AttributeName.REQUIRED_ACCOUNT_TYPE);
        OptionalValue<Boolean> resizableActivity = context.getOptionalBoolean(null, AttributeName.RESIZEABLE_ACTIVITY);
        OptionalValue<String> restrictedAccountType = context.getOptionalString(null, AttributeName.RESTRICTED_ACCOUNT_TYPE);
        boolean supportsRtl = context.getOptionalBoolean(null, AttributeName.SUPPORTS_RTL).orElse(false);
        OptionalValue<String> taskAffinity = context.getOptionalString(null, AttributeName.TASK_AFFINITY);
        boolean testOnly = context.getOptionalBoolean(null, AttributeName.TEST_ONLY).orElse(false);
        OptionalValue<String> theme = context.getOptionalString(null, AttributeName.THEME);
        OptionalValue<Boolean> usesCleartextTraffic = context.getOptionalBoolean(null, AttributeName.USES_CLEARTEXT_TRAFFIC);
        boolean vmSafeMode = context.getOptionalBoolean(null, AttributeName.VM_SAFE_MODE).orElse(false);

        if (context.getList(null, AttributeName.UI_OPTIONS).isEmpty()) {
            Arrays.asList(UiOptions.NONE.label);
        }

        // If the icon item has a value, it is resolved through the resource table; otherwise the
        // item's resolveValue is used. A null result becomes an empty value, and an absent item
        // stays empty.
        app.icon = context.getItem(null, AttributeName.ICON)
                .flatMap(new Function<ResourceItem, OptionalValue<String>>() {
                    @Override
                    public OptionalValue<String> apply(ResourceItem item) {
                        if (resolver == null || item.getValue() == null)
                            return OptionalValue.ofNullable(item.resolveValue());

                        // Attempt to resolve an icon
                        return OptionalValue.ofNullable(resolver.resolve(item.getValue()));
                    }});

        // Must come after label, processName and icon are set, because each child component reads
        // them back during this call.
        app.parseChildren(context);
        return app;
    }
}
