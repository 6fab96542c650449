/*
 * Fills the envConfigProvider field of a DeveloperFragment with an ApplicationEnvironmentProvider
 * drawn from a Provider. injectMembers pulls one value per call and hands it to the static
 * injectEnvConfigProvider, which writes the field directly, so that field must stay reachable from
 * this package.
 */
package com.telmedor.developer.view;

import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeveloperFragment_MembersInjector implements MembersInjector<DeveloperFragment> {
  private final Provider<ApplicationEnvironmentProvider> envConfigProvider;

  private DeveloperFragment_MembersInjector(
      Provider<ApplicationEnvironmentProvider> envConfigProvider) {
    this.envConfigProvider = envConfigProvider;
  }

  @Override
  public void injectMembers(DeveloperFragment instance) {
    injectEnvConfigProvider(instance, envConfigProvider.get());
  }

  public static MembersInjector<DeveloperFragment> create(
      Provider<ApplicationEnvironmentProvider> envConfigProvider) {
    return new DeveloperFragment_MembersInjector(envConfigProvider);
  }

  public static void injectEnvConfigProvider(DeveloperFragment instance,
      ApplicationEnvironmentProvider envConfigProvider) {
    // Overwrites any value already in the field, with no null check on the argument.
    instance.envConfigProvider = envConfigProvider;
  }
}
