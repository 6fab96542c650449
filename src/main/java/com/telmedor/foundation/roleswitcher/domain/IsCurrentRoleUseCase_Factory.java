/*
 * Builds IsCurrentRoleUseCase objects whose only dependency is an AccountRepository, resolved from
 * the stored provider when get() is called.
 */
package com.telmedor.foundation.roleswitcher.domain;

import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCurrentRoleUseCase_Factory implements Factory<IsCurrentRoleUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private IsCurrentRoleUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public IsCurrentRoleUseCase get() {
    // No instance is cached; each call resolves the repository again and constructs a new use
    // case.
    return newInstance(accountRepositoryProvider.get());
  }

  public static IsCurrentRoleUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new IsCurrentRoleUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Callers already holding a repository can skip the provider and construct directly.
   */
  public static IsCurrentRoleUseCase newInstance(AccountRepository accountRepository) {
    return new IsCurrentRoleUseCase(accountRepository);
  }
}
