/*
 * Builds NEOOnboardingViewModel objects. create stores a ResolveNEOResultUseCase provider, and get
 * resolves it and passes the use case to newInstance, which calls the constructor.
 */
package com.telmedor.foundation.login.view.neo.vm;

import com.telmedor.foundation.login.domain.ResolveNEOResultUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NEOOnboardingViewModel_Factory implements Factory<NEOOnboardingViewModel> {
  private final Provider<ResolveNEOResultUseCase> resolveNEOResultUseCaseProvider;

  private NEOOnboardingViewModel_Factory(
      Provider<ResolveNEOResultUseCase> resolveNEOResultUseCaseProvider) {
    this.resolveNEOResultUseCaseProvider = resolveNEOResultUseCaseProvider;
  }

  @Override
  public NEOOnboardingViewModel get() {
    // Every call returns a new view model. Whether the use case is shared depends on the
    // provider's scope.
    return newInstance(resolveNEOResultUseCaseProvider.get());
  }

  public static NEOOnboardingViewModel_Factory create(
      Provider<ResolveNEOResultUseCase> resolveNEOResultUseCaseProvider) {
    return new NEOOnboardingViewModel_Factory(resolveNEOResultUseCaseProvider);
  }

  /**
   * Lets a caller that already has a use case skip the provider.
   */
  public static NEOOnboardingViewModel newInstance(
      ResolveNEOResultUseCase resolveNEOResultUseCase) {
    return new NEOOnboardingViewModel(resolveNEOResultUseCase);
  }
}
