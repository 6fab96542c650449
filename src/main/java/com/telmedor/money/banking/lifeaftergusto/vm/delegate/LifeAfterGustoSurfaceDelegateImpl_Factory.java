/*
 * Builds LifeAfterGustoSurfaceDelegateImpl instances for Dagger. create stores two providers, one
 * for the eligibility use case and one for analytics. Each get call pulls a value from both
 * providers and passes them to newInstance, which runs the delegate's constructor. The factory
 * holds only the provider references, so whether a dependency is shared between delegates depends
 * on how its provider is scoped.
 */
package com.telmedor.money.banking.lifeaftergusto.vm.delegate;

import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalytics;
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifeAfterGustoSurfaceDelegateImpl_Factory implements Factory<LifeAfterGustoSurfaceDelegateImpl> {
  private final Provider<LifeAfterGustoEligibilityUseCase> eligibilityUseCaseProvider;

  private final Provider<LifeAfterGustoAnalytics> analyticsProvider;

  private LifeAfterGustoSurfaceDelegateImpl_Factory(
      Provider<LifeAfterGustoEligibilityUseCase> eligibilityUseCaseProvider,
      Provider<LifeAfterGustoAnalytics> analyticsProvider) {
    this.eligibilityUseCaseProvider = eligibilityUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Both dependencies are resolved on every call, in constructor order, and newInstance always
   * calls new, so each get returns a distinct delegate.
   */
  @Override
  public LifeAfterGustoSurfaceDelegateImpl get() {
    return newInstance(eligibilityUseCaseProvider.get(), analyticsProvider.get());
  }

  public static LifeAfterGustoSurfaceDelegateImpl_Factory create(
      Provider<LifeAfterGustoEligibilityUseCase> eligibilityUseCaseProvider,
      Provider<LifeAfterGustoAnalytics> analyticsProvider) {
    return new LifeAfterGustoSurfaceDelegateImpl_Factory(eligibilityUseCaseProvider, analyticsProvider);
  }

  public static LifeAfterGustoSurfaceDelegateImpl newInstance(
      LifeAfterGustoEligibilityUseCase eligibilityUseCase, LifeAfterGustoAnalytics analytics) {
    return new LifeAfterGustoSurfaceDelegateImpl(eligibilityUseCase, analytics);
  }
}
