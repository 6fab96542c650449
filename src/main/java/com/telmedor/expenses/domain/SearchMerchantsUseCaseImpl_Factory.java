/*
 * Supplies SearchMerchantsUseCaseImpl to Dagger, resolving a MerchantRepository from the stored
 * provider each time an instance is requested.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.MerchantRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchMerchantsUseCaseImpl_Factory implements Factory<SearchMerchantsUseCaseImpl> {
  private final Provider<MerchantRepository> repositoryProvider;

  private SearchMerchantsUseCaseImpl_Factory(Provider<MerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call returns a distinct use case object.
   */
  @Override
  public SearchMerchantsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The private constructor makes this static creator the only way to get a factory.
   */
  public static SearchMerchantsUseCaseImpl_Factory create(
      Provider<MerchantRepository> repositoryProvider) {
    return new SearchMerchantsUseCaseImpl_Factory(repositoryProvider);
  }

  public static SearchMerchantsUseCaseImpl newInstance(MerchantRepository repository) {
    return new SearchMerchantsUseCaseImpl(repository);
  }
}
