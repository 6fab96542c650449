/*
 * Constructs GetCurrentEmployeeUseCase for Dagger from an AccountRepository, its only dependency.
 * create wraps the provider, and get resolves it each time and hands it to newInstance, which
 * calls the constructor.
 */
package com.telmedor.paychecksplitter.usecase;

import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentEmployeeUseCase_Factory implements Factory<GetCurrentEmployeeUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private GetCurrentEmployeeUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetCurrentEmployeeUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetCurrentEmployeeUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetCurrentEmployeeUseCase_Factory(accountRepositoryProvider);
  }

  public static GetCurrentEmployeeUseCase newInstance(AccountRepository accountRepository) {
    // A fresh use case per call; the AccountRepository passed in is whatever the provider
    // returned, shared or not.
    return new GetCurrentEmployeeUseCase(accountRepository);
  }
}
