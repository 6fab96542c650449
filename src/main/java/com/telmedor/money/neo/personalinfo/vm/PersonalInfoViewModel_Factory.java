/*
 * Builds PersonalInfoViewModel instances for Dagger from nine providers, one per constructor
 * argument. The constructor is private, so the only way in is create(), which stores the
 * providers. Each later get() pulls one value from every provider and passes them to
 * newInstance(), which calls the view model's constructor directly. Nothing is cached here, so
 * each get() yields a new view model. Whether its dependencies are shared depends on how each
 * provider is bound.
 */
package com.telmedor.money.neo.personalinfo.vm;

import android.app.Application;

import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCase;
import com.telmedor.android.analytics.NEOAnalytics;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase;
import com.telmedor.money.neo.personalinfo.domain.GetNEOPersonalInfoDetailsUseCase;
import com.telmedor.money.neo.personalinfo.domain.SaveCashAccountOnboardingDraftUseCase;
import com.telmedor.money.neo.personalinfo.domain.UpdatePreferredNameAndPronounsUseCase;
import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every field is final and set once in the constructor. None is checked for null, so a null
 * provider shows up as a NullPointerException on the first get(), not when the factory is created.
 */
public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<PersonalInfoRepository> repoProvider;

  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private final Provider<GetNEOPersonalInfoDetailsUseCase> getNEOPersonalInfoDetailsUseCaseProvider;

  private final Provider<UpdatePreferredNameAndPronounsUseCase> updatePreferredNameAndPronounsUseCaseProvider;

  private final Provider<BankingCustomerDetailsUseCase> bankingCustomerDetailsUseCaseProvider;

  private final Provider<SaveCashAccountOnboardingDraftUseCase> saveCashAccountOnboardingDraftUseCaseProvider;

  private final Provider<NEOAnalytics> analyticsProvider;

  /**
   * The constructor is private, so instances come only from create(). Arguments are stored as
   * given, in the same order as the view model's constructor parameters.
   */
  private PersonalInfoViewModel_Factory(Provider<Application> appProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<PersonalInfoRepository> repoProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<GetNEOPersonalInfoDetailsUseCase> getNEOPersonalInfoDetailsUseCaseProvider,
      Provider<UpdatePreferredNameAndPronounsUseCase> updatePreferredNameAndPronounsUseCaseProvider,
      Provider<BankingCustomerDetailsUseCase> bankingCustomerDetailsUseCaseProvider,
      Provider<SaveCashAccountOnboardingDraftUseCase> saveCashAccountOnboardingDraftUseCaseProvider,
      Provider<NEOAnalytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.repoProvider = repoProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.getNEOPersonalInfoDetailsUseCaseProvider = getNEOPersonalInfoDetailsUseCaseProvider;
    this.updatePreferredNameAndPronounsUseCaseProvider = updatePreferredNameAndPronounsUseCaseProvider;
    this.bankingCustomerDetailsUseCaseProvider = bankingCustomerDetailsUseCaseProvider;
    this.saveCashAccountOnboardingDraftUseCaseProvider = saveCashAccountOnboardingDraftUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // Calls the providers left to right in constructor order, one get() each, so a provider that
    // throws stops construction before the later providers are asked. For example, two calls to
    // get() produce two distinct view models and ask every provider twice.
    return newInstance(appProvider.get(), dispatchersProvider.get(), repoProvider.get(), getSuggestionsUseCaseProvider.get(), getNEOPersonalInfoDetailsUseCaseProvider.get(), updatePreferredNameAndPronounsUseCaseProvider.get(), bankingCustomerDetailsUseCaseProvider.get(), saveCashAccountOnboardingDraftUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Adds no caching, so two calls return two separate factories over the same providers.
   */
  public static PersonalInfoViewModel_Factory create(Provider<Application> appProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<PersonalInfoRepository> repoProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<GetNEOPersonalInfoDetailsUseCase> getNEOPersonalInfoDetailsUseCaseProvider,
      Provider<UpdatePreferredNameAndPronounsUseCase> updatePreferredNameAndPronounsUseCaseProvider,
      Provider<BankingCustomerDetailsUseCase> bankingCustomerDetailsUseCaseProvider,
      Provider<SaveCashAccountOnboardingDraftUseCase> saveCashAccountOnboardingDraftUseCaseProvider,
      Provider<NEOAnalytics> analyticsProvider) {
    return new PersonalInfoViewModel_Factory(appProvider, dispatchersProvider, repoProvider, getSuggestionsUseCaseProvider, getNEOPersonalInfoDetailsUseCaseProvider, updatePreferredNameAndPronounsUseCaseProvider, bankingCustomerDetailsUseCaseProvider, saveCashAccountOnboardingDraftUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes already resolved values and passes them unchanged to the view model's constructor,
   * bypassing every provider. Because get() funnels through here, a constructor change needs this
   * call and the provider list updated together.
   */
  public static PersonalInfoViewModel newInstance(Application app, DispatcherProvider dispatchers,
      PersonalInfoRepository repo, GetSuggestionsUseCase getSuggestionsUseCase,
      GetNEOPersonalInfoDetailsUseCase getNEOPersonalInfoDetailsUseCase,
      UpdatePreferredNameAndPronounsUseCase updatePreferredNameAndPronounsUseCase,
      BankingCustomerDetailsUseCase bankingCustomerDetailsUseCase,
      SaveCashAccountOnboardingDraftUseCase saveCashAccountOnboardingDraftUseCase,
      NEOAnalytics analytics) {
    return new PersonalInfoViewModel(app, dispatchers, repo, getSuggestionsUseCase, getNEOPersonalInfoDetailsUseCase, updatePreferredNameAndPronounsUseCase, bankingCustomerDetailsUseCase, saveCashAccountOnboardingDraftUseCase, analytics);
  }
}
