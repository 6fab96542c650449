/*
 * Produces money dashboard use case instances for dependency injection. create wraps a Provider
 * for the money repository. Each get resolves a repository and passes it through newInstance to
 * the constructor. newInstance also lets a caller build the use case straight from a repository.
 */
package com.telmedor.money.dashboard.domain;

import com.telmedor.money.dashboard.model.MoneyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMoneyDashboardUseCaseImpl_Factory implements Factory<GetMoneyDashboardUseCaseImpl> {
  private final Provider<MoneyRepository> repositoryProvider;

  private GetMoneyDashboardUseCaseImpl_Factory(Provider<MoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMoneyDashboardUseCaseImpl get() {
    // Creates a new use case on every call. No instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetMoneyDashboardUseCaseImpl_Factory create(
      Provider<MoneyRepository> repositoryProvider) {
    // The private constructor makes this the only way to obtain the factory.
    return new GetMoneyDashboardUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMoneyDashboardUseCaseImpl newInstance(MoneyRepository repository) {
    return new GetMoneyDashboardUseCaseImpl(repository);
  }
}
