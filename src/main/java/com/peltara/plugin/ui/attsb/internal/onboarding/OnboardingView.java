/*
 * Screen operations that OnboardingActivity implements and OnboardingPresenter receives: progress,
 * success, error, retry, message, Snap enrollment and moving to the next step.
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

public interface OnboardingView {

    public void showSuccess();

    public void showError(String title);

    public void showSnapEnrollment();

    public void showProgress();

    void dismiss();

    public void navigateNext();

    public void hideProgress();

    void showRetry();

    public void showMessage(String message);
}
