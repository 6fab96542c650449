/*
 * Builds VerifyBankAccountUseCaseImpl from a validation repository and an account repository, both
 * pulled from held providers on each get and passed in that order to newInstance.
 */
package com.telmedor.externalaccount.usecase;

import com.telmedor.externalaccount.model.ExternalAccountValidationRepository;
import com.telmedor.foundation.session.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyBankAccountUseCaseImpl_Factory implements Factory<VerifyBankAccountUseCaseImpl> {
  /**
   * Typed to the repository interface rather than an implementation class, so the graph's binding
   * for that interface decides which implementation the use case receives.
   */
  private final Provider<ExternalAccountValidationRepository> validationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private VerifyBankAccountUseCaseImpl_Factory(
      Provider<ExternalAccountValidationRepository> validationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public VerifyBankAccountUseCaseImpl get() {
    // Each get fetches fresh values from both providers, and this factory caches nothing between
    // calls.
    return newInstance(validationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static VerifyBankAccountUseCaseImpl_Factory create(
      Provider<ExternalAccountValidationRepository> validationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VerifyBankAccountUseCaseImpl_Factory(validationRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from the two repositories without any providers.
   */
  public static VerifyBankAccountUseCaseImpl newInstance(
      ExternalAccountValidationRepository validationRepository,
      AccountRepository accountRepository) {
    return new VerifyBankAccountUseCaseImpl(validationRepository, accountRepository);
  }
}
