/*
 * Builds FindExistingDownloadUseCaseImpl for Dagger, handing it the Android Context that the
 * stored provider returns.
 */
package com.telmedor.expenses.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindExistingDownloadUseCaseImpl_Factory implements Factory<FindExistingDownloadUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private FindExistingDownloadUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched on each call and not cached here, so each use case receives whatever
   * the provider yields at that moment.
   */
  @Override
  public FindExistingDownloadUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FindExistingDownloadUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new FindExistingDownloadUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Lets callers construct the use case from a Context they already have.
   */
  public static FindExistingDownloadUseCaseImpl newInstance(Context context) {
    return new FindExistingDownloadUseCaseImpl(context);
  }
}
