/*
 * Produces TermsAndAgreementsUseCaseImpl objects for Dagger from two dependencies, a
 * BankingProductOnboardingRepository and an HttpService, each held as a provider and resolved only
 * when get is called.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.foundation.network.HttpService;
import com.telmedor.money.banking.data.BankingProductOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsAndAgreementsUseCaseImpl_Factory implements Factory<TermsAndAgreementsUseCaseImpl> {
  private final Provider<BankingProductOnboardingRepository> repoProvider;

  private final Provider<HttpService> httpServiceProvider;

  /**
   * create passes the two providers in the order this constructor expects, and swapping them would
   * not compile because their types differ.
   */
  private TermsAndAgreementsUseCaseImpl_Factory(
      Provider<BankingProductOnboardingRepository> repoProvider,
      Provider<HttpService> httpServiceProvider) {
    this.repoProvider = repoProvider;
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Resolves the repository before the HTTP service and passes them in that order to the
   * constructor.
   */
  @Override
  public TermsAndAgreementsUseCaseImpl get() {
    return newInstance(repoProvider.get(), httpServiceProvider.get());
  }

  public static TermsAndAgreementsUseCaseImpl_Factory create(
      Provider<BankingProductOnboardingRepository> repoProvider,
      Provider<HttpService> httpServiceProvider) {
    return new TermsAndAgreementsUseCaseImpl_Factory(repoProvider, httpServiceProvider);
  }

  public static TermsAndAgreementsUseCaseImpl newInstance(
      BankingProductOnboardingRepository bankingProductOnboardingRepository,
      HttpService httpService) {
    return new TermsAndAgreementsUseCaseImpl(bankingProductOnboardingRepository, httpService);
  }
}
