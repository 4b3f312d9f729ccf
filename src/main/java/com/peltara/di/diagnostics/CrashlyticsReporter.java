package com.peltara.di.diagnostics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.info.Channel;
import com.peltara.clock.util.DigestUtil;
import com.peltara.components.ComponentSettings;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;

import org.apache.commons.lang3.StringUtils;

/**
 * On application start, tags Crashlytics reports with the channel, activation state, a build flag
 * and a digest of the device GUID. This is skipped when componentSettings.isSecure() is true.
 */
public class CrashlyticsReporter implements ApplicationOnCreateListener {
  private final AccountSettingsProvider settings;
  private final ComponentSettings componentSettings;
  private final DeviceGuidStore deviceGuidStore;
  private final CrashlyticsLogger logger;
  private final Channel channel;

  public CrashlyticsReporter(
      AccountSettingsProvider settings,
      ComponentSettings componentSettings,
      DeviceGuidStore deviceGuidStore,
      CrashlyticsLogger logger,
      Channel channel) {
    this.settings = settings;
    this.componentSettings = componentSettings;
    this.deviceGuidStore = deviceGuidStore;
    this.logger = logger;
    this.channel = channel;
  }

  // Digest of the device GUID, used as the Crashlytics user id.
  private String getDeviceModel() {
    String deviceGuid = this.deviceGuidStore.getGuid();
    // A null or empty GUID yields the literal "Unknown" as the user id, so all such devices share
    // that one id instead of receiving a digest.
    if (StringUtils.isEmpty(deviceGuid)) {
      return "Unknown";
    }
    return DigestUtil.digest(deviceGuid);
  }

  private void reportCustomKeys() {
    this.logger.setCustomKey("Channel", this.channel.getValue());
    // getActivated() is unboxed with booleanValue(), so it must not be null here or this line
    // throws NullPointerException.
    this.logger.setCustomKey("Is Activated", this.settings.getSettings().getActivated().booleanValue());
    this.logger.setCustomKey("Is Debug Build", this.componentSettings.isSecure());
    this.logger.setUserId(getDeviceModel());
  }

  @Override
  public void onCreate() {
    // Custom keys are reported only for non-debug builds.
    if (!this.componentSettings.isSecure()) {
      reportCustomKeys();
    }
  }

  /**
   * Wraps the FirebaseCrashlytics singleton and looks the instance up again on every call. As an
   * injected class, it can be replaced with a subclass.
   */
  protected static class CrashlyticsLogger {
    public CrashlyticsLogger() {}

    public void setCustomKey(String key, String value) {
      FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public void setCustomKey(String key, boolean value) {
      FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public void setUserId(String userId) {
      FirebaseCrashlytics.getInstance().setUserId(userId);
    }
  }
}
