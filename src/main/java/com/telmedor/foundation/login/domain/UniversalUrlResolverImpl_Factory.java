/*
 * Wraps a DispatcherProvider provider so the dependency graph can build UniversalUrlResolverImpl
 * objects: create keeps the provider, and each get() reads it and hands the result to newInstance,
 * which calls the constructor.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("LocalVariableNamingConvention")
public final class UniversalUrlResolverImpl_Factory implements Factory<UniversalUrlResolverImpl> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private UniversalUrlResolverImpl_Factory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UniversalUrlResolverImpl get() {
    // Reads the provider on every call, so each get() yields a separate resolver.
    return newInstance(dispatchersProvider.get());
  }

  public static UniversalUrlResolverImpl_Factory create(
      Provider<DispatcherProvider> dispatchersProvider) {
    return new UniversalUrlResolverImpl_Factory(dispatchersProvider);
  }

  public static UniversalUrlResolverImpl newInstance(DispatcherProvider dispatchers) {
    return new UniversalUrlResolverImpl(dispatchers);
  }
}
