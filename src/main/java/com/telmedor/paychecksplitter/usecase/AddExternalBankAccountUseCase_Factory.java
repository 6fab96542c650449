/*
 * Constructs AddExternalBankAccountUseCase for Dagger from a PaycheckSplitterRepository and an
 * AccountRepository. create stores both providers. get resolves them in that order on each call
 * and passes them to newInstance, which calls the constructor directly.
 */
package com.telmedor.paychecksplitter.usecase;

import com.telmedor.foundation.session.AccountRepository;
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddExternalBankAccountUseCase_Factory implements Factory<AddExternalBankAccountUseCase> {
  /**
   * Typed as the PaycheckSplitterRepository abstraction, so the concrete repository is decided by
   * whatever binding feeds this provider.
   */
  private final Provider<PaycheckSplitterRepository> repoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private AddExternalBankAccountUseCase_Factory(
      Provider<PaycheckSplitterRepository> repoProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AddExternalBankAccountUseCase get() {
    return newInstance(repoProvider.get(), accountRepositoryProvider.get());
  }

  public static AddExternalBankAccountUseCase_Factory create(
      Provider<PaycheckSplitterRepository> repoProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AddExternalBankAccountUseCase_Factory(repoProvider, accountRepositoryProvider);
  }

  public static AddExternalBankAccountUseCase newInstance(PaycheckSplitterRepository repo,
      AccountRepository accountRepository) {
    // Each call returns a new use case; nothing here caches it.
    return new AddExternalBankAccountUseCase(repo, accountRepository);
  }
}
