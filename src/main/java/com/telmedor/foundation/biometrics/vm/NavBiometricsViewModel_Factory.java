/*
 * Supplies NavBiometricsViewModel to Dagger from a single provider of the use case that marks the
 * post-notification permission as resolved. create wraps the provider, and get resolves it on each
 * call and hands the result to newInstance, which constructs the view model.
 */
package com.telmedor.foundation.biometrics.vm;

import com.telmedor.foundation.biometrics.enrollment.domain.MarkPostNotificationPermissionResolvedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavBiometricsViewModel_Factory implements Factory<NavBiometricsViewModel> {
  private final Provider<MarkPostNotificationPermissionResolvedUseCase> markPostNotificationPermissionResolvedUseCaseProvider;

  private NavBiometricsViewModel_Factory(
      Provider<MarkPostNotificationPermissionResolvedUseCase> markPostNotificationPermissionResolvedUseCaseProvider) {
    this.markPostNotificationPermissionResolvedUseCaseProvider = markPostNotificationPermissionResolvedUseCaseProvider;
  }

  /**
   * Each call builds a new view model from a freshly requested use case.
   */
  @Override
  public NavBiometricsViewModel get() {
    return newInstance(markPostNotificationPermissionResolvedUseCaseProvider.get());
  }

  public static NavBiometricsViewModel_Factory create(
      Provider<MarkPostNotificationPermissionResolvedUseCase> markPostNotificationPermissionResolvedUseCaseProvider) {
    return new NavBiometricsViewModel_Factory(markPostNotificationPermissionResolvedUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case already in hand, bypassing the provider.
   */
  public static NavBiometricsViewModel newInstance(
      MarkPostNotificationPermissionResolvedUseCase markPostNotificationPermissionResolvedUseCase) {
    return new NavBiometricsViewModel(markPostNotificationPermissionResolvedUseCase);
  }
}
