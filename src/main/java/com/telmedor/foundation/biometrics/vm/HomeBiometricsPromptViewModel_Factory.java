/*
 * Constructs HomeBiometricsPromptViewModel for Dagger from five use-case providers: peek and
 * consume of a pending biometric prompt, credential persistence, skipping biometrics setup, and a
 * check of whether the post-notification permission is resolved. create stores the providers, and
 * get resolves all five and forwards them through newInstance to the constructor. The same
 * five-argument order runs through the constructor, create, get and newInstance, and it must stay
 * aligned with the view model constructor's parameter order.
 */
package com.telmedor.foundation.biometrics.vm;

import com.telmedor.foundation.biometrics.enrollment.domain.ConsumePendingBiometricPromptUseCase;
import com.telmedor.foundation.biometrics.enrollment.domain.IsPostNotificationPermissionResolvedUseCase;
import com.telmedor.foundation.biometrics.enrollment.domain.PeekPendingBiometricPromptUseCase;
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase;
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeBiometricsPromptViewModel_Factory implements Factory<HomeBiometricsPromptViewModel> {
  /**
   * Each provider field is read only inside get, and the factory holds no other state.
   */
  private final Provider<PeekPendingBiometricPromptUseCase> peekPendingBiometricPromptUseCaseProvider;

  private final Provider<ConsumePendingBiometricPromptUseCase> consumePendingBiometricPromptUseCaseProvider;

  private final Provider<PersistCredentialsUseCase> persistCredentialsUseCaseProvider;

  private final Provider<SkipBiometricsSetupUseCase> skipBiometricsSetupUseCaseProvider;

  /**
   * Last in the argument order, matching the view model constructor's fifth parameter.
   */
  private final Provider<IsPostNotificationPermissionResolvedUseCase> isPostNotificationPermissionResolvedUseCaseProvider;

  /**
   * Private constructor, so callers go through create, which passes the providers through in the
   * same order.
   */
  private HomeBiometricsPromptViewModel_Factory(
      Provider<PeekPendingBiometricPromptUseCase> peekPendingBiometricPromptUseCaseProvider,
      Provider<ConsumePendingBiometricPromptUseCase> consumePendingBiometricPromptUseCaseProvider,
      Provider<PersistCredentialsUseCase> persistCredentialsUseCaseProvider,
      Provider<SkipBiometricsSetupUseCase> skipBiometricsSetupUseCaseProvider,
      Provider<IsPostNotificationPermissionResolvedUseCase> isPostNotificationPermissionResolvedUseCaseProvider) {
    // Fields are final and set once here.
    this.peekPendingBiometricPromptUseCaseProvider = peekPendingBiometricPromptUseCaseProvider;
    this.consumePendingBiometricPromptUseCaseProvider = consumePendingBiometricPromptUseCaseProvider;
    this.persistCredentialsUseCaseProvider = persistCredentialsUseCaseProvider;
    this.skipBiometricsSetupUseCaseProvider = skipBiometricsSetupUseCaseProvider;
    this.isPostNotificationPermissionResolvedUseCaseProvider = isPostNotificationPermissionResolvedUseCaseProvider;
  }

  /**
   * Every call resolves all five providers left to right in argument order and builds a fresh view
   * model. A provider that throws stops construction before the constructor runs.
   */
  @Override
  public HomeBiometricsPromptViewModel get() {
    return newInstance(peekPendingBiometricPromptUseCaseProvider.get(), consumePendingBiometricPromptUseCaseProvider.get(), persistCredentialsUseCaseProvider.get(), skipBiometricsSetupUseCaseProvider.get(), isPostNotificationPermissionResolvedUseCaseProvider.get());
  }

  /**
   * Takes providers rather than instances, so that resolving them is deferred until get is called.
   */
  public static HomeBiometricsPromptViewModel_Factory create(
      Provider<PeekPendingBiometricPromptUseCase> peekPendingBiometricPromptUseCaseProvider,
      Provider<ConsumePendingBiometricPromptUseCase> consumePendingBiometricPromptUseCaseProvider,
      Provider<PersistCredentialsUseCase> persistCredentialsUseCaseProvider,
      Provider<SkipBiometricsSetupUseCase> skipBiometricsSetupUseCaseProvider,
      Provider<IsPostNotificationPermissionResolvedUseCase> isPostNotificationPermissionResolvedUseCaseProvider) {
    return new HomeBiometricsPromptViewModel_Factory(peekPendingBiometricPromptUseCaseProvider, consumePendingBiometricPromptUseCaseProvider, persistCredentialsUseCaseProvider, skipBiometricsSetupUseCaseProvider, isPostNotificationPermissionResolvedUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five use cases build the view model without providers. The
   * arguments are passed unchanged, in the order the constructor declares them.
   */
  public static HomeBiometricsPromptViewModel newInstance(
      PeekPendingBiometricPromptUseCase peekPendingBiometricPromptUseCase,
      ConsumePendingBiometricPromptUseCase consumePendingBiometricPromptUseCase,
      PersistCredentialsUseCase persistCredentialsUseCase,
      SkipBiometricsSetupUseCase skipBiometricsSetupUseCase,
      IsPostNotificationPermissionResolvedUseCase isPostNotificationPermissionResolvedUseCase) {
    return new HomeBiometricsPromptViewModel(peekPendingBiometricPromptUseCase, consumePendingBiometricPromptUseCase, persistCredentialsUseCase, skipBiometricsSetupUseCase, isPostNotificationPermissionResolvedUseCase);
  }
}
