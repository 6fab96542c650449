/*
 * Creates ResolveMerchantUseCaseImpl for Dagger, fetching a MerchantRepository from the stored
 * provider when an instance is requested.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.MerchantRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveMerchantUseCaseImpl_Factory implements Factory<ResolveMerchantUseCaseImpl> {
  private final Provider<MerchantRepository> repositoryProvider;

  private ResolveMerchantUseCaseImpl_Factory(Provider<MerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here: every call resolves the provider and constructs a new use case.
   */
  @Override
  public ResolveMerchantUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResolveMerchantUseCaseImpl_Factory create(
      Provider<MerchantRepository> repositoryProvider) {
    return new ResolveMerchantUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Alternate route that takes a MerchantRepository the caller has already obtained.
   */
  public static ResolveMerchantUseCaseImpl newInstance(MerchantRepository repository) {
    return new ResolveMerchantUseCaseImpl(repository);
  }
}
