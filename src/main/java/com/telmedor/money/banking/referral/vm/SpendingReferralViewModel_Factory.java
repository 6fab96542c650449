/*
 * Builds SpendingReferralViewModel for Dagger from providers of a referral attribution repository,
 * an onboarding status use case and a dispatcher provider. create() stores the three providers;
 * get() resolves each one in that order and passes the results to newInstance(), which calls the
 * constructor directly. Every get() returns a fresh view model.
 */
package com.telmedor.money.banking.referral.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.banking.data.SpendingReferralAttributionRepository;
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SpendingReferralViewModel_Factory implements Factory<SpendingReferralViewModel> {
  // Each field keeps a provider, not a value, so resolution waits until get().
  private final Provider<SpendingReferralAttributionRepository> spendingReferralAttributionRepositoryProvider;

  private final Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductOnboardingStatusUseCaseProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // Private so callers go through create(); the providers are stored as given, unchecked.
  private SpendingReferralViewModel_Factory(
      Provider<SpendingReferralAttributionRepository> spendingReferralAttributionRepositoryProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductOnboardingStatusUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.spendingReferralAttributionRepositoryProvider = spendingReferralAttributionRepositoryProvider;
    this.getBankingProductOnboardingStatusUseCaseProvider = getBankingProductOnboardingStatusUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SpendingReferralViewModel get() {
    // Nothing is resolved before this call, so a provider that fails surfaces here, not when the
    // factory is created.
    return newInstance(spendingReferralAttributionRepositoryProvider.get(), getBankingProductOnboardingStatusUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static SpendingReferralViewModel_Factory create(
      Provider<SpendingReferralAttributionRepository> spendingReferralAttributionRepositoryProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getBankingProductOnboardingStatusUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SpendingReferralViewModel_Factory(spendingReferralAttributionRepositoryProvider, getBankingProductOnboardingStatusUseCaseProvider, dispatchersProvider);
  }

  // Callable with ready objects, bypassing the providers; arguments follow constructor order:
  // repository, onboarding use case, then dispatchers.
  public static SpendingReferralViewModel newInstance(
      SpendingReferralAttributionRepository spendingReferralAttributionRepository,
      GetBankingProductOnboardingStatusUseCase getBankingProductOnboardingStatusUseCase,
      DispatcherProvider dispatchers) {
    return new SpendingReferralViewModel(spendingReferralAttributionRepository, getBankingProductOnboardingStatusUseCase, dispatchers);
  }
}
