/*
 * Builds GetPerksUseCaseImpl for Dagger from a LocalDate, a perks repository and an account
 * repository. create stores the three providers. Each get call pulls a fresh value from every
 * provider and passes them to newInstance. newInstance hands ready values to the constructor in
 * that same order: date, perks, account.
 */
package com.telmedor.money.perks.domain;

import com.telmedor.foundation.session.AccountRepository;
import com.telmedor.money.perks.model.PerksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.joda.time.LocalDate;

public final class GetPerksUseCaseImpl_Factory implements Factory<GetPerksUseCaseImpl> {
  private final Provider<LocalDate> localDateProvider;

  private final Provider<PerksRepository> perksRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private GetPerksUseCaseImpl_Factory(Provider<LocalDate> localDateProvider,
      Provider<PerksRepository> perksRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.localDateProvider = localDateProvider;
    this.perksRepositoryProvider = perksRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetPerksUseCaseImpl get() {
    // The LocalDate passed in is whatever its provider returns when this use case is built, not
    // when the use case later runs. Every get call reads all three providers again.
    return newInstance(localDateProvider.get(), perksRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static GetPerksUseCaseImpl_Factory create(Provider<LocalDate> localDateProvider,
      Provider<PerksRepository> perksRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetPerksUseCaseImpl_Factory(localDateProvider, perksRepositoryProvider, accountRepositoryProvider);
  }

  public static GetPerksUseCaseImpl newInstance(LocalDate localDate, PerksRepository perksRepository,
      AccountRepository accountRepository) {
    return new GetPerksUseCaseImpl(localDate, perksRepository, accountRepository);
  }
}
