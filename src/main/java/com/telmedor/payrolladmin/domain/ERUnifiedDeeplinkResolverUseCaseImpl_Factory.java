/*
 * Supplies ERUnifiedDeeplinkResolverUseCaseImpl by combining two resolvers: a native deeplink
 * resolver and an ERDeeplinkResolverUseCase. The factory stores one provider for each, and get()
 * reads both and forwards them to newInstance in constructor order, native first.
 */
package com.telmedor.payrolladmin.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ERUnifiedDeeplinkResolverUseCaseImpl_Factory implements Factory<ERUnifiedDeeplinkResolverUseCaseImpl> {
  private final Provider<ERNativeDeeplinkResolverUseCase> resolveNativeDeeplinkProvider;

  private final Provider<ERDeeplinkResolverUseCase> resolveDeeplinkProvider;

  private ERUnifiedDeeplinkResolverUseCaseImpl_Factory(
      Provider<ERNativeDeeplinkResolverUseCase> resolveNativeDeeplinkProvider,
      Provider<ERDeeplinkResolverUseCase> resolveDeeplinkProvider) {
    this.resolveNativeDeeplinkProvider = resolveNativeDeeplinkProvider;
    this.resolveDeeplinkProvider = resolveDeeplinkProvider;
  }

  @Override
  public ERUnifiedDeeplinkResolverUseCaseImpl get() {
    // Each get() asks both providers anew, so the unified resolver receives whatever instances
    // those providers hand out at that moment.
    return newInstance(resolveNativeDeeplinkProvider.get(), resolveDeeplinkProvider.get());
  }

  public static ERUnifiedDeeplinkResolverUseCaseImpl_Factory create(
      Provider<ERNativeDeeplinkResolverUseCase> resolveNativeDeeplinkProvider,
      Provider<ERDeeplinkResolverUseCase> resolveDeeplinkProvider) {
    return new ERUnifiedDeeplinkResolverUseCaseImpl_Factory(resolveNativeDeeplinkProvider, resolveDeeplinkProvider);
  }

  /**
   * Lets callers assemble the unified resolver directly from resolvers they already hold,
   * bypassing the providers.
   */
  public static ERUnifiedDeeplinkResolverUseCaseImpl newInstance(
      ERNativeDeeplinkResolverUseCase resolveNativeDeeplink,
      ERDeeplinkResolverUseCase resolveDeeplink) {
    return new ERUnifiedDeeplinkResolverUseCaseImpl(resolveNativeDeeplink, resolveDeeplink);
  }
}
