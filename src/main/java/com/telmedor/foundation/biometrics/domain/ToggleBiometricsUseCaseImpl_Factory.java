/*
 * Creates ToggleBiometricsUseCaseImpl objects whose only dependency is an AccountRepository from
 * the provider that create stores. Every get call resolves that provider again and builds a new
 * use case through newInstance, which can also be called directly when a repository is already in
 * hand.
 */
package com.telmedor.foundation.biometrics.domain;

import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToggleBiometricsUseCaseImpl_Factory implements Factory<ToggleBiometricsUseCaseImpl> {
  private final Provider<AccountRepository> accountRepoProvider;

  private ToggleBiometricsUseCaseImpl_Factory(Provider<AccountRepository> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public ToggleBiometricsUseCaseImpl get() {
    return newInstance(accountRepoProvider.get());
  }

  public static ToggleBiometricsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepoProvider) {
    return new ToggleBiometricsUseCaseImpl_Factory(accountRepoProvider);
  }

  public static ToggleBiometricsUseCaseImpl newInstance(AccountRepository accountRepo) {
    return new ToggleBiometricsUseCaseImpl(accountRepo);
  }
}
