/*
 * Supplies ParseFileContentUseCaseImpl for Dagger. The use case needs two inputs, an Android
 * Context and a DispatcherProvider, and each is held behind its own provider.
 */
package com.telmedor.expenses.domain;

import android.content.Context;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParseFileContentUseCaseImpl_Factory implements Factory<ParseFileContentUseCaseImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved independently of contextProvider; the two providers are not tied to each other.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private ParseFileContentUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves the Context before the dispatchers, in argument order, and passes both to
   * newInstance. Each call yields a new use case.
   */
  @Override
  public ParseFileContentUseCaseImpl get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static ParseFileContentUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ParseFileContentUseCaseImpl_Factory(contextProvider, dispatchersProvider);
  }

  /**
   * Parameter order matches the use case constructor: context first, then dispatchers.
   */
  public static ParseFileContentUseCaseImpl newInstance(Context context,
      DispatcherProvider dispatchers) {
    return new ParseFileContentUseCaseImpl(context, dispatchers);
  }
}
