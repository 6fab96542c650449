/*
 * Supplies a ThreatMetrixSessionController by passing a Context and an IGustoAnalytics to
 * TMXModule's provideThreatMetrixSessionController. Both come from providers. The factory holds
 * only those providers, so every get() fetches both dependencies afresh and calls the module
 * again.
 */
package com.telmedor.foundation.login.di;

import android.content.Context;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.foundation.tmx.ThreatMetrixSessionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TMXModule_ProvideThreatMetrixSessionControllerFactory implements Factory<ThreatMetrixSessionController> {
  private final Provider<Context> contextProvider;

  private final Provider<IGustoAnalytics> analyticsProvider;

  private TMXModule_ProvideThreatMetrixSessionControllerFactory(Provider<Context> contextProvider,
      Provider<IGustoAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ThreatMetrixSessionController get() {
    // Java evaluates arguments left to right, so the Context provider is always queried before the
    // analytics provider. If the first provider throws, the second is never asked.
    return provideThreatMetrixSessionController(contextProvider.get(), analyticsProvider.get());
  }

  public static TMXModule_ProvideThreatMetrixSessionControllerFactory create(
      Provider<Context> contextProvider, Provider<IGustoAnalytics> analyticsProvider) {
    return new TMXModule_ProvideThreatMetrixSessionControllerFactory(contextProvider, analyticsProvider);
  }

  public static ThreatMetrixSessionController provideThreatMetrixSessionController(Context context,
      IGustoAnalytics analytics) {
    // If the module returns a null controller, this throws NullPointerException instead of handing
    // null to callers.
    return Preconditions.checkNotNullFromProvides(TMXModule.INSTANCE.provideThreatMetrixSessionController(context, analytics));
  }
}
