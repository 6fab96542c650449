/*
 * Adapts EarnedWageAccessTransactionHistoryViewModel_Factory to the view model's nested Factory
 * interface, so holders of that interface can create a view model for a given account id. The two
 * static methods each wrap a new adapter in a Dagger InstanceFactory. They differ only in whether
 * the result is typed as javax.inject.Provider or dagger.internal.Provider.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "DaggerJavaRawTypeCheck",
    "DaggerGenerated",
    "DaggerInternal",
    "unchecked",
    "rawtypes"
})
public final class EarnedWageAccessTransactionHistoryViewModel_Factory_Impl implements EarnedWageAccessTransactionHistoryViewModel.Factory {
  private final EarnedWageAccessTransactionHistoryViewModel_Factory delegateFactory;

  EarnedWageAccessTransactionHistoryViewModel_Factory_Impl(
      EarnedWageAccessTransactionHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EarnedWageAccessTransactionHistoryViewModel create(String accountId) {
    // Forwards the id unchanged, so every create call yields a new view model built by the
    // delegate.
    return delegateFactory.get(accountId);
  }

  public static Provider<EarnedWageAccessTransactionHistoryViewModel.Factory> create(
      EarnedWageAccessTransactionHistoryViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter from every get, so all users of the provider share
    // one adapter and one delegate.
    return InstanceFactory.create(new EarnedWageAccessTransactionHistoryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EarnedWageAccessTransactionHistoryViewModel.Factory> createFactoryProvider(
      EarnedWageAccessTransactionHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EarnedWageAccessTransactionHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
