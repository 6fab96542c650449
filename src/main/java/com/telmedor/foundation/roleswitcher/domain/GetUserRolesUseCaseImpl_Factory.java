/*
 * Builds GetUserRolesUseCaseImpl objects from an account repository and a switcher repository,
 * each taken from its own provider whenever get() runs. create wraps the two providers, because
 * the constructor is private, and get() resolves them. newInstance is the shared path that calls
 * the constructor, and callers that already hold both repositories can use it directly.
 */
package com.telmedor.foundation.roleswitcher.domain;

import com.telmedor.foundation.roleswitcher.model.SwitcherRepository;
import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserRolesUseCaseImpl_Factory implements Factory<GetUserRolesUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SwitcherRepository> switcherRepositoryProvider;

  private GetUserRolesUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SwitcherRepository> switcherRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.switcherRepositoryProvider = switcherRepositoryProvider;
  }

  @Override
  public GetUserRolesUseCaseImpl get() {
    // Order matters: the account repository goes first and the switcher repository second,
    // matching the parameter order of newInstance and the constructor.
    return newInstance(accountRepositoryProvider.get(), switcherRepositoryProvider.get());
  }

  public static GetUserRolesUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SwitcherRepository> switcherRepositoryProvider) {
    return new GetUserRolesUseCaseImpl_Factory(accountRepositoryProvider, switcherRepositoryProvider);
  }

  public static GetUserRolesUseCaseImpl newInstance(AccountRepository accountRepository,
      SwitcherRepository switcherRepository) {
    return new GetUserRolesUseCaseImpl(accountRepository, switcherRepository);
  }
}
