/*
 * Fills the biometrics field of a GustoBiometricSetupFragment through Dagger's MembersInjector
 * contract. create wraps a provider, and each injectMembers call asks that provider for an
 * IBiometricsHandler and hands it to injectBiometrics. injectBiometrics writes the field directly,
 * so the field must stay visible to this package.
 */
package com.telmedor.money.auth.view.biometric;

import com.telmedor.foundation.biometrics.view.IBiometricsHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GustoBiometricSetupFragment_MembersInjector implements MembersInjector<GustoBiometricSetupFragment> {
  private final Provider<IBiometricsHandler> biometricsProvider;

  private GustoBiometricSetupFragment_MembersInjector(Provider<IBiometricsHandler> biometricsProvider) {
    this.biometricsProvider = biometricsProvider;
  }

  @Override
  public void injectMembers(GustoBiometricSetupFragment instance) {
    injectBiometrics(instance, biometricsProvider.get());
  }

  public static MembersInjector<GustoBiometricSetupFragment> create(
      Provider<IBiometricsHandler> biometricsProvider) {
    return new GustoBiometricSetupFragment_MembersInjector(biometricsProvider);
  }

  /**
   * Being public and static, it can set the field from an already resolved handler without
   * building an injector.
   */
  public static void injectBiometrics(GustoBiometricSetupFragment instance,
      IBiometricsHandler biometrics) {
    instance.biometrics = biometrics;
  }
}
