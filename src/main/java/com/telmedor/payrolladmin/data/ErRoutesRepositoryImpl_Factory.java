/*
 * Supplies ErRoutesRepositoryImpl instances to Dagger from a Context provider and a
 * DispatcherProvider provider. The private constructor leaves create() as the only entry point,
 * and get() builds a new repository on every call through newInstance.
 */
package com.telmedor.payrolladmin.data;

import android.content.Context;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErRoutesRepositoryImpl_Factory implements Factory<ErRoutesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ErRoutesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ErRoutesRepositoryImpl get() {
    // Both providers are queried on each call, so whether repositories share a Context or
    // dispatchers depends on how those providers are scoped.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static ErRoutesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ErRoutesRepositoryImpl_Factory(contextProvider, dispatchersProvider);
  }

  public static ErRoutesRepositoryImpl newInstance(Context context, DispatcherProvider dispatchers) {
    return new ErRoutesRepositoryImpl(context, dispatchers);
  }
}
