/*
 * Dagger factory for NetworkMfaManagementRepository, which depends on an Apollo service, an HTTP
 * service and a dispatcher provider. create stores one provider for each, and get pulls a value
 * from all three and passes them to newInstance. newInstance calls the constructor, so every get
 * builds a new repository unless this factory is wrapped in a scope elsewhere.
 */
package com.telmedor.foundation.mfamanagement.model;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.network.ApolloService;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkMfaManagementRepository_Factory implements Factory<NetworkMfaManagementRepository> {
  // The three providers are held unresolved, so none of these services is created until get runs.
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<HttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private NetworkMfaManagementRepository_Factory(Provider<ApolloService> apolloServiceProvider,
      Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkMfaManagementRepository get() {
    // Dependencies are fetched in constructor order: Apollo service, HTTP service, then
    // dispatchers. A provider that throws here stops construction before the repository exists.
    return newInstance(apolloServiceProvider.get(), httpServiceProvider.get(), dispatchersProvider.get());
  }

  public static NetworkMfaManagementRepository_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<HttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NetworkMfaManagementRepository_Factory(apolloServiceProvider, httpServiceProvider, dispatchersProvider);
  }

  public static NetworkMfaManagementRepository newInstance(ApolloService apolloService,
      HttpService httpService, DispatcherProvider dispatchers) {
    return new NetworkMfaManagementRepository(apolloService, httpService, dispatchers);
  }
}
