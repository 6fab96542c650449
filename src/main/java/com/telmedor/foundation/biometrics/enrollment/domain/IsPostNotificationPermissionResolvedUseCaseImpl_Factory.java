/*
 * Supplies IsPostNotificationPermissionResolvedUseCaseImpl objects to the dependency graph,
 * passing each one the BiometricsPreferencesRepository resolved from the stored provider.
 */
package com.telmedor.foundation.biometrics.enrollment.domain;

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsPostNotificationPermissionResolvedUseCaseImpl_Factory implements Factory<IsPostNotificationPermissionResolvedUseCaseImpl> {
  private final Provider<BiometricsPreferencesRepository> preferencesProvider;

  private IsPostNotificationPermissionResolvedUseCaseImpl_Factory(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsPostNotificationPermissionResolvedUseCaseImpl get() {
    // A fresh use case is built on every call, and the repository it receives is whatever the
    // provider returns at that moment. The factory itself holds only the provider and never keeps
    // a built use case.
    return newInstance(preferencesProvider.get());
  }

  public static IsPostNotificationPermissionResolvedUseCaseImpl_Factory create(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    return new IsPostNotificationPermissionResolvedUseCaseImpl_Factory(preferencesProvider);
  }

  public static IsPostNotificationPermissionResolvedUseCaseImpl newInstance(
      BiometricsPreferencesRepository preferences) {
    return new IsPostNotificationPermissionResolvedUseCaseImpl(preferences);
  }
}
