/*
 * Builds GusRepositoryImpl objects from five providers: the API service, event validator, catalog,
 * logger and failure tracker. create stores the providers in this fixed order. get resolves all
 * five and passes them to newInstance, which calls the GusRepositoryImpl constructor with the same
 * order. If any provider throws, get fails and no repository is built.
 */
package com.telmedor.guschat.model;

import com.telmedor.guschat.catalog.GusCatalog;
import com.telmedor.guschat.network.GusApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GusRepositoryImpl_Factory implements Factory<GusRepositoryImpl> {
  private final Provider<GusApiService> apiServiceProvider;

  private final Provider<EventValidator> validatorProvider;

  private final Provider<GusCatalog> gusCatalogProvider;

  private final Provider<EventProcessorLogger> loggerProvider;

  private final Provider<GusFailureTracker> failureTrackerProvider;

  private GusRepositoryImpl_Factory(Provider<GusApiService> apiServiceProvider,
      Provider<EventValidator> validatorProvider, Provider<GusCatalog> gusCatalogProvider,
      Provider<EventProcessorLogger> loggerProvider,
      Provider<GusFailureTracker> failureTrackerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.validatorProvider = validatorProvider;
    this.gusCatalogProvider = gusCatalogProvider;
    this.loggerProvider = loggerProvider;
    this.failureTrackerProvider = failureTrackerProvider;
  }

  @Override
  public GusRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in order from
    // apiServiceProvider to failureTrackerProvider. Each call returns a new GusRepositoryImpl.
    return newInstance(apiServiceProvider.get(), validatorProvider.get(), gusCatalogProvider.get(), loggerProvider.get(), failureTrackerProvider.get());
  }

  public static GusRepositoryImpl_Factory create(Provider<GusApiService> apiServiceProvider,
      Provider<EventValidator> validatorProvider, Provider<GusCatalog> gusCatalogProvider,
      Provider<EventProcessorLogger> loggerProvider,
      Provider<GusFailureTracker> failureTrackerProvider) {
    return new GusRepositoryImpl_Factory(apiServiceProvider, validatorProvider, gusCatalogProvider, loggerProvider, failureTrackerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a repository directly. Parameter
   * order here must match the GusRepositoryImpl constructor.
   */
  public static GusRepositoryImpl newInstance(GusApiService apiService, EventValidator eventValidator,
      GusCatalog gusCatalog, EventProcessorLogger logger, GusFailureTracker failureTracker) {
    return new GusRepositoryImpl(apiService, eventValidator, gusCatalog, logger, failureTracker);
  }
}
