/*
 * Supplies the gateway base URL as a String, chosen from an ApplicationEnvironmentProvider: get
 * reads that provider and asks GusGatewayConfigModule.INSTANCE for the URL, throwing if it returns
 * null.
 */
package com.telmedor.guschat.di;

import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GusGatewayConfigModule_ProvideGusGatewayBaseUrlFactory implements Factory<String> {
  private final Provider<ApplicationEnvironmentProvider> environmentProvider;

  private GusGatewayConfigModule_ProvideGusGatewayBaseUrlFactory(
      Provider<ApplicationEnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    // The environment is read again on each get, so the returned URL follows whatever environment
    // object the provider gives at that moment.
    return provideGusGatewayBaseUrl(environmentProvider.get());
  }

  public static GusGatewayConfigModule_ProvideGusGatewayBaseUrlFactory create(
      Provider<ApplicationEnvironmentProvider> environmentProvider) {
    return new GusGatewayConfigModule_ProvideGusGatewayBaseUrlFactory(environmentProvider);
  }

  public static String provideGusGatewayBaseUrl(ApplicationEnvironmentProvider environmentProvider) {
    // Static so the URL can be computed from an environment object without a provider; a null
    // result still throws.
    return Preconditions.checkNotNullFromProvides(GusGatewayConfigModule.INSTANCE.provideGusGatewayBaseUrl(environmentProvider));
  }
}
