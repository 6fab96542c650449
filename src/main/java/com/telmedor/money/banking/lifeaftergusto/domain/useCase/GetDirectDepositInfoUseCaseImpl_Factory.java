/*
 * Creates GetDirectDepositInfoUseCaseImpl for Dagger from a LifeAfterGustoRepository provider.
 * create stores the provider, and get resolves it and passes the repository to newInstance, which
 * builds a fresh use case on each call.
 */
package com.telmedor.money.banking.lifeaftergusto.domain.useCase;

import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDirectDepositInfoUseCaseImpl_Factory implements Factory<GetDirectDepositInfoUseCaseImpl> {
  private final Provider<LifeAfterGustoRepository> repositoryProvider;

  private GetDirectDepositInfoUseCaseImpl_Factory(
      Provider<LifeAfterGustoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDirectDepositInfoUseCaseImpl get() {
    // The repository lookup is deferred until an instance is requested, not done when the factory
    // is created.
    return newInstance(repositoryProvider.get());
  }

  public static GetDirectDepositInfoUseCaseImpl_Factory create(
      Provider<LifeAfterGustoRepository> repositoryProvider) {
    return new GetDirectDepositInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes an already-resolved repository, letting callers build the use case without a provider.
   */
  public static GetDirectDepositInfoUseCaseImpl newInstance(LifeAfterGustoRepository repository) {
    return new GetDirectDepositInfoUseCaseImpl(repository);
  }
}
