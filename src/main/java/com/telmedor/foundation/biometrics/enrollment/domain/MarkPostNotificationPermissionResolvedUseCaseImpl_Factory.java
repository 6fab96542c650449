/*
 * Supplies MarkPostNotificationPermissionResolvedUseCaseImpl objects, each built around a
 * BiometricsPreferencesRepository. create captures the repository provider in a private
 * constructor, and get turns it into a new use case through newInstance on every call.
 */
package com.telmedor.foundation.biometrics.enrollment.domain;

import com.telmedor.foundation.biometrics.model.BiometricsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkPostNotificationPermissionResolvedUseCaseImpl_Factory implements Factory<MarkPostNotificationPermissionResolvedUseCaseImpl> {
  private final Provider<BiometricsPreferencesRepository> preferencesProvider;

  private MarkPostNotificationPermissionResolvedUseCaseImpl_Factory(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MarkPostNotificationPermissionResolvedUseCaseImpl get() {
    // Nothing is cached here: two get calls give two distinct use cases, though both may hold the
    // same repository if its provider returns one shared instance.
    return newInstance(preferencesProvider.get());
  }

  public static MarkPostNotificationPermissionResolvedUseCaseImpl_Factory create(
      Provider<BiometricsPreferencesRepository> preferencesProvider) {
    return new MarkPostNotificationPermissionResolvedUseCaseImpl_Factory(preferencesProvider);
  }

  public static MarkPostNotificationPermissionResolvedUseCaseImpl newInstance(
      BiometricsPreferencesRepository preferences) {
    return new MarkPostNotificationPermissionResolvedUseCaseImpl(preferences);
  }
}
