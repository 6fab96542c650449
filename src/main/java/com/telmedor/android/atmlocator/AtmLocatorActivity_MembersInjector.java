/*
 * Dagger members injector that fills the applicationEnvironmentProvider field of an
 * AtmLocatorActivity. create wraps a Provider, and each injectMembers call asks that Provider for
 * a value and passes it to the static setter, which assigns the field.
 */
package com.telmedor.android.atmlocator;

import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AtmLocatorActivity_MembersInjector implements MembersInjector<AtmLocatorActivity> {
  private final Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private AtmLocatorActivity_MembersInjector(
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  @Override
  public void injectMembers(AtmLocatorActivity instance) {
    injectApplicationEnvironmentProvider(instance, applicationEnvironmentProvider.get());
  }

  public static MembersInjector<AtmLocatorActivity> create(
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    return new AtmLocatorActivity_MembersInjector(applicationEnvironmentProvider);
  }

  public static void injectApplicationEnvironmentProvider(AtmLocatorActivity instance,
      ApplicationEnvironmentProvider applicationEnvironmentProvider) {
    // Writes the field directly, so the field must be reachable from this package; any earlier
    // value is overwritten.
    instance.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }
}
