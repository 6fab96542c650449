/*
 * Builds ReceiptFileResolverImpl from an Android Context and a DispatcherProvider; on each call,
 * get() reads both providers, context first, and calls the constructor through newInstance.
 */
package com.telmedor.expenses.model;

import android.content.Context;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiptFileResolverImpl_Factory implements Factory<ReceiptFileResolverImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ReceiptFileResolverImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReceiptFileResolverImpl get() {
    // Which kind of Context arrives is decided by the bound provider, not here; a throwing context
    // provider ends the call before the dispatchers are read.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static ReceiptFileResolverImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ReceiptFileResolverImpl_Factory(contextProvider, dispatchersProvider);
  }

  public static ReceiptFileResolverImpl newInstance(Context context,
      DispatcherProvider dispatchers) {
    return new ReceiptFileResolverImpl(context, dispatchers);
  }
}
