/*
 * Builds a RealBlobDownloadUseCase from an Android Context. The provider captured by create() is
 * queried on each get(), and newInstance() accepts a Context directly.
 */
package com.telmedor.foundation.webview.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealBlobDownloadUseCase_Factory implements Factory<RealBlobDownloadUseCase> {
  private final Provider<Context> contextProvider;

  private RealBlobDownloadUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealBlobDownloadUseCase get() {
    // A new use case is built per call, with whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static RealBlobDownloadUseCase_Factory create(Provider<Context> contextProvider) {
    return new RealBlobDownloadUseCase_Factory(contextProvider);
  }

  public static RealBlobDownloadUseCase newInstance(Context context) {
    return new RealBlobDownloadUseCase(context);
  }
}
