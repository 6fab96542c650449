/*
 * Builds DeepLinkResolutionViewModel instances for Dagger from providers of three domain
 * dependencies: the pending role switch check, universal link resolution and password token
 * validation. create() stores the providers, and get() draws one value from each and passes them
 * to newInstance(), which calls the view model's constructor.
 */
package com.telmedor.foundation.login.vm;

import com.telmedor.foundation.login.domain.HasPendingRoleSwitchEvent;
import com.telmedor.foundation.login.domain.ResolveUniversalLinkUseCase;
import com.telmedor.foundation.login.domain.ValidatePasswordTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkResolutionViewModel_Factory implements Factory<DeepLinkResolutionViewModel> {
  private final Provider<HasPendingRoleSwitchEvent> hasPendingRoleSwitchEventProvider;

  private final Provider<ResolveUniversalLinkUseCase> resolveUniversalLinkUseCaseProvider;

  private final Provider<ValidatePasswordTokenUseCase> validatePasswordTokenUseCaseProvider;

  private DeepLinkResolutionViewModel_Factory(
      Provider<HasPendingRoleSwitchEvent> hasPendingRoleSwitchEventProvider,
      Provider<ResolveUniversalLinkUseCase> resolveUniversalLinkUseCaseProvider,
      Provider<ValidatePasswordTokenUseCase> validatePasswordTokenUseCaseProvider) {
    this.hasPendingRoleSwitchEventProvider = hasPendingRoleSwitchEventProvider;
    this.resolveUniversalLinkUseCaseProvider = resolveUniversalLinkUseCaseProvider;
    this.validatePasswordTokenUseCaseProvider = validatePasswordTokenUseCaseProvider;
  }

  /**
   * Each call builds a new view model, asking the providers in field order. A provider that throws
   * stops the call before later providers run and before construction.
   */
  @Override
  public DeepLinkResolutionViewModel get() {
    return newInstance(hasPendingRoleSwitchEventProvider.get(), resolveUniversalLinkUseCaseProvider.get(), validatePasswordTokenUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public static DeepLinkResolutionViewModel_Factory create(
      Provider<HasPendingRoleSwitchEvent> hasPendingRoleSwitchEventProvider,
      Provider<ResolveUniversalLinkUseCase> resolveUniversalLinkUseCaseProvider,
      Provider<ValidatePasswordTokenUseCase> validatePasswordTokenUseCaseProvider) {
    return new DeepLinkResolutionViewModel_Factory(hasPendingRoleSwitchEventProvider, resolveUniversalLinkUseCaseProvider, validatePasswordTokenUseCaseProvider);
  }

  /**
   * Lets callers construct the view model directly from ready dependencies, with the argument
   * order matching the constructor's.
   */
  public static DeepLinkResolutionViewModel newInstance(
      HasPendingRoleSwitchEvent hasPendingRoleSwitchEvent,
      ResolveUniversalLinkUseCase resolveUniversalLinkUseCase,
      ValidatePasswordTokenUseCase validatePasswordTokenUseCase) {
    return new DeepLinkResolutionViewModel(hasPendingRoleSwitchEvent, resolveUniversalLinkUseCase, validatePasswordTokenUseCase);
  }
}
