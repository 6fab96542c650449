/*
 * Supplies data use case instances built on the same money repository as the dashboard use case.
 * create keeps a Provider for the repository. Each get resolves it and passes the result through
 * newInstance to the constructor. newInstance can also be called directly with a repository in
 * hand.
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
public final class GetParafinDataUseCaseImpl_Factory implements Factory<GetParafinDataUseCaseImpl> {
  private final Provider<MoneyRepository> repositoryProvider;

  private GetParafinDataUseCaseImpl_Factory(Provider<MoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetParafinDataUseCaseImpl get() {
    // Resolves the repository again and builds a new use case on each call.
    return newInstance(repositoryProvider.get());
  }

  public static GetParafinDataUseCaseImpl_Factory create(
      Provider<MoneyRepository> repositoryProvider) {
    // The constructor is private, so this method is how the factory is built.
    return new GetParafinDataUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetParafinDataUseCaseImpl newInstance(MoneyRepository repository) {
    return new GetParafinDataUseCaseImpl(repository);
  }
}
