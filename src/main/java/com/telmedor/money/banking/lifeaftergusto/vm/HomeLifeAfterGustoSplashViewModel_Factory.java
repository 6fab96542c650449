/*
 * Assembles HomeLifeAfterGustoSplashViewModel for Dagger from a splash store provider and an
 * eligibility use case provider. create captures both providers unresolved. Each get resolves the
 * store, then the use case, and passes them to newInstance, which calls the view model
 * constructor, so every request gets a new view model.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import com.telmedor.money.banking.lifeaftergusto.data.splash.LifeAfterGustoSplashStore;
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeLifeAfterGustoSplashViewModel_Factory implements Factory<HomeLifeAfterGustoSplashViewModel> {
  /**
   * Provider of the LifeAfterGustoSplashStore handed to the view model as its first argument.
   */
  private final Provider<LifeAfterGustoSplashStore> storeProvider;

  /**
   * Provider of the eligibility use case, passed as the second argument.
   */
  private final Provider<LifeAfterGustoEligibilityUseCase> eligibilityUseCaseProvider;

  private HomeLifeAfterGustoSplashViewModel_Factory(
      Provider<LifeAfterGustoSplashStore> storeProvider,
      Provider<LifeAfterGustoEligibilityUseCase> eligibilityUseCaseProvider) {
    this.storeProvider = storeProvider;
    this.eligibilityUseCaseProvider = eligibilityUseCaseProvider;
  }

  @Override
  public HomeLifeAfterGustoSplashViewModel get() {
    // The store is resolved before the use case; an exception from either stops creation before
    // the constructor runs.
    return newInstance(storeProvider.get(), eligibilityUseCaseProvider.get());
  }

  public static HomeLifeAfterGustoSplashViewModel_Factory create(
      Provider<LifeAfterGustoSplashStore> storeProvider,
      Provider<LifeAfterGustoEligibilityUseCase> eligibilityUseCaseProvider) {
    return new HomeLifeAfterGustoSplashViewModel_Factory(storeProvider, eligibilityUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, skipping the providers.
   */
  public static HomeLifeAfterGustoSplashViewModel newInstance(LifeAfterGustoSplashStore store,
      LifeAfterGustoEligibilityUseCase eligibilityUseCase) {
    return new HomeLifeAfterGustoSplashViewModel(store, eligibilityUseCase);
  }
}
