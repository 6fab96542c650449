/*
 * Supplies an ObservabilityManager from a Context and an ApplicationEnvironmentProvider, each
 * resolved from a provider on every get. Unlike the other module factories here, it keeps no
 * module instance. Instead, the static method calls providesObservabilityManager on the
 * ObservabilityModule.INSTANCE singleton field.
 */
package com.telmedor.foundation.observability.di;

import android.content.Context;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.observability.session.ObservabilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ObservabilityModule_ProvidesObservabilityManagerFactory implements Factory<ObservabilityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider;

  /**
   * Only the two dependency providers are stored, because the module is reached through its static
   * INSTANCE rather than passed in.
   */
  private ObservabilityModule_ProvidesObservabilityManagerFactory(
      Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  @Override
  public ObservabilityManager get() {
    return providesObservabilityManager(contextProvider.get(), applicationEnvironmentProvider.get());
  }

  public static ObservabilityModule_ProvidesObservabilityManagerFactory create(
      Provider<Context> contextProvider,
      Provider<ApplicationEnvironmentProvider> applicationEnvironmentProvider) {
    return new ObservabilityModule_ProvidesObservabilityManagerFactory(contextProvider, applicationEnvironmentProvider);
  }

  public static ObservabilityManager providesObservabilityManager(Context context,
      ApplicationEnvironmentProvider applicationEnvironmentProvider) {
    // A null manager from the module is rejected here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(ObservabilityModule.INSTANCE.providesObservabilityManager(context, applicationEnvironmentProvider));
  }
}
