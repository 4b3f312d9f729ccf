/*
 * Concrete, immutable implementation of ThreatDisplayInfo with value semantics. The constructor
 * requires a non-null threat and name, and equals, hashCode and toString are built from all seven
 * fields. Equality accepts any ThreatDisplayInfo and reads the other object through its getters.
 */
package com.peltara.threatinfo.ui;

import android.graphics.drawable.Drawable;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.engine.base.file.FileResource;

final class ThreatDisplayInfoValue extends ThreatDisplayInfo {
  private final SecurityResource threat;
  private final String name;
  private final String version;
  private final String detectedTimeAgo;
  private final Drawable icon;
  private final ScannableResource app;
  private final FileResource apkFile;

  ThreatDisplayInfoValue(
      SecurityResource threat,
      String name,
      String version,
      String detectedTimeAgo,
      Drawable icon,
      ScannableResource app,
      FileResource apkFile) {
    // Only threat and name are required; a null for either throws NullPointerException naming that
    // field. equals and hashCode rely on this by calling methods on those two fields without null
    // checks.
    if (threat == null) {
      throw new NullPointerException("Null threat");
    }
    this.threat = threat;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.version = version;
    this.detectedTimeAgo = detectedTimeAgo;
    this.icon = icon;
    this.app = app;
    this.apkFile = apkFile;
  }

  @Override
  public SecurityResource getThreat() {
    return threat;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public String getDetectedTimeAgo() {
    return detectedTimeAgo;
  }

  @Override
  public Drawable getIcon() {
    return icon;
  }

  @Override
  public ScannableResource getApp() {
    return app;
  }

  @Override
  public FileResource getApkFile() {
    return apkFile;
  }

  @Override
  public String toString() {
    return "ThreatDisplayInfo{"
        + "threat=" + threat + ", "
        + "name=" + name + ", "
        + "version=" + version + ", "
        + "detectedTimeAgo=" + detectedTimeAgo + ", "
        + "icon=" + icon + ", "
        + "app=" + app + ", "
        + "apkFile=" + apkFile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreatDisplayInfo) {
      ThreatDisplayInfo that = (ThreatDisplayInfo) o;
      // The five optional fields compare null-safely, with two nulls counting as equal. Drawable
      // does not override equals, so icons match only when both objects hold the same instance.
      return (this.threat.equals(that.getThreat()))
           && (this.name.equals(that.getName()))
           && ((this.version == null) ? (that.getVersion() == null) : this.version.equals(that.getVersion()))
           && ((this.detectedTimeAgo == null) ? (that.getDetectedTimeAgo() == null) : this.detectedTimeAgo.equals(that.getDetectedTimeAgo()))
           && ((this.icon == null) ? (that.getIcon() == null) : this.icon.equals(that.getIcon()))
           && ((this.app == null) ? (that.getApp() == null) : this.app.equals(that.getApp()))
           && ((this.apkFile == null) ? (that.getApkFile() == null) : this.apkFile.equals(that.getApkFile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, with null contributing 0; int overflow simply wraps. For example, after the
    // first multiply h is 1000003, and XOR with a threat hash of 5 gives 1000006. Objects that
    // equals treats as equal produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.threat.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (this.version == null) ? 0 : this.version.hashCode();
    h *= 1000003;
    h ^= (this.detectedTimeAgo == null) ? 0 : this.detectedTimeAgo.hashCode();
    h *= 1000003;
    h ^= (this.icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (this.app == null) ? 0 : this.app.hashCode();
    h *= 1000003;
    h ^= (this.apkFile == null) ? 0 : this.apkFile.hashCode();
    return h;
  }
}
