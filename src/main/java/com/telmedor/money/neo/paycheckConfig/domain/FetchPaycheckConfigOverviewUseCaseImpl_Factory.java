/*
 * Builds FetchPaycheckConfigOverviewUseCaseImpl objects for Dagger. create stores a provider of
 * the paycheck configuration repository. Each get call asks that provider for a repository and
 * passes it to newInstance, which calls the constructor.
 */
package com.telmedor.money.neo.paycheckConfig.domain;

import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigurationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchPaycheckConfigOverviewUseCaseImpl_Factory implements Factory<FetchPaycheckConfigOverviewUseCaseImpl> {
  private final Provider<PaycheckConfigurationRepo> repoProvider;

  private FetchPaycheckConfigOverviewUseCaseImpl_Factory(Provider<PaycheckConfigurationRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchPaycheckConfigOverviewUseCaseImpl get() {
    // Makes a new use case on every call, and whether the repository is shared depends on how
    // repoProvider is scoped.
    return newInstance(repoProvider.get());
  }

  public static FetchPaycheckConfigOverviewUseCaseImpl_Factory create(
      Provider<PaycheckConfigurationRepo> repoProvider) {
    return new FetchPaycheckConfigOverviewUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Is static, so a caller that already holds a repository can build the use case without any
   * provider.
   */
  public static FetchPaycheckConfigOverviewUseCaseImpl newInstance(PaycheckConfigurationRepo repo) {
    return new FetchPaycheckConfigOverviewUseCaseImpl(repo);
  }
}
