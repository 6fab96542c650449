/*
 * Fills the dependency fields of an existing LoginActivity rather than constructing one, using
 * five providers stored by create(). injectMembers() reads each provider once and hands the value
 * to a matching static inject method, which assigns one field directly; those fields therefore
 * cannot be private in LoginActivity, since they are written from outside the class. The static
 * methods can also be used alone to set a single field, for example in a test.
 */
package com.telmedor.foundation.login.view;

import com.telmedor.android.launchers.SharedActivityContract;
import com.telmedor.foundation.biometrics.view.IBiometricsHandler;
import com.telmedor.foundation.login.catalog.login.LoginCatalog;
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Optional;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedActivityContract> neoActivityClassProvider;

  /**
   * The Optional itself is injected, so an empty Optional is a normal value and is stored as is
   * rather than skipped.
   */
  private final Provider<Optional<SharedActivityContract>> developerActivityClassProvider;

  private final Provider<IBiometricsHandler> biometricsHandlerProvider;

  private final Provider<LoginCatalog> loginCatalogProvider;

  private final Provider<LoginLegacyAnalytics> loginLegacyAnalyticsProvider;

  private LoginActivity_MembersInjector(
      Provider<SharedActivityContract> neoActivityClassProvider,
      Provider<Optional<SharedActivityContract>> developerActivityClassProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider,
      Provider<LoginCatalog> loginCatalogProvider,
      Provider<LoginLegacyAnalytics> loginLegacyAnalyticsProvider) {
    this.neoActivityClassProvider = neoActivityClassProvider;
    this.developerActivityClassProvider = developerActivityClassProvider;
    this.biometricsHandlerProvider = biometricsHandlerProvider;
    this.loginCatalogProvider = loginCatalogProvider;
    this.loginLegacyAnalyticsProvider = loginLegacyAnalyticsProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are assigned in this fixed order; if a provider throws partway, the earlier fields
    // stay set and the later ones keep their previous values.
    injectNeoActivityClass(instance, neoActivityClassProvider.get());
    injectDeveloperActivityClass(instance, developerActivityClassProvider.get());
    injectBiometricsHandler(instance, biometricsHandlerProvider.get());
    injectLoginCatalog(instance, loginCatalogProvider.get());
    injectLoginLegacyAnalytics(instance, loginLegacyAnalyticsProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers();
   * arguments must be passed in the same order as the fields they feed.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<SharedActivityContract> neoActivityClassProvider,
      Provider<Optional<SharedActivityContract>> developerActivityClassProvider,
      Provider<IBiometricsHandler> biometricsHandlerProvider,
      Provider<LoginCatalog> loginCatalogProvider,
      Provider<LoginLegacyAnalytics> loginLegacyAnalyticsProvider) {
    return new LoginActivity_MembersInjector(neoActivityClassProvider, developerActivityClassProvider, biometricsHandlerProvider, loginCatalogProvider, loginLegacyAnalyticsProvider);
  }

  public static void injectNeoActivityClass(LoginActivity instance,
      SharedActivityContract neoActivityClass) {
    instance.neoActivityClass = neoActivityClass;
  }

  public static void injectDeveloperActivityClass(LoginActivity instance,
      Optional<SharedActivityContract> developerActivityClass) {
    // Replaces whatever Optional the field held, including with an empty one.
    instance.developerActivityClass = developerActivityClass;
  }

  public static void injectBiometricsHandler(LoginActivity instance,
      IBiometricsHandler biometricsHandler) {
    instance.biometricsHandler = biometricsHandler;
  }

  public static void injectLoginCatalog(LoginActivity instance, LoginCatalog loginCatalog) {
    instance.loginCatalog = loginCatalog;
  }

  public static void injectLoginLegacyAnalytics(LoginActivity instance,
      LoginLegacyAnalytics loginLegacyAnalytics) {
    instance.loginLegacyAnalytics = loginLegacyAnalytics;
  }
}
