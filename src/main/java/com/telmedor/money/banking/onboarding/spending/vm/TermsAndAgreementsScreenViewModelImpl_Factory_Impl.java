/*
 * Adapts TermsAndAgreementsScreenViewModelImpl_Factory to the view model's own Factory interface,
 * so callers build a view model from source and product type alone. Each create(source,
 * productType) forwards to the delegate's get(), which resolves the four injected dependencies on
 * every call.
 */
package com.telmedor.money.banking.onboarding.spending.vm;

import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource;
import com.telmedor.money.enrollment.model.BankingProductTypeDomain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TermsAndAgreementsScreenViewModelImpl_Factory_Impl implements TermsAndAgreementsScreenViewModelImpl.Factory {
  private final TermsAndAgreementsScreenViewModelImpl_Factory delegateFactory;

  TermsAndAgreementsScreenViewModelImpl_Factory_Impl(
      TermsAndAgreementsScreenViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TermsAndAgreementsScreenViewModelImpl create(BankingProductOnboardingSource source,
      BankingProductTypeDomain productType) {
    return delegateFactory.get(source, productType);
  }

  /**
   * Both static factories wrap one new adapter in an InstanceFactory, so the returned provider
   * always gives back that same adapter. They differ only in returning a javax.inject or a
   * dagger.internal Provider type.
   */
  public static Provider<TermsAndAgreementsScreenViewModelImpl.Factory> create(
      TermsAndAgreementsScreenViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TermsAndAgreementsScreenViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TermsAndAgreementsScreenViewModelImpl.Factory> createFactoryProvider(
      TermsAndAgreementsScreenViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TermsAndAgreementsScreenViewModelImpl_Factory_Impl(delegateFactory));
  }
}
