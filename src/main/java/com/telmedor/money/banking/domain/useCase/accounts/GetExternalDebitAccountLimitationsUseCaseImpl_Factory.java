/*
 * Creates GetExternalDebitAccountLimitationsUseCaseImpl objects for Dagger, depending on
 * InstantPayRepository rather than the connected-accounts repository used by most of these
 * factories.
 */
package com.telmedor.money.banking.domain.useCase.accounts;

import com.telmedor.money.banking.data.InstantPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExternalDebitAccountLimitationsUseCaseImpl_Factory implements Factory<GetExternalDebitAccountLimitationsUseCaseImpl> {
  /**
   * Stored as a provider so the repository is fetched at get() time rather than at create() time.
   */
  private final Provider<InstantPayRepository> repoProvider;

  private GetExternalDebitAccountLimitationsUseCaseImpl_Factory(
      Provider<InstantPayRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetExternalDebitAccountLimitationsUseCaseImpl get() {
    // Returns a fresh use case on every call.
    return newInstance(repoProvider.get());
  }

  public static GetExternalDebitAccountLimitationsUseCaseImpl_Factory create(
      Provider<InstantPayRepository> repoProvider) {
    return new GetExternalDebitAccountLimitationsUseCaseImpl_Factory(repoProvider);
  }

  public static GetExternalDebitAccountLimitationsUseCaseImpl newInstance(
      InstantPayRepository repo) {
    return new GetExternalDebitAccountLimitationsUseCaseImpl(repo);
  }
}
