/*
 * Builds CxEscalationPreparerImpl instances for Dagger from two providers, one for
 * GetOrcaPredictionsUseCase and one for ApplicationEnvironmentProvider. create wraps the providers
 * once, and each get() resolves both and passes them to newInstance. The static newInstance calls
 * the constructor directly, so code that already holds both dependencies can skip the providers.
 */
package com.telmedor.money.profile.cx;

import com.telmedor.cxsupport.orca.GetOrcaPredictionsUseCase;
import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CxEscalationPreparerImpl_Factory implements Factory<CxEscalationPreparerImpl> {
  private final Provider<GetOrcaPredictionsUseCase> getOrcaPredictionsUseCaseProvider;

  private final Provider<ApplicationEnvironmentProvider> envProvider;

  private CxEscalationPreparerImpl_Factory(
      Provider<GetOrcaPredictionsUseCase> getOrcaPredictionsUseCaseProvider,
      Provider<ApplicationEnvironmentProvider> envProvider) {
    this.getOrcaPredictionsUseCaseProvider = getOrcaPredictionsUseCaseProvider;
    this.envProvider = envProvider;
  }

  @Override
  public CxEscalationPreparerImpl get() {
    // Both providers are queried on every call and a new CxEscalationPreparerImpl is built each
    // time; nothing in this class keeps an earlier instance.
    return newInstance(getOrcaPredictionsUseCaseProvider.get(), envProvider.get());
  }

  public static CxEscalationPreparerImpl_Factory create(
      Provider<GetOrcaPredictionsUseCase> getOrcaPredictionsUseCaseProvider,
      Provider<ApplicationEnvironmentProvider> envProvider) {
    return new CxEscalationPreparerImpl_Factory(getOrcaPredictionsUseCaseProvider, envProvider);
  }

  /**
   * Arguments go to the constructor in the same order they are listed here: use case first,
   * environment second.
   */
  public static CxEscalationPreparerImpl newInstance(
      GetOrcaPredictionsUseCase getOrcaPredictionsUseCase,
      ApplicationEnvironmentProvider env) {
    return new CxEscalationPreparerImpl(getOrcaPredictionsUseCase, env);
  }
}
