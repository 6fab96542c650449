/*
 * Dagger members injector that sets the envConfigProvider field of an
 * AuthenticatedWebviewFragment. injectMembers fetches a value from the wrapped Provider on every
 * call and passes it to the static injectEnvConfigProvider, which can also be called on its own
 * when a value is already at hand.
 */
package com.telmedor.android.authwebview;

import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticatedWebviewFragment_MembersInjector implements MembersInjector<AuthenticatedWebviewFragment> {
  private final Provider<ApplicationEnvironmentProvider> envConfigProvider;

  private AuthenticatedWebviewFragment_MembersInjector(
      Provider<ApplicationEnvironmentProvider> envConfigProvider) {
    this.envConfigProvider = envConfigProvider;
  }

  @Override
  public void injectMembers(AuthenticatedWebviewFragment instance) {
    injectEnvConfigProvider(instance, envConfigProvider.get());
  }

  public static MembersInjector<AuthenticatedWebviewFragment> create(
      Provider<ApplicationEnvironmentProvider> envConfigProvider) {
    return new AuthenticatedWebviewFragment_MembersInjector(envConfigProvider);
  }

  public static void injectEnvConfigProvider(AuthenticatedWebviewFragment instance,
      ApplicationEnvironmentProvider envConfigProvider) {
    // Plain assignment that replaces whatever the field held before.
    instance.envConfigProvider = envConfigProvider;
  }
}
