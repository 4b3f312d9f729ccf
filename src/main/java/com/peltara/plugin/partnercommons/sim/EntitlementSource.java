package com.peltara.plugin.partnercommons.sim;

import rx.Observable;

/**
 * Source of entitlement state that exposes check results and verification and enabled settings as
 * streams and current values.
 */
public interface EntitlementSource {
  /**
   * Per getResult: SUCCESS means the check passed, RETRY means wait and try again, FATAL means
   * give up.
   */
  enum PollResult {
    SUCCESS,
    RETRY,
    FATAL
  }

  /**
   * Values emitted by statusStream and returned by getStatus.
   */
  enum CheckResult {
    SUCCESS,
    INVALID_SUBSCRIBER,
    NO_CONNECTION,
    RETRY,
    FATAL
  }

  /** @return The name of this entitlement source. */
  String getName();

  /** @return An {@link Observable} which emits check results. */
  Observable<CheckResult> statusStream();

  /** @return An {@link Observable} which emits verification status changes. */
  Observable<Boolean> verifiedStream();

  /** @return An {@link Observable} which emits when this source becomes ready to be checked. */
  Observable<Boolean> readyStream();

  /** @return Whether the retry counter should start over once this source is ready. */
  boolean shouldResetRetries();

  /** @return An {@link Observable} which emits enabled setting changes. */
  Observable<Boolean> enabledStream();

  /** @return The most recent check result. */
  CheckResult getStatus();

  /** @return The most recent enabled setting. */
  boolean isEnabled();

  boolean isSubscribed();

  boolean isAvailable();

  boolean canRun();

  boolean isStopped();

  /**
   * Returns the PollResult to indicate if entitlement check was successful and whether to wait or
   * give up.
   *
   * @return A PollResult [SUCCESS, RETRY, FATAL]
   */
  EntitlementSource.PollResult getResult();

  /** @return The number of times entitlement check has been retried. */
  int getRetryCount();

  /** @return the amount of time to wait before retrying. */
  long backoffMillis(int retryCount);

  /**
   * Called when the verification status has changed, for example to {@link
   * HeManager.State2#VERIFIED}.
   *
   * @param verifyStatus The status of verification.
   */
  void onVerificationChanged(HeManager.State2 verifyStatus);
}
