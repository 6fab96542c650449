/*
 * Builds OnboardingStatusViewModel from a single provider. create wraps the provider, and each
 * get() asks it for a RequestOnboardingStatusUseCase and passes that to newInstance, which calls
 * the constructor. Every get() therefore yields a new view model.
 */
package com.telmedor.foundation.login.vm;

import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingStatusViewModel_Factory implements Factory<OnboardingStatusViewModel> {
  private final Provider<RequestOnboardingStatusUseCase> requestOnboardingStatusUseCaseProvider;

  private OnboardingStatusViewModel_Factory(
      Provider<RequestOnboardingStatusUseCase> requestOnboardingStatusUseCaseProvider) {
    // Stored without a check, so a null provider only fails, with a NullPointerException, once
    // get() is called.
    this.requestOnboardingStatusUseCaseProvider = requestOnboardingStatusUseCaseProvider;
  }

  @Override
  public OnboardingStatusViewModel get() {
    // The use case is fetched anew on every call, so whether view models share one instance
    // depends on that provider's binding.
    return newInstance(requestOnboardingStatusUseCaseProvider.get());
  }

  public static OnboardingStatusViewModel_Factory create(
      Provider<RequestOnboardingStatusUseCase> requestOnboardingStatusUseCaseProvider) {
    return new OnboardingStatusViewModel_Factory(requestOnboardingStatusUseCaseProvider);
  }

  public static OnboardingStatusViewModel newInstance(
      RequestOnboardingStatusUseCase requestOnboardingStatusUseCase) {
    return new OnboardingStatusViewModel(requestOnboardingStatusUseCase);
  }
}
