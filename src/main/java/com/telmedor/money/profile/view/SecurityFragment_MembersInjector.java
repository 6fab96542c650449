/*
 * Fills the biometrics and loginCatalog fields of a SecurityFragment. create keeps one provider
 * for IBiometricsHandler and one for LoginCatalog, and injectMembers resolves both and hands each
 * to its static setter. The setters write the fields directly, which needs them non-private and
 * package-visible.
 */
package com.telmedor.money.profile.view;

import com.telmedor.foundation.biometrics.view.IBiometricsHandler;
import com.telmedor.foundation.login.catalog.login.LoginCatalog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<IBiometricsHandler> biometricsProvider;

  private final Provider<LoginCatalog> loginCatalogProvider;

  private SecurityFragment_MembersInjector(
      Provider<IBiometricsHandler> biometricsProvider,
      Provider<LoginCatalog> loginCatalogProvider) {
    this.biometricsProvider = biometricsProvider;
    this.loginCatalogProvider = loginCatalogProvider;
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // Biometrics is injected before the login catalog, and both providers are asked again on every
    // injection.
    injectBiometrics(instance, biometricsProvider.get());
    injectLoginCatalog(instance, loginCatalogProvider.get());
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<IBiometricsHandler> biometricsProvider,
      Provider<LoginCatalog> loginCatalogProvider) {
    return new SecurityFragment_MembersInjector(biometricsProvider, loginCatalogProvider);
  }

  /**
   * Overwrites the fragment's biometrics field; usable directly when a handler is already
   * available.
   */
  public static void injectBiometrics(SecurityFragment instance,
      IBiometricsHandler biometrics) {
    instance.biometrics = biometrics;
  }

  /**
   * Overwrites the fragment's loginCatalog field with the given catalog.
   */
  public static void injectLoginCatalog(SecurityFragment instance, LoginCatalog loginCatalog) {
    instance.loginCatalog = loginCatalog;
  }
}
