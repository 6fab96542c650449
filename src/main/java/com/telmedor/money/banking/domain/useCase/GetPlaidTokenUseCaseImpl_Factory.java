/*
 * Gives Dagger GetPlaidTokenUseCaseImpl objects, each created around a PlaidTokenRepository pulled
 * from the held provider at get time.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.PlaidTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPlaidTokenUseCaseImpl_Factory implements Factory<GetPlaidTokenUseCaseImpl> {
  private final Provider<PlaidTokenRepository> repoProvider;

  private GetPlaidTokenUseCaseImpl_Factory(Provider<PlaidTokenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Returns a new use case per call, and any sharing of the repository comes from the provider
   * rather than from this factory.
   */
  @Override
  public GetPlaidTokenUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetPlaidTokenUseCaseImpl_Factory create(
      Provider<PlaidTokenRepository> repoProvider) {
    return new GetPlaidTokenUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static GetPlaidTokenUseCaseImpl newInstance(PlaidTokenRepository plaidTokenRepository) {
    return new GetPlaidTokenUseCaseImpl(plaidTokenRepository);
  }
}
