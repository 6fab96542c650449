/*
 * Fills two dependency fields of a HomeScreenFragment, an accounts data view factory and a
 * biometrics handler, through Dagger's MembersInjector contract. create wraps one provider per
 * field. injectMembers then takes one value from each provider and passes it to the matching
 * static setter, which writes the fragment's field directly. The static setters can also be called
 * on their own with values that are already at hand.
 */
package com.telmedor.money.home.view;

import com.telmedor.foundation.biometrics.view.IBiometricsHandler;
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  private final Provider<ConsumerBankingAccountsDataViewImpl.Factory> accountsDataViewFactoryProvider;

  private final Provider<IBiometricsHandler> biometricsHandlerProvider;

  private HomeScreenFragment_MembersInjector(
      Provider<ConsumerBankingAccountsDataViewImpl.Factory> accountsDataViewFactoryProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    this.accountsDataViewFactoryProvider = accountsDataViewFactoryProvider;
    this.biometricsHandlerProvider = biometricsHandlerProvider;
  }

  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // The accounts factory is set first, then the biometrics handler. Each provider's get runs
    // once per injectMembers call.
    injectAccountsDataViewFactory(instance, accountsDataViewFactoryProvider.get());
    injectBiometricsHandler(instance, biometricsHandlerProvider.get());
  }

  public static MembersInjector<HomeScreenFragment> create(
      Provider<ConsumerBankingAccountsDataViewImpl.Factory> accountsDataViewFactoryProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider) {
    return new HomeScreenFragment_MembersInjector(accountsDataViewFactoryProvider, biometricsHandlerProvider);
  }

  public static void injectAccountsDataViewFactory(HomeScreenFragment instance,
      ConsumerBankingAccountsDataViewImpl.Factory accountsDataViewFactory) {
    // Writes straight to the field, so the field must be visible to this package and must not be
    // final.
    instance.accountsDataViewFactory = accountsDataViewFactory;
  }

  public static void injectBiometricsHandler(HomeScreenFragment instance,
      IBiometricsHandler biometricsHandler) {
    instance.biometricsHandler = biometricsHandler;
  }
}
