/*
 * Supplies an OrcaBaseUrlProvider to Dagger by passing the current ApplicationEnvironmentProvider
 * to CxEscalationModule.Companion.provideOrcaBaseUrlProvider; nothing here caches the result, so
 * each get() makes a fresh module call.
 */
package com.telmedor.money.profile.cx;

import com.telmedor.cxsupport.orca.OrcaBaseUrlProvider;
import com.telmedor.environment.ApplicationEnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CxEscalationModule_Companion_ProvideOrcaBaseUrlProviderFactory implements Factory<OrcaBaseUrlProvider> {
  private final Provider<ApplicationEnvironmentProvider> envProvider;

  private CxEscalationModule_Companion_ProvideOrcaBaseUrlProviderFactory(
      Provider<ApplicationEnvironmentProvider> envProvider) {
    this.envProvider = envProvider;
  }

  @Override
  public OrcaBaseUrlProvider get() {
    // The environment is pulled from envProvider on every call, so a change in what that provider
    // returns is seen by the next get().
    return provideOrcaBaseUrlProvider(envProvider.get());
  }

  public static CxEscalationModule_Companion_ProvideOrcaBaseUrlProviderFactory create(
      Provider<ApplicationEnvironmentProvider> envProvider) {
    return new CxEscalationModule_Companion_ProvideOrcaBaseUrlProviderFactory(envProvider);
  }

  public static OrcaBaseUrlProvider provideOrcaBaseUrlProvider(
      ApplicationEnvironmentProvider env) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null provider.
    return Preconditions.checkNotNullFromProvides(CxEscalationModule.Companion.provideOrcaBaseUrlProvider(env));
  }
}
