/*
 * Declares the single method through which a GeofencingOnboardingFragment receives its
 * dependencies.
 */
package com.telmedor.money.timetracking.onboarding.view;

public interface GeofencingOnboardingFragment_GeneratedInjector {
  void injectGeofencingOnboardingFragment(GeofencingOnboardingFragment geofencingOnboardingFragment);
}
