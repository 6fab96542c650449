/*
 * Hands DirectDepositUseCaseImpl objects to Dagger, each constructed around a
 * DirectDepositRepository drawn from the stored provider when get is called.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.DirectDepositRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectDepositUseCaseImpl_Factory implements Factory<DirectDepositUseCaseImpl> {
  private final Provider<DirectDepositRepository> repoProvider;

  private DirectDepositUseCaseImpl_Factory(Provider<DirectDepositRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Builds a new use case on every call, and the factory keeps no instance of its own.
   */
  @Override
  public DirectDepositUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static DirectDepositUseCaseImpl_Factory create(
      Provider<DirectDepositRepository> repoProvider) {
    return new DirectDepositUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Direct construction path, also used by get.
   */
  public static DirectDepositUseCaseImpl newInstance(
      DirectDepositRepository directDepositRepository) {
    return new DirectDepositUseCaseImpl(directDepositRepository);
  }
}
