package com.peltara.newsroom.fingerprint;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.peltara.androidcommons.util.PackageChecksums;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.newsroom.conductor.Material;
import com.peltara.newsroom.support.ApkPathComparer;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple conductor phase that gathers the SHA-1 of an {@link ApplicationInfo}, which is used to
 * fingerprint an application. If the fingerprint is the same as the last time, we ignore this one;
 * if the SHA-1 is different, the new SHA-1 is recorded.
 */
public class FingerprintExaminationPhase extends ConductorPhase {

  private static final Logger log = LoggerFactory.getLogger(FingerprintExaminationPhase.class);

  private final ApkPathComparer sourceResolver;

  /**
   * The default constructor uses a fresh ApkPathComparer for split path comparison.
   */
  public FingerprintExaminationPhase() {
    this(new ApkPathComparer());
  }

  public FingerprintExaminationPhase(ApkPathComparer sourceResolver) {
    super("Fingerprint Examination Phase");
    this.sourceResolver = sourceResolver;
  }

  @Override
  public void conductOnMaterial(Material fileAnalysisRequest) {

    PackageInfo packageInfo = fileAnalysisRequest.packageInfo();
    // A request without package info is scheduled for removal rather than marked failed.
    if (packageInfo == null) {
      log.debug("[Newsroom] No information about packageInfo for some app, scheduleToRemove");
      fileAnalysisRequest.scheduleToRemove();
      return;
    }

    try {
      ApplicationInfo applicationInfo = packageInfo.applicationInfo;
      log.debug("[Newsroom] FingerprintExaminationPhase.conductOnMaterial() applicationInfo=" +
          applicationInfo);
      // Without a source directory there is nothing to fingerprint, so the request is dropped the
      // same way.
      if (applicationInfo == null || applicationInfo.sourceDir == null) {
        log.debug("[Newsroom] FingerprintExaminationPhase.conductOnMaterial() No information "
            + "about sourceDir for {}", packageInfo.packageName + ", scheduleToRemove");
        fileAnalysisRequest.scheduleToRemove();
        return;
      }
      byte[] appInfoSha1 = PackageChecksums.Companion.getChecksum(applicationInfo.packageName);
      if (appInfoSha1 == null) {
        fileAnalysisRequest.markFailed();
        log.error("Couldn't compute SHA-1 for URI: "
            + Components.getComponent(AppComponent.class).getLogRedactor()
                .redactUri(fileAnalysisRequest.uri()));
      }

      // A matching fingerprint ends processing for this request. Otherwise the new SHA-1 is stored
      // on the current profile, so the next run compares against it.
      if (hasSameFingerprint(fileAnalysisRequest, applicationInfo, appInfoSha1)) {
        log.debug("[Newsroom] FingerprintExaminationPhase.conductOnMaterial() have same "
            + "SHA1 for {}", packageInfo.packageName + ", ignore");
        fileAnalysisRequest.ignore();
      } else {
        log.debug("[Newsroom] FingerprintExaminationPhase.conductOnMaterial() have different "
                + "SHA1 for {}",
            packageInfo.packageName + ", set new SHA1 and do not ignore");
        fileAnalysisRequest.currentProfile().setSha1(appInfoSha1);
      }

    } catch (IOException | NoSuchAlgorithmException e) {
      // I/O and digest errors mark the request failed instead of removing it.
      fileAnalysisRequest.markFailed();
      log.warn("Couldn't get SHA-1 for URI: "
          + Components.getComponent(AppComponent.class).getLogRedactor()
              .redactUri(fileAnalysisRequest.uri()), e);
    } catch (SecurityException e) {
      // SecurityException gets the same handling as the I/O and digest errors above.
      fileAnalysisRequest.markFailed();
      log.warn("Couldn't get SHA-1 for URI: "
          + Components.getComponent(AppComponent.class).getLogRedactor()
              .redactUri(fileAnalysisRequest.uri()), e);
    }

  }

  /**
   * There are three cases where we need to check the package:
   * <p/>
   * 1) packages with versions less than L 2) packages with versions L or higher, that have splits
   * 3) packages with versions L or higher, that do not have splits
   * <p/>
   * <p/>
   * For versions lower than L, we just check to see if the SHA1 matches the last time we were seen,
   * if it does then we don't have to process any further.
   * <p/>
   * For apps on L and higher with splits, we check if the SHA1 matches the last time we were seen
   * and then ensure that the components (splits) also matched what we saw last time we processed
   * this app.
   * <p/>
   * For apps on L and higher without splits, we check to see if the SHA1 matches the last time we
   * were seen, and then we ensure that there are no splits that were observed last time.
   *
   * @param request the File Analysis request to be fingerprinted
   * @param appInfo the application info to be fingerprinted
   * @param appSha1 the SHA1 of the application of the request
   * @return true if the App does have an equivalent fingerprint, false otherwise
   * @throws NoSuchAlgorithmException if a supported algorithm for split source digests is not found
   */
  @SuppressWarnings("deprecation, ReturnCount")
  protected boolean hasSameFingerprint(Material request,
                                       ApplicationInfo appInfo,
                                       byte[] appSha1)
      throws IOException, NoSuchAlgorithmException {
    // A package with no previous profile is being seen for the first time, so it never counts as
    // unchanged.
    FingerprintPackageInfo previousProfile = request.previousProfile();
    if (previousProfile == null) {
      return false;
    }
    // Arrays.equals treats two null arrays as equal, so a missing digest matches a previous
    // missing digest.
    boolean shaMatches = Arrays.equals(appSha1, request.previousProfile().sha1());
    boolean splitSourceDirsMatches = true;
    // ApplicationInfo.splitSourceDirs exists only from API 21. Below that, the SHA-1 alone
    // decides.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The previously recorded splits are turned into paths so they can be compared with the
      // split paths reported now.
      String[] splitSourceDirs = sourceResolver.toPathArray(request.previousProfile().splits());
      splitSourceDirsMatches = sourceResolver.sameContents(splitSourceDirs, appInfo.splitSourceDirs);
    }
    return shaMatches && splitSourceDirsMatches;
  }
}
