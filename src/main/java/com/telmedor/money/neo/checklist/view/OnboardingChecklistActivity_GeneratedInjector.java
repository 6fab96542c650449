/*
 * Declares one hook that supplies dependencies to an OnboardingChecklistActivity instance.
 */
package com.telmedor.money.neo.checklist.view;

public interface OnboardingChecklistActivity_GeneratedInjector {
  void injectOnboardingChecklistActivity(OnboardingChecklistActivity onboardingChecklistActivity);
}
