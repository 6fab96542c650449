/*
 * Builds UserVerificationStateUseCaseImpl instances for dependency injection from three providers:
 * the home repository, the home preferences repository and the onboarding status use case. create
 * stores the providers. Each get call pulls one value from each provider and passes them to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * with dependencies already in hand.
 */
package com.telmedor.money.home.domain;

import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCase;
import com.telmedor.money.home.model.GustoHomeRepository;
import com.telmedor.money.home.model.HomePreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserVerificationStateUseCaseImpl_Factory implements Factory<UserVerificationStateUseCaseImpl> {
  /**
   * Providers are held rather than values, so each get call asks for its dependencies at that
   * moment instead of when the factory is created.
   */
  private final Provider<GustoHomeRepository> homeRepositoryProvider;

  private final Provider<HomePreferencesRepository> homePrefsRepositoryProvider;

  private final Provider<RequestOnboardingStatusUseCase> requestOnboardingStatusUseCaseProvider;

  private UserVerificationStateUseCaseImpl_Factory(
      Provider<GustoHomeRepository> homeRepositoryProvider,
      Provider<HomePreferencesRepository> homePrefsRepositoryProvider,
      Provider<RequestOnboardingStatusUseCase> requestOnboardingStatusUseCaseProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homePrefsRepositoryProvider = homePrefsRepositoryProvider;
    this.requestOnboardingStatusUseCaseProvider = requestOnboardingStatusUseCaseProvider;
  }

  @Override
  public UserVerificationStateUseCaseImpl get() {
    // Arguments are passed in the constructor's order, so any change to its parameter list must be
    // mirrored here and in newInstance.
    return newInstance(homeRepositoryProvider.get(), homePrefsRepositoryProvider.get(), requestOnboardingStatusUseCaseProvider.get());
  }

  public static UserVerificationStateUseCaseImpl_Factory create(
      Provider<GustoHomeRepository> homeRepositoryProvider,
      Provider<HomePreferencesRepository> homePrefsRepositoryProvider,
      Provider<RequestOnboardingStatusUseCase> requestOnboardingStatusUseCaseProvider) {
    return new UserVerificationStateUseCaseImpl_Factory(homeRepositoryProvider, homePrefsRepositoryProvider, requestOnboardingStatusUseCaseProvider);
  }

  public static UserVerificationStateUseCaseImpl newInstance(GustoHomeRepository homeRepository,
      HomePreferencesRepository homePrefsRepository,
      RequestOnboardingStatusUseCase requestOnboardingStatusUseCase) {
    return new UserVerificationStateUseCaseImpl(homeRepository, homePrefsRepository, requestOnboardingStatusUseCase);
  }
}
