/*
 * Supplies an AccountRepository to the dependency graph by asking a held RepositoryModule. Both
 * get() and the static providesAccountRepository call the module's method and reject a null
 * result.
 */
package com.telmedor.foundation.session.di;

import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesAccountRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  private RepositoryModule_ProvidesAccountRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AccountRepository get() {
    return providesAccountRepository(module);
  }

  public static RepositoryModule_ProvidesAccountRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesAccountRepositoryFactory(module);
  }

  public static AccountRepository providesAccountRepository(RepositoryModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing repository
    // fails when it is injected rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountRepository());
  }
}
