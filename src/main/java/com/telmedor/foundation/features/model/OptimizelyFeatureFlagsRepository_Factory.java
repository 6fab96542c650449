/*
 * Builds OptimizelyFeatureFlagsRepository for Dagger from four inputs: an
 * ApplicationEnvironmentProvider, an Android Context, a DispatcherProvider and the full list of
 * FeatureFlag definitions. create() only captures the providers. Each get() resolves them in
 * constructor order and constructs a new repository through newInstance, so this factory on its
 * own never reuses a repository.
 */
package com.telmedor.foundation.features.model;

import android.content.Context;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.features.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class OptimizelyFeatureFlagsRepository_Factory implements Factory<OptimizelyFeatureFlagsRepository> {
  private final Provider<ApplicationEnvironmentProvider> appEnvProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<List<FeatureFlag>> allFeatureFlagsProvider;

  private OptimizelyFeatureFlagsRepository_Factory(Provider<ApplicationEnvironmentProvider> appEnvProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<List<FeatureFlag>> allFeatureFlagsProvider) {
    this.appEnvProvider = appEnvProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.allFeatureFlagsProvider = allFeatureFlagsProvider;
  }

  @Override
  public OptimizelyFeatureFlagsRepository get() {
    // Providers are resolved left to right, so appEnvProvider's get() runs first; an exception
    // from any of them aborts construction before the repository exists.
    return newInstance(appEnvProvider.get(), contextProvider.get(), dispatchersProvider.get(), allFeatureFlagsProvider.get());
  }

  public static OptimizelyFeatureFlagsRepository_Factory create(
      Provider<ApplicationEnvironmentProvider> appEnvProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<List<FeatureFlag>> allFeatureFlagsProvider) {
    return new OptimizelyFeatureFlagsRepository_Factory(appEnvProvider, contextProvider, dispatchersProvider, allFeatureFlagsProvider);
  }

  /**
   * Lets callers construct the repository directly with already-built arguments, skipping the
   * providers.
   */
  public static OptimizelyFeatureFlagsRepository newInstance(ApplicationEnvironmentProvider appEnv,
      Context context, DispatcherProvider dispatchers, List<FeatureFlag> allFeatureFlags) {
    return new OptimizelyFeatureFlagsRepository(appEnv, context, dispatchers, allFeatureFlags);
  }
}
