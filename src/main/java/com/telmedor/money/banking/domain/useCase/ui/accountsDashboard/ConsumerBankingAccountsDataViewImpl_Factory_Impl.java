/*
 * Adapts ConsumerBankingAccountsDataViewImpl_Factory to the
 * ConsumerBankingAccountsDataViewImpl.Factory interface, so callers supply only a card style while
 * the wrapped factory supplies the use cases. Both static methods wrap one new adapter in an
 * InstanceFactory, which returns that same adapter on every get.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConsumerBankingAccountsDataViewImpl_Factory_Impl implements ConsumerBankingAccountsDataViewImpl.Factory {
  private final ConsumerBankingAccountsDataViewImpl_Factory delegateFactory;

  ConsumerBankingAccountsDataViewImpl_Factory_Impl(
      ConsumerBankingAccountsDataViewImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsumerBankingAccountsDataViewImpl create(BankingAccountsDashboardCardStyle cardStyle) {
    return delegateFactory.get(cardStyle);
  }

  public static Provider<ConsumerBankingAccountsDataViewImpl.Factory> create(
      ConsumerBankingAccountsDataViewImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ConsumerBankingAccountsDataViewImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create, except that the result is typed as Dagger's own Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ConsumerBankingAccountsDataViewImpl.Factory> createFactoryProvider(
      ConsumerBankingAccountsDataViewImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ConsumerBankingAccountsDataViewImpl_Factory_Impl(delegateFactory));
  }
}
