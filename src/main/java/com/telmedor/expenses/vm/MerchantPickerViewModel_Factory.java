/*
 * Builds MerchantPickerViewModel from a SearchMerchantsUseCase and a GetRecentMerchantsUseCase.
 * create() keeps one provider for each, and get() reads the search provider first, then the recent
 * one, and passes both to newInstance, which calls the constructor.
 */
package com.telmedor.expenses.vm;

import com.telmedor.expenses.domain.GetRecentMerchantsUseCase;
import com.telmedor.expenses.domain.SearchMerchantsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MerchantPickerViewModel_Factory implements Factory<MerchantPickerViewModel> {
  private final Provider<SearchMerchantsUseCase> searchMerchantsUseCaseProvider;

  private final Provider<GetRecentMerchantsUseCase> getRecentMerchantsUseCaseProvider;

  private MerchantPickerViewModel_Factory(
      Provider<SearchMerchantsUseCase> searchMerchantsUseCaseProvider,
      Provider<GetRecentMerchantsUseCase> getRecentMerchantsUseCaseProvider) {
    this.searchMerchantsUseCaseProvider = searchMerchantsUseCaseProvider;
    this.getRecentMerchantsUseCaseProvider = getRecentMerchantsUseCaseProvider;
  }

  @Override
  public MerchantPickerViewModel get() {
    // No ViewModel is cached here, so each call builds one; the two providers' scoping decides
    // whether use case objects are shared.
    return newInstance(searchMerchantsUseCaseProvider.get(), getRecentMerchantsUseCaseProvider.get());
  }

  public static MerchantPickerViewModel_Factory create(
      Provider<SearchMerchantsUseCase> searchMerchantsUseCaseProvider,
      Provider<GetRecentMerchantsUseCase> getRecentMerchantsUseCaseProvider) {
    return new MerchantPickerViewModel_Factory(searchMerchantsUseCaseProvider, getRecentMerchantsUseCaseProvider);
  }

  /**
   * Builds the ViewModel from ready objects without the providers; the parameter order must match
   * the constructor.
   */
  public static MerchantPickerViewModel newInstance(SearchMerchantsUseCase smuc,
      GetRecentMerchantsUseCase grmuc) {
    return new MerchantPickerViewModel(smuc, grmuc);
  }
}
