/*
 * Builds ResolveUniversalLinkUseCaseImpl objects for dependency injection. create() stores a
 * provider of UniversalUrlResolver, and each get() resolves a resolver and passes it to the
 * constructor through newInstance(), so every call yields a new use case.
 */
package com.telmedor.foundation.login.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveUniversalLinkUseCaseImpl_Factory implements Factory<ResolveUniversalLinkUseCaseImpl> {
  private final Provider<UniversalUrlResolver> universalUrlResolverProvider;

  private ResolveUniversalLinkUseCaseImpl_Factory(
      Provider<UniversalUrlResolver> universalUrlResolverProvider) {
    this.universalUrlResolverProvider = universalUrlResolverProvider;
  }

  @Override
  public ResolveUniversalLinkUseCaseImpl get() {
    // The resolver provider is called again on each get(); whether use cases share one resolver
    // depends on its scoping.
    return newInstance(universalUrlResolverProvider.get());
  }

  public static ResolveUniversalLinkUseCaseImpl_Factory create(
      Provider<UniversalUrlResolver> universalUrlResolverProvider) {
    return new ResolveUniversalLinkUseCaseImpl_Factory(universalUrlResolverProvider);
  }

  /**
   * Static route for callers that already hold a UniversalUrlResolver.
   */
  public static ResolveUniversalLinkUseCaseImpl newInstance(
      UniversalUrlResolver universalUrlResolver) {
    return new ResolveUniversalLinkUseCaseImpl(universalUrlResolver);
  }
}
