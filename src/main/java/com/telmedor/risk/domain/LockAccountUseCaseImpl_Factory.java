/*
 * Builds LockAccountUseCaseImpl around a RiskRepository. On each get the repository is fetched
 * from its provider and a new use case is constructed. The factory carries no state beyond that
 * one provider, which is set once through create.
 */
package com.telmedor.risk.domain;

import com.telmedor.risk.model.RiskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LockAccountUseCaseImpl_Factory implements Factory<LockAccountUseCaseImpl> {
  private final Provider<RiskRepository> repositoryProvider;

  private LockAccountUseCaseImpl_Factory(Provider<RiskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LockAccountUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LockAccountUseCaseImpl_Factory create(Provider<RiskRepository> repositoryProvider) {
    return new LockAccountUseCaseImpl_Factory(repositoryProvider);
  }

  public static LockAccountUseCaseImpl newInstance(RiskRepository repository) {
    return new LockAccountUseCaseImpl(repository);
  }
}
