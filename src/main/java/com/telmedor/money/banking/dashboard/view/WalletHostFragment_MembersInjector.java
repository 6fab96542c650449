/*
 * Fills the accountsDataViewFactory field of an existing WalletHostFragment: create wraps a
 * provider, and injectMembers pulls one factory from it on each call and hands it to the static
 * setter.
 */
package com.telmedor.money.banking.dashboard.view;

import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WalletHostFragment_MembersInjector implements MembersInjector<WalletHostFragment> {
  private final Provider<ConsumerBankingAccountsDataViewImpl.Factory> accountsDataViewFactoryProvider;

  private WalletHostFragment_MembersInjector(
      Provider<ConsumerBankingAccountsDataViewImpl.Factory> accountsDataViewFactoryProvider) {
    this.accountsDataViewFactoryProvider = accountsDataViewFactoryProvider;
  }

  @Override
  public void injectMembers(WalletHostFragment instance) {
    // A fresh get() happens on every injection, so whether two fragments share one factory depends
    // on how the provider is scoped.
    injectAccountsDataViewFactory(instance, accountsDataViewFactoryProvider.get());
  }

  public static MembersInjector<WalletHostFragment> create(
      Provider<ConsumerBankingAccountsDataViewImpl.Factory> accountsDataViewFactoryProvider) {
    return new WalletHostFragment_MembersInjector(accountsDataViewFactoryProvider);
  }

  public static void injectAccountsDataViewFactory(WalletHostFragment instance,
      ConsumerBankingAccountsDataViewImpl.Factory accountsDataViewFactory) {
    // Writes the field directly, so the field must stay non-private and in this package; a null
    // argument is stored as given.
    instance.accountsDataViewFactory = accountsDataViewFactory;
  }
}
