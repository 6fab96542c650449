/*
 * Builds a PushNotificationRepository from an HTTP service and an Apollo service using the given
 * RepositoryModule. get() resolves both services from their providers and passes them to the
 * module, then requires a non-null repository. The module is fixed per factory, while the services
 * are looked up again on each call.
 */
package com.telmedor.foundation.comms.di;

import com.telmedor.foundation.comms.model.PushNotificationRepository;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesPushNotificationRepositoryFactory implements Factory<PushNotificationRepository> {
  /**
   * Set by create() and shared by every get() on this factory.
   */
  private final RepositoryModule module;

  /**
   * Resolved on each get(), so its lifetime follows this provider's scoping.
   */
  private final Provider<HttpService> httpServiceProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private RepositoryModule_ProvidesPushNotificationRepositoryFactory(RepositoryModule module,
      Provider<HttpService> httpServiceProvider,
      Provider<ApolloService> apolloServiceProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Java evaluates arguments left to right, so the HTTP service is resolved before the Apollo
    // service.
    return providesPushNotificationRepository(module, httpServiceProvider.get(), apolloServiceProvider.get());
  }

  public static RepositoryModule_ProvidesPushNotificationRepositoryFactory create(
      RepositoryModule module, Provider<HttpService> httpServiceProvider,
      Provider<ApolloService> apolloServiceProvider) {
    return new RepositoryModule_ProvidesPushNotificationRepositoryFactory(module, httpServiceProvider, apolloServiceProvider);
  }

  /**
   * Callers that already hold both services can use this static method directly and skip the
   * providers.
   */
  public static PushNotificationRepository providesPushNotificationRepository(RepositoryModule instance,
      HttpService httpService, ApolloService apolloService) {
    // Throws NullPointerException if the module returns a null repository for these services.
    return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationRepository(httpService, apolloService));
  }
}
