/*
 * Creates GetLatestAuthChallengeImpl for Dagger from a RiskRepository. get resolves the repository
 * provider and passes the result to newInstance, which calls the constructor. The constructor is
 * private, so the factory is obtained only through create, which wraps the given provider.
 */
package com.telmedor.risk.domain;

import com.telmedor.risk.model.RiskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLatestAuthChallengeImpl_Factory implements Factory<GetLatestAuthChallengeImpl> {
  private final Provider<RiskRepository> repositoryProvider;

  private GetLatestAuthChallengeImpl_Factory(Provider<RiskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLatestAuthChallengeImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLatestAuthChallengeImpl_Factory create(
      Provider<RiskRepository> repositoryProvider) {
    return new GetLatestAuthChallengeImpl_Factory(repositoryProvider);
  }

  public static GetLatestAuthChallengeImpl newInstance(RiskRepository repository) {
    return new GetLatestAuthChallengeImpl(repository);
  }
}
