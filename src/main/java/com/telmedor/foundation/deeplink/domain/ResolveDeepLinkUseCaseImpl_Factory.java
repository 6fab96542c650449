/*
 * Builds ResolveDeepLinkUseCaseImpl for Dagger by pairing a deep-link repository with an HTTP
 * service, both pulled from providers captured by create(). Nothing is cached here, so each get()
 * asks both providers again and constructs a new use case.
 */
package com.telmedor.foundation.deeplink.domain;

import com.telmedor.foundation.deeplink.model.DeepLinkRepository;
import com.telmedor.foundation.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveDeepLinkUseCaseImpl_Factory implements Factory<ResolveDeepLinkUseCaseImpl> {
  private final Provider<DeepLinkRepository> repositoryProvider;

  private final Provider<HttpService> httpServiceProvider;

  private ResolveDeepLinkUseCaseImpl_Factory(Provider<DeepLinkRepository> repositoryProvider,
      Provider<HttpService> httpServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ResolveDeepLinkUseCaseImpl get() {
    // The repository is fetched before the HTTP service, matching newInstance's parameter order;
    // both providers are called on every get(), not once at create().
    return newInstance(repositoryProvider.get(), httpServiceProvider.get());
  }

  public static ResolveDeepLinkUseCaseImpl_Factory create(
      Provider<DeepLinkRepository> repositoryProvider, Provider<HttpService> httpServiceProvider) {
    return new ResolveDeepLinkUseCaseImpl_Factory(repositoryProvider, httpServiceProvider);
  }

  public static ResolveDeepLinkUseCaseImpl newInstance(DeepLinkRepository repository,
      HttpService httpService) {
    return new ResolveDeepLinkUseCaseImpl(repository, httpService);
  }
}
