/*
 * Builds TMXSessionUseCaseImpl objects for the dependency graph from three providers: a
 * ThreatMetrixSessionController, an ApplicationEnvironmentProvider and an Android Context. create
 * only stores the providers and calls none of them. Each get() call then asks every provider for a
 * value and passes the three to newInstance, which calls the constructor. newInstance can also be
 * called directly when the three dependencies are already at hand.
 */
package com.telmedor.foundation.login.domain;

import android.content.Context;
import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.tmx.ThreatMetrixSessionController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("LocalVariableNamingConvention")
public final class TMXSessionUseCaseImpl_Factory implements Factory<TMXSessionUseCaseImpl> {
  private final Provider<ThreatMetrixSessionController> threatMetrixSessionControllerProvider;

  private final Provider<ApplicationEnvironmentProvider> appEnvProvider;

  private final Provider<Context> contextProvider;

  private TMXSessionUseCaseImpl_Factory(
      Provider<ThreatMetrixSessionController> threatMetrixSessionControllerProvider,
      Provider<ApplicationEnvironmentProvider> appEnvProvider, Provider<Context> contextProvider) {
    this.threatMetrixSessionControllerProvider = threatMetrixSessionControllerProvider;
    this.appEnvProvider = appEnvProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TMXSessionUseCaseImpl get() {
    // Providers are read in constructor-argument order on each call, so every get() returns a new
    // object. A null provider given to create fails here with a NullPointerException, not when
    // create runs.
    return newInstance(threatMetrixSessionControllerProvider.get(), appEnvProvider.get(), contextProvider.get());
  }

  public static TMXSessionUseCaseImpl_Factory create(
      Provider<ThreatMetrixSessionController> threatMetrixSessionControllerProvider,
      Provider<ApplicationEnvironmentProvider> appEnvProvider, Provider<Context> contextProvider) {
    return new TMXSessionUseCaseImpl_Factory(threatMetrixSessionControllerProvider, appEnvProvider, contextProvider);
  }

  public static TMXSessionUseCaseImpl newInstance(
      ThreatMetrixSessionController threatMetrixSessionController,
      ApplicationEnvironmentProvider appEnvProvider, Context context) {
    return new TMXSessionUseCaseImpl(threatMetrixSessionController, appEnvProvider, context);
  }
}
