/*
 * Produces UpdatePushAuthUseCaseImpl for Dagger, wired with the RiskRepository taken from the
 * stored provider at the moment get is called. newInstance stays public and static, so the use
 * case can also be made from a repository already in hand.
 */
package com.telmedor.risk.domain;

import com.telmedor.risk.model.RiskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePushAuthUseCaseImpl_Factory implements Factory<UpdatePushAuthUseCaseImpl> {
  private final Provider<RiskRepository> repositoryProvider;

  private UpdatePushAuthUseCaseImpl_Factory(Provider<RiskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePushAuthUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePushAuthUseCaseImpl_Factory create(
      Provider<RiskRepository> repositoryProvider) {
    return new UpdatePushAuthUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdatePushAuthUseCaseImpl newInstance(RiskRepository repository) {
    return new UpdatePushAuthUseCaseImpl(repository);
  }
}
