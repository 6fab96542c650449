/*
 * Builds UpdateUserRoleUseCaseImpl objects, each wired to an AccountRepository fetched from the
 * stored provider on every get() call. create is the public entry point, since the constructor is
 * private. newInstance does the actual construction, both on the provider path and for direct
 * callers.
 */
package com.telmedor.foundation.roleswitcher.domain;

import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateUserRoleUseCaseImpl_Factory implements Factory<UpdateUserRoleUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private UpdateUserRoleUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateUserRoleUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateUserRoleUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateUserRoleUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static UpdateUserRoleUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new UpdateUserRoleUseCaseImpl(accountRepository);
  }
}
