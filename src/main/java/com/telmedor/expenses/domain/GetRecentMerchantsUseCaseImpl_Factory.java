/*
 * Produces GetRecentMerchantsUseCaseImpl for Dagger. The use case depends on a MerchantRepository
 * rather than an ExpensesRepository, obtained through a provider.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.MerchantRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRecentMerchantsUseCaseImpl_Factory implements Factory<GetRecentMerchantsUseCaseImpl> {
  private final Provider<MerchantRepository> repositoryProvider;

  private GetRecentMerchantsUseCaseImpl_Factory(Provider<MerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Requests the merchant repository anew on each call and wraps it in a fresh use case.
   */
  @Override
  public GetRecentMerchantsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentMerchantsUseCaseImpl_Factory create(
      Provider<MerchantRepository> repositoryProvider) {
    return new GetRecentMerchantsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller supplies.
   */
  public static GetRecentMerchantsUseCaseImpl newInstance(MerchantRepository repository) {
    return new GetRecentMerchantsUseCaseImpl(repository);
  }
}
