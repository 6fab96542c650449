/*
 * Builds SetupErOnboardingRoutesUseCaseImpl objects from an ErOnboardingRoutesRepository and an
 * ErOnboardingUrlRulesManager. Each get() resolves both providers, the repository first and then
 * the rules manager, and hands them to newInstance, so every call constructs a new use case.
 */
package com.telmedor.payrolladmin.onboarding.domain;

import com.telmedor.payrolladmin.onboarding.data.ErOnboardingRoutesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupErOnboardingRoutesUseCaseImpl_Factory implements Factory<SetupErOnboardingRoutesUseCaseImpl> {
  private final Provider<ErOnboardingRoutesRepository> repoProvider;

  private final Provider<ErOnboardingUrlRulesManager> rulesManagerProvider;

  private SetupErOnboardingRoutesUseCaseImpl_Factory(
      Provider<ErOnboardingRoutesRepository> repoProvider,
      Provider<ErOnboardingUrlRulesManager> rulesManagerProvider) {
    this.repoProvider = repoProvider;
    this.rulesManagerProvider = rulesManagerProvider;
  }

  @Override
  public SetupErOnboardingRoutesUseCaseImpl get() {
    // The repository comes before the rules manager to match the constructor's parameter order.
    return newInstance(repoProvider.get(), rulesManagerProvider.get());
  }

  /**
   * Only keeps references to the providers; nothing is resolved until get() runs.
   */
  public static SetupErOnboardingRoutesUseCaseImpl_Factory create(
      Provider<ErOnboardingRoutesRepository> repoProvider,
      Provider<ErOnboardingUrlRulesManager> rulesManagerProvider) {
    return new SetupErOnboardingRoutesUseCaseImpl_Factory(repoProvider, rulesManagerProvider);
  }

  public static SetupErOnboardingRoutesUseCaseImpl newInstance(ErOnboardingRoutesRepository repo,
      ErOnboardingUrlRulesManager rulesManager) {
    return new SetupErOnboardingRoutesUseCaseImpl(repo, rulesManager);
  }
}
