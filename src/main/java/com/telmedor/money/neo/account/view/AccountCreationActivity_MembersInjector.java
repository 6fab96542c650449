/*
 * Supplies an AccountCreationActivity with its biometrics handler: create stores the provider, and
 * each injectMembers call fetches one handler and assigns it through injectBiometrics.
 */
package com.telmedor.money.neo.account.view;

import com.telmedor.foundation.biometrics.view.IBiometricsHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountCreationActivity_MembersInjector implements MembersInjector<AccountCreationActivity> {
  private final Provider<IBiometricsHandler> biometricsProvider;

  private AccountCreationActivity_MembersInjector(
      Provider<IBiometricsHandler> biometricsProvider) {
    this.biometricsProvider = biometricsProvider;
  }

  @Override
  public void injectMembers(AccountCreationActivity instance) {
    injectBiometrics(instance, biometricsProvider.get());
  }

  public static MembersInjector<AccountCreationActivity> create(
      Provider<IBiometricsHandler> biometricsProvider) {
    return new AccountCreationActivity_MembersInjector(biometricsProvider);
  }

  /**
   * Writes the field directly, so biometrics must be visible within this package; a null argument
   * is stored as it is.
   */
  public static void injectBiometrics(AccountCreationActivity instance,
      IBiometricsHandler biometrics) {
    instance.biometrics = biometrics;
  }
}
